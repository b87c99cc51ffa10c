/*
 * REST resource under /executions/decisions that serves explanations of one decision execution as
 * JSON: its saliencies, a new counterfactual request, and a stored counterfactual request together
 * with its results. Each endpoint delegates to TrustyService. Any IllegalArgumentException the
 * service throws is answered with 404 and the exception message as the body, so throwing that
 * exception is how the service reports an unknown id.
 */
package org.kie.kogito.trusty.service.common.api;

import java.util.Map;

import javax.inject.Inject;
import javax.validation.ConstraintViolationException;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.trusty.service.common.TrustyService;
import org.kie.kogito.trusty.service.common.requests.CounterfactualRequest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionImpl;

@Path("/executions/decisions")
@Produces(MediaType.APPLICATION_JSON)
public class ExplainabilityApiV1 {

    @Inject
    TrustyService trustyService;

    @Inject
    ObjectMapper mapper;

    @GET
    @Path("/{executionId}/explanations/saliencies")
    public Response getSaliencies(@PathParam("executionId") String executionId) {
        try {
            return Response.ok(trustyService.getExplainabilityResultById(executionId)).build();
        } catch (IllegalArgumentException e) {
            return Response.status(Response.Status.NOT_FOUND).entity(e.getMessage()).build();
        }
    }

    /** Asks for counterfactuals of an execution; a body that breaks a constraint gets the validator's report (400). */
    @POST
    @Path("/{executionId}/explanations/counterfactuals")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response requestCounterfactuals(@PathParam("executionId") String executionId, CounterfactualRequest body,
            @Context HttpHeaders headers) {
        try {
            // Goals and search domains are passed to the service without checks here, so a list
            // missing from the body reaches it as null.
            CounterfactualExplainabilityRequest request = trustyService.requestCounterfactuals(executionId, body.getGoals(),
                    body.getSearchDomains());
            // Only the two ids are returned, e.g. {"executionId":"e1","counterfactualId":"c7"},
            // and the outcome is read later from the GET endpoint below. Map.of rejects null
            // values, so the service must give the request an id.
            return Response.ok(Map.of("executionId", executionId, "counterfactualId", request.getCounterfactualId())).build();
        } catch (IllegalArgumentException e) {
            return Response.status(Response.Status.NOT_FOUND).entity(e.getMessage()).build();
        } catch (ConstraintViolationException e) {
            // Rethrowing as the Resteasy violation exception, with the caller's Accept types, lets
            // the framework write the violation report in a media type the client accepts.
            throw new ResteasyViolationExceptionImpl(e.getConstraintViolations(), headers.getAcceptableMediaTypes());
        }
    }

    /** A counterfactual request with the results sent back for it ("solutions"), by sequenceId. */
    @GET
    @Path("/{executionId}/explanations/counterfactuals/{counterfactualId}")
    public Response getCounterfactual(@PathParam("executionId") String executionId,
            @PathParam("counterfactualId") String counterfactualId) {
        try {
            // The stored request becomes a JSON tree so that a field can be added to it before it
            // is sent.
            ObjectNode response = mapper.valueToTree(trustyService.getCounterfactualRequest(executionId, counterfactualId));
            // The results go into "solutions" as an array, and set replaces any field of that name
            // already in the request's JSON.
            response.set("solutions", mapper.valueToTree(trustyService.getCounterfactualResults(executionId, counterfactualId)));
            return Response.ok(response).build();
        } catch (IllegalArgumentException e) {
            return Response.status(Response.Status.NOT_FOUND).entity(e.getMessage()).build();
        }
    }
}
