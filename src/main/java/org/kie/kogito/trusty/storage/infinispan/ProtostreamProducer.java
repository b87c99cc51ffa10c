/*
 * Each producer method hands the container a marshaller for one stored type, built from the shared
 * RawObjectMarshaller and a lambda that writes that type's indexed fields. The injected mapper
 * writes and reads the JSON copy. Adding a stored type takes a producer method here and a matching
 * message in the proto schema.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;
import org.kie.kogito.trusty.storage.api.model.decision.DMNModelWithMetadata;
import org.kie.kogito.trusty.storage.api.model.decision.Decision;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The marshallers of the messages of decision.proto and explanation.proto: each writes the indexed fields of its
 * message and the whole object as JSON in rawObject, and reads the object back from rawObject.
 */
@ApplicationScoped
public class ProtostreamProducer {

    /**
     * The field that holds the JSON copy, and every message must have it because readFrom reads
     * it.
     */
    private static final String RAW_OBJECT = "rawObject";

    @Inject
    ObjectMapper mapper;

    @Produces
    MessageMarshaller decisionMarshaller() {
        // DECISIONS_QUERY filters and sorts on these two fields, and its prefix match works on
        // executionId.
        return new RawObjectMarshaller<>(Decision.class, (writer, decision) -> {
            writer.writeString("executionId", decision.getExecutionId());
            writer.writeLong("executionTimestamp", decision.getExecutionTimestamp());
        });
    }

    @Produces
    MessageMarshaller modelMarshaller() {
        // No indexed field is written, so the model is stored only as its JSON copy.
        return new RawObjectMarshaller<>(DMNModelWithMetadata.class, (writer, model) -> {
        });
    }

    @Produces
    MessageMarshaller limeResultMarshaller() {
        return new RawObjectMarshaller<>(LIMEExplainabilityResult.class,
                (writer, result) -> writer.writeString("executionId", result.getExecutionId()));
    }

    @Produces
    MessageMarshaller counterfactualRequestMarshaller() {
        return new RawObjectMarshaller<>(CounterfactualExplainabilityRequest.class, (writer, request) -> {
            writer.writeString("executionId", request.getExecutionId());
            writer.writeString("counterfactualId", request.getCounterfactualId());
        });
    }

    @Produces
    MessageMarshaller counterfactualResultMarshaller() {
        return new RawObjectMarshaller<>(CounterfactualExplainabilityResult.class, (writer, result) -> {
            writer.writeString("executionId", result.getExecutionId());
            writer.writeString("counterfactualId", result.getCounterfactualId());
            // sequenceId is written as text, so 3 becomes "3".
            writer.writeString("sequenceId", String.valueOf(result.getSequenceId()));
        });
    }

    private interface IndexedFieldsWriter<T> {

        void write(MessageMarshaller.ProtoStreamWriter writer, T object) throws IOException;
    }

    /**
     * Inner rather than static, so readFrom and writeTo use the outer bean's injected mapper.
     */
    private class RawObjectMarshaller<T> implements MessageMarshaller<T> {

        private final Class<T> type;

        private final IndexedFieldsWriter<T> indexedFieldsWriter;

        RawObjectMarshaller(Class<T> type, IndexedFieldsWriter<T> indexedFieldsWriter) {
            this.type = type;
            this.indexedFieldsWriter = indexedFieldsWriter;
        }

        @Override
        public T readFrom(ProtoStreamReader reader) throws IOException {
            // Indexed fields are not read back. The object comes only from the JSON, so a property
            // absent from it keeps the default the mapper gives it.
            return mapper.readValue(reader.readString(RAW_OBJECT), type);
        }

        @Override
        public void writeTo(ProtoStreamWriter writer, T object) throws IOException {
            // The JSON copy holds every property, the indexed ones included, so readFrom needs
            // nothing else.
            indexedFieldsWriter.write(writer, object);
            writer.writeString(RAW_OBJECT, mapper.writeValueAsString(object));
        }

        @Override
        public Class<? extends T> getJavaClass() {
            return type;
        }

        @Override
        public String getTypeName() {
            // Protostream matches this against the fully qualified message name in the schema, so
            // the proto package and message name must equal the Java class's package and name.
            return type.getName();
        }
    }
}
