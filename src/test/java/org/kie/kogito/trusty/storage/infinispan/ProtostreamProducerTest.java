package org.kie.kogito.trusty.storage.infinispan;

import java.util.List;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.MessageMarshaller;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.trusty.storage.api.model.decision.Decision;
import org.kie.kogito.trusty.storage.api.model.decision.DecisionInput;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.IntNode;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ProtostreamProducerTest {

    // the messages of the service's proto files (InfinispanClientProcessor$build...), without their index annotations
    private static final String DECISION_PROTO = "package org.kie.kogito.trusty.storage.api.model.decision;\n"
            + "message Decision { optional string executionId = 1; optional int64 executionTimestamp = 2; optional string rawObject = 3; }";
    private static final String EXPLANATION_PROTO = "package org.kie.kogito.explainability.api;\n"
            + "message CounterfactualExplainabilityResult { optional string executionId = 1; optional string counterfactualId = 2;"
            + " optional string sequenceId = 3; optional string rawObject = 4; }";

    private final ObjectMapper mapper = new ObjectMapper().findAndRegisterModules();

    @Test
    void objectsComeBackFromRawObjectWithTheIndexedFieldsWritten() throws Exception {
        ProtostreamProducer producer = new ProtostreamProducer();
        producer.mapper = mapper;
        SerializationContext context = ProtobufUtil.newSerializationContext();
        context.registerProtoFiles(FileDescriptorSource.fromString("decision.proto", DECISION_PROTO)
                .addProtoFile("explanation.proto", EXPLANATION_PROTO));
        for (MessageMarshaller<?> marshaller : List.of(producer.decisionMarshaller(), producer.counterfactualResultMarshaller())) {
            context.registerMarshaller(marshaller);
        }

        Decision decision = new Decision("e1", "http://runtime", 42L, true, "loan", "ns",
                List.of(new DecisionInput("i1", "age", IntNode.valueOf(30))), List.of());
        byte[] bytes = ProtobufUtil.toByteArray(context, decision);
        assertEquals(mapper.writeValueAsString(decision), mapper.writeValueAsString(ProtobufUtil.fromByteArray(context, bytes, Decision.class)));
        String indexed = ProtobufUtil.toCanonicalJSON(context, ProtobufUtil.toWrappedByteArray(context, decision));
        assertEquals(42L, mapper.readTree(indexed).get("executionTimestamp").asLong());

        CounterfactualExplainabilityResult result = mapper.readValue("{\"type\":\"explanationCF\",\"executionId\":\"e1\","
                + "\"counterfactualId\":\"c1\",\"solutionId\":\"s1\",\"sequenceId\":7,\"isValid\":true,\"stage\":\"FINAL\","
                + "\"status\":\"SUCCEEDED\",\"inputs\":[],\"outputs\":[]}", CounterfactualExplainabilityResult.class);
        bytes = ProtobufUtil.toWrappedByteArray(context, result);
        assertEquals("7", mapper.readTree(ProtobufUtil.toCanonicalJSON(context, bytes)).get("sequenceId").asText());
        assertEquals(mapper.writeValueAsString(result), mapper.writeValueAsString(ProtobufUtil.fromWrappedByteArray(context, bytes)));
    }
}
