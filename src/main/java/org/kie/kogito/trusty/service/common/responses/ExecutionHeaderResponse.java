/*
 * Summary of one Decision for the executions list. It is built once from the Decision and its
 * fields are final, and Jackson writes every getter as a JSON property, executionType included.
 */
package org.kie.kogito.trusty.service.common.responses;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import org.kie.kogito.trusty.storage.api.model.decision.Decision;

public class ExecutionHeaderResponse {

    private final String executionId;

    private final OffsetDateTime executionDate;

    private final boolean hasSucceeded;

    private final String executedModelName;

    private final String executedModelNamespace;

    public ExecutionHeaderResponse(Decision decision) {
        this.executionId = decision.getExecutionId();
        // The stored timestamp is in epoch milliseconds and is shown at UTC, so 0 becomes
        // 1970-01-01T00:00Z and 1000 is one second later.
        this.executionDate = OffsetDateTime.ofInstant(Instant.ofEpochMilli(decision.getExecutionTimestamp()), ZoneOffset.UTC);
        this.hasSucceeded = decision.isSuccess();
        this.executedModelName = decision.getExecutedModelName();
        this.executedModelNamespace = decision.getExecutedModelNamespace();
    }

    public String getExecutionId() {
        return executionId;
    }

    public OffsetDateTime getExecutionDate() {
        return executionDate;
    }

    /**
     * Named with get rather than is, so Jackson calls the property hasSucceeded.
     */
    public boolean getHasSucceeded() {
        return hasSucceeded;
    }

    public String getExecutedModelName() {
        return executedModelName;
    }

    public String getExecutedModelNamespace() {
        return executedModelNamespace;
    }

    /**
     * The same constant for every header.
     */
    public String getExecutionType() {
        return "DECISION";
    }
}
