/*
 * Integration tests of the message consumers. A decision trace, a model and explainability results
 * published as CloudEvents must show up through the REST API, and a trace must also cause a LIME
 * request on trusty-explainability-request. Payloads that aren't CloudEvents are skipped without
 * stopping the service. Messages are handled asynchronously, so the tests poll with getWhenFound
 * and await instead of reading once.
 */
package org.kie.kogito.trusty.service;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.apache.kafka.common.header.internals.RecordHeader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.trusty.service.TestService.await;
import static org.kie.kogito.trusty.service.TestService.consume;
import static org.kie.kogito.trusty.service.TestService.get;
import static org.kie.kogito.trusty.service.TestService.getWhenFound;
import static org.kie.kogito.trusty.service.TestService.json;
import static org.kie.kogito.trusty.service.TestService.post;
import static org.kie.kogito.trusty.service.TestService.publish;
import static org.kie.kogito.trusty.service.TestService.publishRaw;
import static org.kie.kogito.trusty.service.TestService.storeExecution;
import static org.kie.kogito.trusty.service.TestService.trace;

class MessagingIT {

    @BeforeAll
    static void start() throws Exception {
        TestService.start();
    }

    @Test
    void decisionTraceIsStoredAndItsLimeRequestSent() throws Exception {
        String id = UUID.randomUUID().toString();
        // The trace time of 1_000_000 ms is 1000 s after the epoch, which reads back as
        // 1970-01-01T00:16:40Z. Its FAILED status reads back as hasSucceeded false.
        publish("kogito-tracing-decision", "DecisionTraceEvent", trace(id, 1_000_000L, "FAILED"));
        JsonNode header = getWhenFound("/executions/decisions/" + id);
        assertEquals(false, header.get("hasSucceeded").asBoolean());
        assertEquals("1970-01-01T00:16:40Z", header.get("executionDate").asText());
        // The LIME request carries the serviceUrl, the model resourceId, the first input value and
        // the first output name taken from the trace.
        JsonNode request = consume("trusty-explainability-request", event -> id.equals(event.at("/data/executionId").asText()));
        assertEquals("explanationLIME", request.at("/data/type").asText());
        assertEquals("http://localhost:8081/runtime", request.at("/data/serviceUrl").asText());
        assertEquals("ns:loan", request.at("/data/modelIdentifier/resourceId").asText());
        assertEquals(30, request.at("/data/inputs/0/value/value").asInt());
        assertEquals("approved", request.at("/data/outputs/0/name").asText());
    }

    @Test
    void structuredCloudEventWithItsContentTypeIsStored() throws Exception {
        String id = UUID.randomUUID().toString();
        // The content-type header marks a structured CloudEvent with a charset parameter, and the
        // trace must still be stored.
        publish("kogito-tracing-decision", "DecisionTraceEvent", trace(id, System.currentTimeMillis(), "SUCCEEDED"),
                new RecordHeader("content-type", "application/cloudevents+json; charset=UTF-8".getBytes(StandardCharsets.UTF_8)));
        getWhenFound("/executions/decisions/" + id);
    }

    @Test
    void modelIsStored() throws Exception {
        String id = UUID.randomUUID().toString();
        // The model is read through an execution id, so an execution is stored before the model
        // event is published.
        storeExecution(id, System.currentTimeMillis());
        // The definition embeds the id, so the body read back can only be this test's model.
        String definition = "<definitions id=\"" + id + "\"/>";
        // Quotes in the definition are escaped so it fits inside the JSON string.
        publish("kogito-tracing-model", "DecisionModelEvent", "{\"gav\":{\"groupId\":\"g\",\"artifactId\":\"a\",\"version\":\"1\"},"
                + "\"name\":\"loan\",\"namespace\":\"ns\",\"type\":\"DMN\",\"definition\":\"" + definition.replace("\"", "\\\"") + "\"}");
        // The model endpoint answers with the raw definition text, compared exactly.
        await(() -> definition.equals(get("/executions/" + id + "/model").body()));
    }

    @Test
    void explainabilityResultsAreStored() throws Exception {
        String id = UUID.randomUUID().toString();
        storeExecution(id, System.currentTimeMillis());
        // A LIME result with a single saliency: feature age scored 0.7.
        publish("trusty-explainability-result", "ExplainabilityResult", "{\"type\":\"explanationLIME\",\"executionId\":\"" + id
                + "\",\"status\":\"SUCCEEDED\",\"saliencies\":[{\"outcomeId\":\"o1\",\"outcomeName\":\"approved\","
                + "\"featureImportance\":[{\"featureName\":\"age\",\"featureScore\":0.7}]}]}");
        JsonNode saliencies = getWhenFound("/executions/decisions/" + id + "/explanations/saliencies");
        assertEquals(0.7, saliencies.at("/saliencies/0/featureImportance/0/featureScore").asDouble());

        // With searchDomains given as an empty list, the request is accepted, unlike ApiIT's body
        // that omits it. Its counterfactualId ties the published result to this request.
        String counterfactualId = json(post("/executions/decisions/" + id + "/explanations/counterfactuals",
                "{\"goals\":[],\"searchDomains\":[]}")).get("counterfactualId").asText();
        publish("trusty-explainability-result", "ExplainabilityResult", TestService.counterfactualResult(id, counterfactualId, 1));
        String path = "/executions/decisions/" + id + "/explanations/counterfactuals/" + counterfactualId;
        // The solution shows up only once the result is consumed, and it is then stored at stage
        // FINAL.
        await(() -> json(get(path)).get("solutions").size() == 1);
        assertEquals("FINAL", json(get(path)).at("/solutions/0/stage").asText());
    }

    @Test
    void payloadThatIsNotACloudEventIsSkipped() throws Exception {
        // Neither payload decodes to a CloudEvent with data: the first isn't JSON, and the second
        // has specversion but no data. BaseEventConsumer logs and acks both.
        publishRaw("kogito-tracing-decision", "not a CloudEvent");
        publishRaw("kogito-tracing-decision", "{\"specversion\":\"1.0\"}");
        String id = UUID.randomUUID().toString();
        // A later store and a live check answering 200 show the service kept working after the bad
        // messages.
        storeExecution(id, System.currentTimeMillis());
        assertTrue(get("/q/health/live").statusCode() == 200);
    }
}
