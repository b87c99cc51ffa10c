/*
 * Request for a LIME explanation of one execution, carrying its inputs and outputs as named values
 * and serialized with type "explanationLIME". TrustyServiceImpl builds one for each decision it
 * processes, using the decision's inputs and outcome results.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotNull;

public class LIMEExplainabilityRequest extends BaseExplainabilityRequest {

    public static final String EXPLAINABILITY_TYPE_NAME = "explanationLIME";

    @NotNull
    private List<NamedTypedValue> inputs;

    @NotNull
    private List<NamedTypedValue> outputs;

    private LIMEExplainabilityRequest() {
    }

    public LIMEExplainabilityRequest(String executionId, String serviceUrl, ModelIdentifier modelIdentifier,
            List<NamedTypedValue> inputs, List<NamedTypedValue> outputs) {
        super(executionId, serviceUrl, modelIdentifier);
        this.inputs = inputs;
        this.outputs = outputs;
    }

    public List<NamedTypedValue> getInputs() {
        return inputs;
    }

    public List<NamedTypedValue> getOutputs() {
        return outputs;
    }
}
