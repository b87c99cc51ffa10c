package org.kie.kogito.trusty.service.common.models;

import java.util.List;

import org.kie.kogito.trusty.storage.api.model.decision.Decision;

/** A page of the executions that match a search, and how many match in all. */
public class MatchingExecutionHeaders {

    private final List<Decision> executions;

    private final long availableResults;

    public MatchingExecutionHeaders(List<Decision> executions, long availableResults) {
        this.executions = executions;
        this.availableResults = availableResults;
    }

    public List<Decision> getExecutions() {
        return executions;
    }

    public long getAvailableResults() {
        return availableResults;
    }
}
