/*
 * Read-only view of one trace. It holds a header naming the execution, its start time and the
 * model, plus the input and output values. Every field has only a getter and starts as null, so
 * any part missing from the input stays null and callers must check it before use.
 */
package org.kie.kogito.tracing.event.trace;

import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

/** The trace of one decision evaluation, as the Kogito runtime publishes it. */
public class TraceEvent {

    private Header header;

    private List<Value> inputs;

    private List<Value> outputs;

    public Header getHeader() {
        return header;
    }

    public List<Value> getInputs() {
        return inputs;
    }

    public List<Value> getOutputs() {
        return outputs;
    }

    public static class Header {

        private String executionId;

        /**
         * A boxed Long, so a missing start time reads as null rather than zero.
         */
        private Long startTimestamp;

        private ResourceId resourceId;

        public String getExecutionId() {
            return executionId;
        }

        public Long getStartTimestamp() {
            return startTimestamp;
        }

        public ResourceId getResourceId() {
            return resourceId;
        }
    }

    public static class ResourceId {

        private String modelNamespace;

        private String modelName;

        public String getModelNamespace() {
            return modelNamespace;
        }

        public String getModelName() {
            return modelName;
        }
    }

    /** An input ({id, name, value}) or an output ({id, name, status, value}); the value is typed: {kind, type, value}. */
    public static class Value {

        private String id;

        private String name;

        /**
         * Only outputs carry a status; for an input it stays null.
         */
        private String status;

        private JsonNode value;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public JsonNode getValue() {
            return value;
        }
    }
}
