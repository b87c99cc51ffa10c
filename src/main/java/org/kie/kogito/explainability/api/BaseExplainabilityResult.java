/*
 * Common part of explainability results, read from JSON whose "type" property picks the subclass.
 * The LIME and counterfactual requests' EXPLAINABILITY_TYPE_NAME values map to the matching result
 * classes. Each result holds an execution id, a status and optional details, and exposes them only
 * through getters.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LIMEExplainabilityResult.class, name = LIMEExplainabilityRequest.EXPLAINABILITY_TYPE_NAME),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityResult.class, name = CounterfactualExplainabilityRequest.EXPLAINABILITY_TYPE_NAME)
})
public abstract class BaseExplainabilityResult {

    // NotBlank and NotNull take effect only where Bean Validation is run on the object.
    @NotBlank
    private String executionId;

    @NotNull
    private ExplainabilityStatus status;

    // Carries no constraint, so the details may be absent.
    private String statusDetails;

    public String getExecutionId() {
        return executionId;
    }

    public ExplainabilityStatus getStatus() {
        return status;
    }

    public String getStatusDetails() {
        return statusDetails;
    }
}
