package org.kie.kogito.trusty.service;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.header.Header;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The service as a user starts it (java -jar target/trusty-service-runner.jar), against the servers of TestServers,
 * with what the tests send it and read from it.
 */
public final class TestService {

    public static final ObjectMapper MAPPER = new ObjectMapper();

    private static final HttpClient HTTP = HttpClient.newHttpClient();

    private static Process process;

    private static String[] processSettings;

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(TestService::stop));
    }

    private TestService() {
    }

    /** Starts the servers and the service with these settings (as system properties), unless it runs with them already. */
    public static synchronized void start(String... settings) throws Exception {
        TestServers.startKafka();
        TestServers.startInfinispan();
        if (process != null && process.isAlive() && Arrays.equals(settings, processSettings)) {
            return;
        }
        stop();
        List<String> command = new ArrayList<>(List.of("java"));
        for (String setting : settings) {
            command.add("-D" + setting);
        }
        command.addAll(List.of("-jar", "target/trusty-service-runner.jar"));
        processSettings = settings;
        process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(new File("target/service.log"))).start();
        await(() -> {
            try {
                return get("/q/health/started").statusCode() == 200;
            } catch (IOException notListeningYet) {
                return false;
            }
        });
    }

    public static synchronized void stop() {
        if (process != null) {
            process.destroy();
            process.onExit().join();
            process = null;
        }
    }

    public static HttpResponse<String> get(String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080" + path));
        return send(headers.length == 0 ? request : request.headers(headers));
    }

    public static HttpResponse<String> post(String path, String json) throws Exception {
        return send(HttpRequest.newBuilder(URI.create("http://localhost:8080" + path)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)));
    }

    private static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return HTTP.send(request.timeout(Duration.ofSeconds(30)).build(), HttpResponse.BodyHandlers.ofString());
    }

    public static JsonNode json(HttpResponse<String> response) throws Exception {
        return MAPPER.readTree(response.body());
    }

    /** The body of a GET once it answers 200. */
    public static JsonNode getWhenFound(String path) throws Exception {
        await(() -> get(path).statusCode() == 200);
        return json(get(path));
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Still not true after 60 s: " + condition);
            }
            Thread.sleep(200);
        }
    }

    /** Publishes a CloudEvent with this data on a topic. */
    public static void publish(String topic, String type, String data, Header... headers) throws Exception {
        publishRaw(topic, String.format("{\"specversion\":\"1.0\",\"id\":\"%s\",\"source\":\"http://localhost:8081/runtime\","
                + "\"type\":\"%s\",\"data\":%s}", UUID.randomUUID(), type, data), headers);
    }

    public static void publishRaw(String topic, String value, Header... headers) throws Exception {
        Properties config = new Properties();
        config.putAll(Map.of("bootstrap.servers", TestServers.KAFKA_BOOTSTRAP_SERVERS,
                "key.serializer", StringSerializer.class.getName(), "value.serializer", StringSerializer.class.getName()));
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(config)) {
            producer.send(new ProducerRecord<String, String>(topic, null, null, value, List.of(headers))).get();
        }
    }

    /** The first CloudEvent on the topic (from its start) that matches. */
    public static JsonNode consume(String topic, Predicate<JsonNode> matches) throws Exception {
        Properties config = new Properties();
        config.putAll(Map.of("bootstrap.servers", TestServers.KAFKA_BOOTSTRAP_SERVERS, "group.id", UUID.randomUUID().toString(),
                "auto.offset.reset", "earliest", "key.deserializer", StringDeserializer.class.getName(),
                "value.deserializer", StringDeserializer.class.getName()));
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(config)) {
            consumer.subscribe(List.of(topic));
            long end = System.currentTimeMillis() + 60_000;
            while (System.currentTimeMillis() < end) {
                for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofMillis(500))) {
                    JsonNode event = MAPPER.readTree(record.value());
                    if (matches.test(event)) {
                        return event;
                    }
                }
            }
        }
        throw new AssertionError("No matching event on " + topic);
    }

    /** A decision trace of an execution of the model ns:loan: one input, one output with this status. */
    public static String trace(String executionId, long startTimestamp, String status) {
        return String.format("{\"header\":{\"type\":\"DMN\",\"executionId\":\"%s\",\"startTimestamp\":%d,\"endTimestamp\":%d,"
                + "\"duration\":1,\"resourceId\":{\"modelNamespace\":\"ns\",\"modelName\":\"loan\"}},"
                + "\"inputs\":[{\"id\":\"i1\",\"name\":\"age\",\"value\":{\"kind\":\"UNIT\",\"type\":\"number\",\"value\":30}}],"
                + "\"outputs\":[{\"id\":\"o1\",\"name\":\"approved\",\"status\":\"%s\","
                + "\"value\":{\"kind\":\"UNIT\",\"type\":\"boolean\",\"value\":true}}]}",
                executionId, startTimestamp, startTimestamp + 1, status);
    }

    /** Sends the trace of a successful execution and waits until the service has stored it. */
    public static void storeExecution(String executionId, long startTimestamp) throws Exception {
        publish("kogito-tracing-decision", "DecisionTraceEvent", trace(executionId, startTimestamp, "SUCCEEDED"));
        getWhenFound("/executions/decisions/" + executionId);
    }

    /** A final, valid counterfactual result: solution number sequenceId of the request. */
    public static String counterfactualResult(String executionId, String counterfactualId, int sequenceId) {
        return String.format("{\"type\":\"explanationCF\",\"executionId\":\"%s\",\"counterfactualId\":\"%s\","
                + "\"solutionId\":\"%s\",\"sequenceId\":%d,\"isValid\":true,\"stage\":\"FINAL\",\"status\":\"SUCCEEDED\","
                + "\"inputs\":[{\"name\":\"age\",\"value\":{\"kind\":\"UNIT\",\"type\":\"number\",\"value\":%d}}],\"outputs\":[]}",
                executionId, counterfactualId, UUID.randomUUID(), sequenceId, 40 + sequenceId);
    }
}
