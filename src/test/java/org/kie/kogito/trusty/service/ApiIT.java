/*
 * Integration tests of the REST API against a running TestService. They cover listing executions
 * by search prefix, time range and page, reading one decision's resources with 404 for unknown
 * ids, and posting counterfactual requests that are both stored and sent on
 * trusty-explainability-request. Each test uses a random UUID as its id or prefix, so data stored
 * by other tests never matches.
 */
package org.kie.kogito.trusty.service;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.kie.kogito.trusty.service.TestService.consume;
import static org.kie.kogito.trusty.service.TestService.get;
import static org.kie.kogito.trusty.service.TestService.json;
import static org.kie.kogito.trusty.service.TestService.post;
import static org.kie.kogito.trusty.service.TestService.storeExecution;

class ApiIT {

    /**
     * One hour in milliseconds, used to place executions at set offsets from now.
     */
    private static final long HOUR = 3_600_000L;

    /**
     * Starts the service once for the class, and every test shares it.
     */
    @BeforeAll
    static void start() throws Exception {
        TestService.start();
    }

    @Test
    void executionsAreListedNewestFirstByRangePrefixAndPage() throws Exception {
        String prefix = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        // Stores prefix-3, -2 and -1 at three, two and one hours ago, then -old at 30 hours ago.
        for (int hoursAgo = 3; hoursAgo >= 1; hoursAgo--) {
            storeExecution(prefix + "-" + hoursAgo, now - hoursAgo * HOUR);
        }
        storeExecution(prefix + "-old", now - 30 * HOUR);
        // With no from or to, total is 3, so the default range leaves out the execution 30 hours
        // old. Newest first gives -1, -2, -3.
        JsonNode all = json(get("/executions?search=" + prefix));
        assertEquals(3, all.get("total").asInt());
        assertEquals(List.of(prefix + "-1", prefix + "-2", prefix + "-3"), ids(all));

        // limit=1 with offset=1 skips the newest (-1) and returns only -2, while total still
        // counts all three matches.
        JsonNode page = json(get("/executions?search=" + prefix + "&limit=1&offset=1"));
        assertEquals(3, page.get("total").asInt());
        assertEquals(List.of(prefix + "-2"), ids(page));

        // The range runs from 31 hours ago to one hour and one millisecond ago. It holds -2, -3
        // and -old, but -1, stored at exactly one hour ago, lies 1 ms past the upper bound.
        JsonNode range = json(get("/executions?search=" + prefix + "&from=" + Instant.ofEpochMilli(now - 31 * HOUR)
                + "&to=" + Instant.ofEpochMilli(now - HOUR - 1)));
        assertEquals(List.of(prefix + "-2", prefix + "-3", prefix + "-old"), ids(range));

        // A from value that isn't a date is refused with 400.
        assertEquals(400, get("/executions?from=yesterday").statusCode());
    }

    @Test
    void decisionIsReadByItsResources() throws Exception {
        String id = UUID.randomUUID().toString();
        storeExecution(id, System.currentTimeMillis());
        String path = "/executions/decisions/" + id;
        // The stored execution reports type DECISION, its first structured input is named age, and
        // its first outcome has status SUCCEEDED.
        assertEquals("DECISION", json(get(path)).get("executionType").asText());
        assertEquals("age", json(get(path + "/structuredInputs")).at("/inputs/0/name").asText());
        JsonNode outcomes = json(get(path + "/outcomes"));
        assertEquals(id, outcomes.at("/header/executionId").asText());
        assertEquals("SUCCEEDED", outcomes.at("/outcomes/0/status").asText());

        // Unknown execution ids get 404 on every resource. So do a known execution's saliencies
        // before any LIME result arrived, and an unknown counterfactual id.
        for (String unknown : List.of("/executions/decisions/nope", "/executions/decisions/nope/structuredInputs",
                "/executions/decisions/nope/outcomes", "/executions/nope/model", path + "/explanations/saliencies",
                path + "/explanations/counterfactuals/nope")) {
            assertEquals(404, get(unknown).statusCode(), unknown);
        }
    }

    @Test
    void counterfactualsAreRequestedStoredAndSent() throws Exception {
        String id = UUID.randomUUID().toString();
        storeExecution(id, System.currentTimeMillis());
        String path = "/executions/decisions/" + id + "/explanations/counterfactuals";
        // Goal approved = true, with two search domains: age ranging from 18 to 99, and job among
        // a and b.
        String body = "{\"goals\":[{\"name\":\"approved\",\"value\":{\"kind\":\"UNIT\",\"type\":\"boolean\",\"value\":true}}],"
                + "\"searchDomains\":[{\"name\":\"age\",\"domain\":{\"type\":\"RANGE\",\"lowerBound\":18,\"upperBound\":99}},"
                + "{\"name\":\"job\",\"domain\":{\"type\":\"CATEGORICAL\",\"categories\":[\"a\",\"b\"]}}]}";
        // The answer carries a new counterfactualId and echoes the execution id.
        JsonNode answer = json(post(path, body));
        String counterfactualId = answer.get("counterfactualId").asText();
        assertEquals(id, answer.get("executionId").asText());

        // The stored request keeps the search domains as posted and starts with no solutions.
        JsonNode request = json(get(path + "/" + counterfactualId));
        assertEquals(99, request.at("/searchDomains/0/domain/upperBound").asInt());
        assertEquals(0, request.get("solutions").size());
        // Picks from the channel the event whose data carries this counterfactualId. Its type is
        // explanationCF, and the categories keep their posted order.
        JsonNode sent = consume("trusty-explainability-request",
                event -> counterfactualId.equals(event.at("/data/counterfactualId").asText()));
        assertEquals("explanationCF", sent.at("/data/type").asText());
        assertEquals("b", sent.at("/data/searchDomains/1/domain/categories/1").asText());

        // Dropping lowerBound breaks a range-domain constraint, and a body without searchDomains
        // is refused. An unknown execution gets 404.
        assertEquals(400, post(path, body.replace("\"lowerBound\":18,", "")).statusCode());
        assertEquals(400, post(path, "{\"goals\":[]}").statusCode());
        assertEquals(404, post("/executions/decisions/nope/explanations/counterfactuals", body).statusCode());
    }

    /**
     * Collects each header's executionId in the order the answer lists them.
     */
    private static List<String> ids(JsonNode executions) {
        List<String> ids = new ArrayList<>();
        executions.get("headers").forEach(header -> ids.add(header.get("executionId").asText()));
        return ids;
    }
}
