/*
 * Common part of every explainability request: the execution it explains, the service URL and the
 * model. Jackson reads the "type" property to pick the subclass: "explanationLIME" selects
 * LIMEExplainabilityRequest and "explanationCF" selects CounterfactualExplainabilityRequest. JSON
 * without a known type therefore fails to deserialize into this abstract class. The constraints
 * take effect only when a Validator is run on the object.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LIMEExplainabilityRequest.class, name = LIMEExplainabilityRequest.EXPLAINABILITY_TYPE_NAME),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityRequest.class, name = CounterfactualExplainabilityRequest.EXPLAINABILITY_TYPE_NAME)
})
public abstract class BaseExplainabilityRequest {

    @NotBlank
    private String executionId;

    @NotBlank
    private String serviceUrl;

    @NotNull
    private ModelIdentifier modelIdentifier;

    protected BaseExplainabilityRequest() {
    }

    protected BaseExplainabilityRequest(String executionId, String serviceUrl, ModelIdentifier modelIdentifier) {
        this.executionId = executionId;
        this.serviceUrl = serviceUrl;
        this.modelIdentifier = modelIdentifier;
    }

    public String getExecutionId() {
        return executionId;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public ModelIdentifier getModelIdentifier() {
        return modelIdentifier;
    }
}
