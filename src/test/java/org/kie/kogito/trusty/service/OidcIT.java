/*
 * Integration test of bearer-token checks. Two OIDC providers run as separate Java processes on
 * ports 8180 and 8181, and the service is configured against the first only. A token from the
 * first is accepted with 200, while one from the second gets 401.
 */
package org.kie.kogito.trusty.service;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.kie.kogito.trusty.service.TestService.get;

class OidcIT {

    @Test
    void bearerTokenIsCheckedAgainstTheProvider() throws Exception {
        Process provider = startProvider(8180);
        Process otherProvider = startProvider(8181);
        try {
            // start takes extra configuration entries: one enables the OIDC tenant, the other
            // points it at the provider on 8180.
            TestService.start("quarkus.oidc.tenant-enabled=true", "quarkus.oidc.auth-server-url=http://localhost:8180");
            assertEquals(200, get("/executions", "Authorization", "Bearer " + token(8180)).statusCode());
            assertEquals(401, get("/executions", "Authorization", "Bearer " + token(8181)).statusCode());
        } finally {
            TestService.stop();
            provider.destroy();
            otherProvider.destroy();
        }
    }

    private static Process startProvider(int port) throws Exception {
        // Runs the single-file source with the java launcher and merges stderr into stdout, so
        // only one stream has to be read.
        Process process = new ProcessBuilder("java", "stubs/OidcProvider.java", String.valueOf(port)).redirectErrorStream(true).start();
        // readLine blocks until the process prints its first line, so the provider is listening
        // before a token is asked for.
        new BufferedReader(new InputStreamReader(process.getInputStream())).readLine(); // "OIDC stand-in listening on ..."
        return process;
    }

    private static String token(int port) throws Exception {
        // A client-credentials request for client trusty-test. The access_token field of the JSON
        // answer becomes the bearer token.
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create("http://localhost:" + port + "/protocol/openid-connect/token"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("grant_type=client_credentials&client_id=trusty-test")).build(),
                HttpResponse.BodyHandlers.ofString());
        return TestService.MAPPER.readTree(response.body()).get("access_token").asText();
    }
}
