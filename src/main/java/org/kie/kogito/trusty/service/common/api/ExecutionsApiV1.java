/*
 * REST resource that lists executions within a time window and returns the DMN definition of an
 * execution's model. The list endpoint parses the window, asks TrustyService for one page of
 * matching headers and wraps them with the paging values it received. The model endpoint goes from
 * execution id to model identifier to the stored definition.
 */
package org.kie.kogito.trusty.service.common.api;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.kogito.trusty.service.common.TrustyService;
import org.kie.kogito.trusty.service.common.models.MatchingExecutionHeaders;
import org.kie.kogito.trusty.service.common.responses.ExecutionHeaderResponse;
import org.kie.kogito.trusty.service.common.responses.ExecutionsResponse;
import org.kie.kogito.trusty.storage.api.model.decision.DMNModelWithMetadata;
import org.kie.kogito.trusty.storage.api.model.decision.Decision;

@Path("/executions")
public class ExecutionsApiV1 {

    @Inject
    TrustyService trustyService;

    /** The executions from one date-time to another (ISO, by default the last 24 hours), newest first. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response getExecutions(@QueryParam("from") String from, @QueryParam("to") String to,
            @QueryParam("limit") @DefaultValue("100") int limit, @QueryParam("offset") @DefaultValue("0") int offset,
            @QueryParam("search") @DefaultValue("") String prefix) {
        OffsetDateTime now = OffsetDateTime.now();
        OffsetDateTime fromDate;
        OffsetDateTime toDate;
        try {
            // Missing bounds default to one day before now and now, both taken from the same
            // instant, so the default window is exactly 24 hours. A date-time without an offset
            // does not parse.
            fromDate = from == null ? now.minusDays(1) : OffsetDateTime.parse(from);
            toDate = to == null ? now : OffsetDateTime.parse(to);
        } catch (DateTimeParseException e) {
            // Only a parse failure returns 400, and the body names the input that failed.
            return Response.status(Response.Status.BAD_REQUEST).entity("Date format should be ISO-8601: " + e.getParsedString()).build();
        }
        MatchingExecutionHeaders result = trustyService.getExecutionHeaders(fromDate, toDate, limit, offset, prefix);
        // limit and offset are echoed as requested, and the total is the service's available
        // count.
        return Response.ok(new ExecutionsResponse(result.getAvailableResults(), limit, offset,
                result.getExecutions().stream().map(ExecutionHeaderResponse::new).collect(Collectors.toList()))).build();
    }

    /** The DMN definition of the model of an execution. */
    @GET
    @Path("/{executionId}/model")
    @Produces(MediaType.APPLICATION_XML)
    public Response getModel(@PathParam("executionId") String executionId) {
        try {
            Decision decision = trustyService.getDecisionById(executionId);
            // Either lookup can throw IllegalArgumentException, for an unknown execution or for a
            // model never stored under that identifier. Both end as a 404 carrying the message,
            // such as "No model with id ...".
            return Response.ok(trustyService.getModelById(DMNModelWithMetadata.getIdentifier(decision.getExecutedModelNamespace(),
                    decision.getExecutedModelName())).getDefinition()).build();
        } catch (IllegalArgumentException e) {
            return Response.status(Response.Status.NOT_FOUND).entity(e.getMessage()).build();
        }
    }
}
