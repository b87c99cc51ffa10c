/*
 * Wraps each explainability request in a CloudEvent 1.0 JSON string and pushes it into a unicast
 * processor, which is published on the trusty-explainability-request channel.
 */
package org.kie.kogito.trusty.service.common.messaging.outgoing;

import java.util.UUID;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Outgoing;
import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.reactivestreams.Publisher;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.smallrye.mutiny.operators.multi.processors.UnicastProcessor;

/** Sends explainability requests as CloudEvents; they wait in a buffer until the channel takes them. */
@ApplicationScoped
public class ExplainabilityRequestProducer {

    private static final String SOURCE = "/trusty-service";

    /**
     * A unicast processor accepts a single subscriber and keeps items sent before that subscriber
     * asks for them.
     */
    private final UnicastProcessor<String> eventSubject = UnicastProcessor.create();

    @Inject
    ObjectMapper mapper;

    @Outgoing("trusty-explainability-request")
    public Publisher<String> getEventPublisher() {
        return eventSubject;
    }

    public void sendEvent(BaseExplainabilityRequest request) {
        // A random UUID gives each event its own id.
        ObjectNode cloudEvent = mapper.createObjectNode()
                .put("specversion", "1.0")
                .put("id", UUID.randomUUID().toString())
                .put("source", SOURCE)
                .put("type", request.getClass().getSimpleName());
        cloudEvent.set("data", mapper.valueToTree(request));
        eventSubject.onNext(cloudEvent.toString());
    }
}
