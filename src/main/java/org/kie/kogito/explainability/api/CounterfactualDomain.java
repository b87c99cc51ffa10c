/*
 * Abstract base for a counterfactual search domain with no fields of its own. Jackson picks the
 * subclass from the "type" property: "RANGE" or "CATEGORICAL".
 */
package org.kie.kogito.explainability.api;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = CounterfactualDomainRange.class, name = "RANGE"),
        @JsonSubTypes.Type(value = CounterfactualDomainCategorical.class, name = "CATEGORICAL")
})
public abstract class CounterfactualDomain {
}
