/*
 * REST resource for one stored decision, serving JSON at /executions/decisions/{executionId} and
 * its structuredInputs and outcomes subpaths. Each endpoint gives withDecision a function that
 * shapes the response body from the decision, so the lookup and the not-found handling are shared.
 */
package org.kie.kogito.trusty.service.common.api;

import java.util.Map;
import java.util.function.Function;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.kogito.trusty.service.common.TrustyService;
import org.kie.kogito.trusty.service.common.responses.ExecutionHeaderResponse;
import org.kie.kogito.trusty.storage.api.model.decision.Decision;

@Path("/executions/decisions")
@Produces(MediaType.APPLICATION_JSON)
public class DecisionsApiV1 {

    @Inject
    TrustyService trustyService;

    @GET
    @Path("/{executionId}")
    public Response getExecutionById(@PathParam("executionId") String executionId) {
        return withDecision(executionId, ExecutionHeaderResponse::new);
    }

    @GET
    @Path("/{executionId}/structuredInputs")
    public Response getStructuredInputs(@PathParam("executionId") String executionId) {
        return withDecision(executionId, decision -> Map.of("inputs", decision.getInputs()));
    }

    @GET
    @Path("/{executionId}/outcomes")
    public Response getOutcomes(@PathParam("executionId") String executionId) {
        return withDecision(executionId,
                decision -> Map.of("header", new ExecutionHeaderResponse(decision), "outcomes", decision.getOutcomes()));
    }

    /**
     * Any IllegalArgumentException becomes a 404 with the exception message as body. That covers
     * an unknown id from getDecisionById and any such exception thrown while shaping the body.
     * Other exceptions pass through.
     */
    private Response withDecision(String executionId, Function<Decision, Object> body) {
        try {
            return Response.ok(body.apply(trustyService.getDecisionById(executionId))).build();
        } catch (IllegalArgumentException e) {
            return Response.status(Response.Status.NOT_FOUND).entity(e.getMessage()).build();
        }
    }
}
