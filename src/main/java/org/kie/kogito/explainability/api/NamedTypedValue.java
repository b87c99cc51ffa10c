package org.kie.kogito.explainability.api;

import com.fasterxml.jackson.databind.JsonNode;

/** A named value in the typed form of the tracing events: {"kind", "type", "value"}. */
public class NamedTypedValue {

    private String name;

    private JsonNode value;

    private NamedTypedValue() {
    }

    public NamedTypedValue(String name, JsonNode value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public JsonNode getValue() {
        return value;
    }
}
