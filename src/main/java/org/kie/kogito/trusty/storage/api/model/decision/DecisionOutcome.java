/*
 * One output of a decision execution, copied from a TraceEvent output with its id, name, status
 * and result as a JSON tree.
 */
package org.kie.kogito.trusty.storage.api.model.decision;

import com.fasterxml.jackson.databind.JsonNode;

public class DecisionOutcome {

    private String id;

    private String name;

    /**
     * Compared exactly with SUCCEEDED to set the decision's success flag.
     */
    private String status;

    /** A typed value: {kind, type, value}. */
    private JsonNode result;

    private DecisionOutcome() {
    }

    public DecisionOutcome(String id, String name, String status, JsonNode result) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.result = result;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public JsonNode getResult() {
        return result;
    }
}
