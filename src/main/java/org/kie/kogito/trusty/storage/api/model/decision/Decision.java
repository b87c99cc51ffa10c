/*
 * One decision execution as stored and queried: its id, source URL, timestamp in epoch
 * milliseconds, success flag, model name and namespace, and its inputs and outcomes.
 * TraceEventConsumer builds it. ProtostreamProducer writes only executionId and executionTimestamp
 * as indexed fields, and the rest only inside the JSON copy.
 */
package org.kie.kogito.trusty.storage.api.model.decision;

import java.util.List;

public class Decision {

    private String executionId;

    /**
     * The source attribute of the CloudEvent the decision came in.
     */
    private String sourceUrl;

    private long executionTimestamp;

    /**
     * True only when every outcome had status SUCCEEDED, which includes the case of no outcomes at
     * all.
     */
    private boolean success;

    private String executedModelName;

    private String executedModelNamespace;

    private List<DecisionInput> inputs;

    private List<DecisionOutcome> outcomes;

    /**
     * Used by the JSON reader when the object is read back from storage.
     */
    private Decision() {
    }

    public Decision(String executionId, String sourceUrl, long executionTimestamp, boolean success, String executedModelName,
            String executedModelNamespace, List<DecisionInput> inputs, List<DecisionOutcome> outcomes) {
        this.executionId = executionId;
        this.sourceUrl = sourceUrl;
        this.executionTimestamp = executionTimestamp;
        this.success = success;
        this.executedModelName = executedModelName;
        this.executedModelNamespace = executedModelNamespace;
        this.inputs = inputs;
        this.outcomes = outcomes;
    }

    public String getExecutionId() {
        return executionId;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public long getExecutionTimestamp() {
        return executionTimestamp;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getExecutedModelName() {
        return executedModelName;
    }

    public String getExecutedModelNamespace() {
        return executedModelNamespace;
    }

    public List<DecisionInput> getInputs() {
        return inputs;
    }

    public List<DecisionOutcome> getOutcomes() {
        return outcomes;
    }
}
