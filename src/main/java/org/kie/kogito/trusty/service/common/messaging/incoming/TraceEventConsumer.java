/*
 * Consumes the kogito-tracing-decision channel and turns each TraceEvent into a Decision. Inputs
 * and outputs are copied one to one, the execution counts as successful only if every output
 * succeeded, and the CloudEvent source is kept as the decision's source URL. The Decision goes to
 * TrustyService.processDecision under the header's execution id.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.tracing.event.trace.TraceEvent;
import org.kie.kogito.trusty.service.common.TrustyService;
import org.kie.kogito.trusty.service.common.messaging.BaseEventConsumer;
import org.kie.kogito.trusty.storage.api.StorageExceptionsProvider;
import org.kie.kogito.trusty.storage.api.model.decision.Decision;
import org.kie.kogito.trusty.storage.api.model.decision.DecisionInput;
import org.kie.kogito.trusty.storage.api.model.decision.DecisionOutcome;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

@ApplicationScoped
public class TraceEventConsumer extends BaseEventConsumer<TraceEvent> {

    protected TraceEventConsumer() {
    }

    @Inject
    public TraceEventConsumer(TrustyService service, ObjectMapper mapper, StorageExceptionsProvider storageExceptionsProvider,
            ManagedExecutor executor) {
        super(service, mapper, storageExceptionsProvider, executor);
    }

    @Override
    @Incoming("kogito-tracing-decision")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        return super.handleMessage(message);
    }

    @Override
    protected Class<TraceEvent> getEventType() {
        return TraceEvent.class;
    }

    @Override
    protected void handleEvent(JsonNode cloudEvent, TraceEvent event) {
        TraceEvent.Header header = event.getHeader();
        // The order of inputs and outputs is kept. A null list throws NullPointerException, which
        // BaseEventConsumer treats as a handling failure.
        List<DecisionInput> inputs = event.getInputs().stream()
                .map(input -> new DecisionInput(input.getId(), input.getName(), input.getValue()))
                .collect(Collectors.toList());
        List<DecisionOutcome> outcomes = event.getOutputs().stream()
                .map(output -> new DecisionOutcome(output.getId(), output.getName(), output.getStatus(), output.getValue()))
                .collect(Collectors.toList());
        // allMatch is true on an empty stream, so a trace with no outputs is recorded as
        // successful, while statuses SUCCEEDED and FAILED give false. The match is exact and
        // case-sensitive.
        boolean success = event.getOutputs().stream().allMatch(output -> "SUCCEEDED".equals(output.getStatus()));
        // BaseEventConsumer checks only specversion and data, so an event without source fails
        // here with NullPointerException. A source that is not text is turned into its text form
        // by asText.
        Decision decision = new Decision(header.getExecutionId(), cloudEvent.get("source").asText(), header.getStartTimestamp(),
                success, header.getResourceId().getModelName(), header.getResourceId().getModelNamespace(), inputs, outcomes);
        service.processDecision(header.getExecutionId(), decision);
    }
}
