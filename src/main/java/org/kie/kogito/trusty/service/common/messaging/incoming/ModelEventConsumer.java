/*
 * Consumes the kogito-tracing-model channel and stores each ModelEvent through TrustyService as a
 * DMNModelWithMetadata. It copies the event's group, artifact and version together with its name,
 * namespace and DMN definition.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.tracing.event.model.ModelEvent;
import org.kie.kogito.trusty.service.common.TrustyService;
import org.kie.kogito.trusty.service.common.messaging.BaseEventConsumer;
import org.kie.kogito.trusty.storage.api.StorageExceptionsProvider;
import org.kie.kogito.trusty.storage.api.model.decision.DMNModelWithMetadata;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

@ApplicationScoped
public class ModelEventConsumer extends BaseEventConsumer<ModelEvent> {

    /**
     * Needed by the container for proxying, and it leaves the fields null.
     */
    protected ModelEventConsumer() {
    }

    @Inject
    public ModelEventConsumer(TrustyService service, ObjectMapper mapper, StorageExceptionsProvider storageExceptionsProvider,
            ManagedExecutor executor) {
        super(service, mapper, storageExceptionsProvider, executor);
    }

    @Override
    @Incoming("kogito-tracing-model")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        return super.handleMessage(message);
    }

    @Override
    protected Class<ModelEvent> getEventType() {
        return ModelEvent.class;
    }

    @Override
    protected void handleEvent(JsonNode cloudEvent, ModelEvent event) {
        // A missing gav makes this throw NullPointerException, which BaseEventConsumer logs and
        // acks unless it is set to nack on any exception.
        ModelEvent.Gav gav = event.getGav();
        // The CloudEvent envelope is not used here, and every value comes from the event's data.
        service.storeModel(new DMNModelWithMetadata(gav.getGroupId(), gav.getArtifactId(), gav.getVersion(), event.getName(),
                event.getNamespace(), event.getDefinition()));
    }
}
