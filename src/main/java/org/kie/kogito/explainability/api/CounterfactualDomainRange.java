/*
 * A range domain whose bounds stay raw JsonNode values, so any JSON type is accepted. Validation
 * only checks that both bounds are present.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.databind.JsonNode;

public class CounterfactualDomainRange extends CounterfactualDomain {

    @NotNull
    private JsonNode lowerBound;

    @NotNull
    private JsonNode upperBound;

    public JsonNode getLowerBound() {
        return lowerBound;
    }

    public JsonNode getUpperBound() {
        return upperBound;
    }
}
