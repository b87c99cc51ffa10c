/*
 * One counterfactual solution sent back for a request, linked to it by counterfactualId.
 * TrustyServiceImpl stores each result under its solutionId and returns a request's results
 * ordered by sequenceId.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CounterfactualExplainabilityResult extends BaseExplainabilityResult {

    public enum Stage {
        INTERMEDIATE,
        FINAL
    }

    @NotBlank
    private String counterfactualId;

    @NotBlank
    private String solutionId;

    @NotNull
    private Long sequenceId;

    private boolean valid;

    @NotNull
    private Stage stage;

    private List<NamedTypedValue> inputs;

    private List<NamedTypedValue> outputs;

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public String getSolutionId() {
        return solutionId;
    }

    public Long getSequenceId() {
        return sequenceId;
    }

    /**
     * Serialized as "isValid" rather than "valid", the name Jackson would derive from this getter.
     */
    @JsonProperty("isValid")
    public boolean isValid() {
        return valid;
    }

    public Stage getStage() {
        return stage;
    }

    public List<NamedTypedValue> getInputs() {
        return inputs;
    }

    public List<NamedTypedValue> getOutputs() {
        return outputs;
    }
}
