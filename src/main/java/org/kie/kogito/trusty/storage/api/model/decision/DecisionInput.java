/*
 * One input of a decision execution, copied from a TraceEvent input with its id, its name and its
 * value as a JSON tree, kept as given without conversion.
 */
package org.kie.kogito.trusty.storage.api.model.decision;

import com.fasterxml.jackson.databind.JsonNode;

public class DecisionInput {

    private String id;

    private String name;

    /** A typed value: {kind, type, value}. */
    private JsonNode value;

    private DecisionInput() {
    }

    public DecisionInput(String id, String name, JsonNode value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public JsonNode getValue() {
        return value;
    }
}
