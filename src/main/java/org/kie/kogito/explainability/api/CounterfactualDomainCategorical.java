/*
 * Counterfactual search domain given as a list of allowed category values, kept as raw JSON nodes.
 * The list must not be null.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.databind.JsonNode;

public class CounterfactualDomainCategorical extends CounterfactualDomain {

    @NotNull
    private List<JsonNode> categories;

    public List<JsonNode> getCategories() {
        return categories;
    }
}
