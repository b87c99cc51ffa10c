/*
 * Consumes the trusty-explainability-result channel. BaseEventConsumer decodes the data of each
 * CloudEvent as a BaseExplainabilityResult, and the result is then stored through TrustyService
 * under the execution id it carries.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.trusty.service.common.TrustyService;
import org.kie.kogito.trusty.service.common.messaging.BaseEventConsumer;
import org.kie.kogito.trusty.storage.api.StorageExceptionsProvider;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

@ApplicationScoped
public class ExplainabilityResultConsumer extends BaseEventConsumer<BaseExplainabilityResult> {

    /**
     * A no-argument constructor lets the container build the proxy of this application-scoped
     * bean, and it leaves the inherited fields null.
     */
    protected ExplainabilityResultConsumer() {
    }

    @Inject
    public ExplainabilityResultConsumer(TrustyService service, ObjectMapper mapper,
            StorageExceptionsProvider storageExceptionsProvider, ManagedExecutor executor) {
        super(service, mapper, storageExceptionsProvider, executor);
    }

    @Override
    @Incoming("trusty-explainability-result")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        return super.handleMessage(message);
    }

    @Override
    protected Class<BaseExplainabilityResult> getEventType() {
        return BaseExplainabilityResult.class;
    }

    @Override
    protected void handleEvent(JsonNode cloudEvent, BaseExplainabilityResult event) {
        // The key is the result's own executionId, not anything in the CloudEvent envelope.
        service.storeExplainabilityResult(event.getExecutionId(), event);
    }
}
