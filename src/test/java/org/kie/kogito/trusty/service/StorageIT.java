/*
 * Integration tests of persistence. An execution, a model, a LIME result and a counterfactual with
 * two results are stored and their REST answers recorded, and after a service restart the same
 * answers must come back. With Infinispan stopped, handling a trace fails and liveness turns to
 * 503, while the model channel stays OK.
 */
package org.kie.kogito.trusty.service;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.kie.kogito.trusty.service.TestService.await;
import static org.kie.kogito.trusty.service.TestService.get;
import static org.kie.kogito.trusty.service.TestService.getWhenFound;
import static org.kie.kogito.trusty.service.TestService.json;
import static org.kie.kogito.trusty.service.TestService.post;
import static org.kie.kogito.trusty.service.TestService.publish;
import static org.kie.kogito.trusty.service.TestService.storeExecution;

class StorageIT {

    @Test
    void everythingStoredComesBackAfterARestart() throws Exception {
        TestService.start();
        String id = UUID.randomUUID().toString();
        storeExecution(id, System.currentTimeMillis());
        publish("kogito-tracing-model", "DecisionModelEvent", "{\"gav\":{\"groupId\":\"g\",\"artifactId\":\"a\",\"version\":\"1\"},"
                + "\"name\":\"loan\",\"namespace\":\"ns\",\"type\":\"DMN\",\"definition\":\"<definitions/>\"}");
        publish("trusty-explainability-result", "ExplainabilityResult", "{\"type\":\"explanationLIME\",\"executionId\":\"" + id
                + "\",\"status\":\"FAILED\",\"statusDetails\":\"timeout\",\"saliencies\":[]}");
        String path = "/executions/decisions/" + id;
        String counterfactualId = json(post(path + "/explanations/counterfactuals", "{\"goals\":[],\"searchDomains\":[]}"))
                .get("counterfactualId").asText();
        // Results are published 2 first, then 1, yet solution 0 reads sequenceId 1. The stored
        // list is therefore ordered by sequenceId, not by arrival.
        publish("trusty-explainability-result", "ExplainabilityResult", TestService.counterfactualResult(id, counterfactualId, 2));
        publish("trusty-explainability-result", "ExplainabilityResult", TestService.counterfactualResult(id, counterfactualId, 1));
        String counterfactual = path + "/explanations/counterfactuals/" + counterfactualId;
        await(() -> json(get(counterfactual)).get("solutions").size() == 2);
        assertEquals(1, json(get(counterfactual)).at("/solutions/0/sequenceId").asInt());
        List<String> paths = List.of(path + "/outcomes", path + "/structuredInputs", "/executions/" + id + "/model",
                path + "/explanations/saliencies", counterfactual);
        // The model and saliencies are consumed asynchronously, and waiting for both keeps the
        // snapshot from catching a 404.
        await(() -> "<definitions/>".equals(get("/executions/" + id + "/model").body()));
        getWhenFound(path + "/explanations/saliencies");
        // The snapshot of every resource, taken before the restart.
        List<Object> before = bodies(paths);

        TestService.stop();
        // After a stop and a fresh start, the answers must equal the snapshot, so everything has
        // to be read back from storage.
        TestService.start();
        assertEquals(before, bodies(paths));
    }

    @Test
    void storageDownNacksTheTrace() throws Exception {
        TestService.start();
        TestServers.stopInfinispan();
        try {
            // With storage down, storing the trace fails as a connection error, so the consumer
            // nacks it and the liveness check falls to 503.
            publish("kogito-tracing-decision", "DecisionTraceEvent", TestService.trace(UUID.randomUUID().toString(), 0, "SUCCEEDED"));
            await(() -> get("/q/health/live").statusCode() == 503);
            // The model channel, which got no message, still reports [OK] in the first check's
            // data.
            JsonNode checks = json(get("/q/health/live")).at("/checks/0/data");
            assertEquals("[OK]", checks.get("kogito-tracing-model").asText());
        } finally {
            TestServers.startInfinispan();
            TestService.stop();
        }
    }

    /** The answers, the JSON ones as trees (their keys may come in any order). */
    private static List<Object> bodies(List<String> paths) throws Exception {
        List<Object> bodies = new ArrayList<>();
        for (String path : paths) {
            HttpResponse<String> response = get(path);
            // Answers whose Content-Type mentions json are parsed. Others, such as the model
            // definition, are kept as text.
            bodies.add(response.headers().firstValue("Content-Type").orElse("").contains("json") ? json(response) : response.body());
        }
        return bodies;
    }
}
