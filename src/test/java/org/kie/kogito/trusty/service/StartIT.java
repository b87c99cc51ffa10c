/*
 * Integration tests of startup. Every health endpoint answers 200 with UP, each OpenAPI format
 * lists the execution endpoints, and the OpenAPI and health UIs are served. With Kafka stopped,
 * health turns to 503 and readiness reports DOWN.
 */
package org.kie.kogito.trusty.service;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.trusty.service.TestService.await;
import static org.kie.kogito.trusty.service.TestService.get;
import static org.kie.kogito.trusty.service.TestService.json;

class StartIT {

    @Test
    void answersHealthOpenApiAndUis() throws Exception {
        TestService.start();
        for (String path : List.of("/q/health", "/q/health/live", "/q/health/ready", "/q/health/started")) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            assertEquals("UP", json(response).get("status").asText(), path);
        }
        for (String path : List.of("/q/openapi", "/q/openapi.json", "/q/openapi.yaml", "/q/openapi.yml")) {
            String document = get(path).body();
            // A plain substring search is used, so the same check works for the JSON and the YAML
            // documents.
            for (String endpoint : List.of("/executions/{executionId}/model", "/executions/decisions/{executionId}/outcomes",
                    "/executions/decisions/{executionId}/explanations/counterfactuals")) {
                assertTrue(document.contains(endpoint), path + " " + endpoint);
            }
        }
        for (String path : List.of("/openapi-ui/", "/openapi-ui/swagger-ui-bundle.js", "/health-ui/", "/health-ui/healthui.js")) {
            assertEquals(200, get(path).statusCode(), path);
        }
    }

    @Test
    void healthIsDownWithKafkaDown() throws Exception {
        TestService.start();
        TestServers.stopKafka();
        try {
            // The status may change only some time after Kafka stops, so await polls until it
            // reads 503.
            await(() -> get("/q/health").statusCode() == 503);
            assertEquals("DOWN", json(get("/q/health/ready")).get("status").asText());
        } finally {
            TestServers.startKafka();
            TestService.stop();
        }
    }
}
