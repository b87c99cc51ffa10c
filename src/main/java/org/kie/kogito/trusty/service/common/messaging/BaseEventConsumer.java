package org.kie.kogito.trusty.service.common.messaging;

import java.util.concurrent.CompletionStage;
import java.util.function.Function;

import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.trusty.service.common.TrustyService;
import org.kie.kogito.trusty.storage.api.StorageExceptionsProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Takes CloudEvents from a channel and hands their data on. A message that can't be decoded is logged and acked;
 * one whose handling fails is nacked when the storage can't be reached (or on any failure, if so set), else logged and acked.
 */
public abstract class BaseEventConsumer<E> {

    private static final Logger LOG = LoggerFactory.getLogger(BaseEventConsumer.class);

    protected TrustyService service;

    private ObjectMapper mapper;

    private StorageExceptionsProvider storageExceptionsProvider;

    private ManagedExecutor executor;

    @Inject
    @ConfigProperty(name = "trusty.messaging.nack_on_any_exception", defaultValue = "false")
    private boolean failOnAllExceptions;

    protected BaseEventConsumer() {
    }

    public BaseEventConsumer(TrustyService service, ObjectMapper mapper, StorageExceptionsProvider storageExceptionsProvider,
            ManagedExecutor executor) {
        this.service = service;
        this.mapper = mapper;
        this.storageExceptionsProvider = storageExceptionsProvider;
        this.executor = executor;
    }

    public CompletionStage<Void> handleMessage(Message<String> message) {
        return executor.supplyAsync(() -> process(message)).thenCompose(Function.identity());
    }

    private CompletionStage<Void> process(Message<String> message) {
        JsonNode cloudEvent;
        E event;
        try {
            cloudEvent = mapper.readTree(message.getPayload());
            if (!cloudEvent.hasNonNull("specversion") || !cloudEvent.hasNonNull("data")) {
                throw new IllegalArgumentException("not a CloudEvent with data");
            }
            event = mapper.treeToValue(cloudEvent.get("data"), getEventType());
        } catch (JsonProcessingException | IllegalArgumentException e) {
            LOG.error("Can't decode the message, it is skipped: {}", message.getPayload(), e);
            return message.ack();
        }
        try {
            handleEvent(cloudEvent, event);
            return message.ack();
        } catch (RuntimeException e) {
            if (failOnAllExceptions || storageExceptionsProvider.isConnectionException(e)) {
                LOG.error("Handling the message failed, it is nacked: {}", message.getPayload(), e);
                return message.nack(e);
            }
            LOG.error("Handling the message failed, it is skipped: {}", message.getPayload(), e);
            return message.ack();
        }
    }

    protected abstract Class<E> getEventType();

    /** Hands on the data of a CloudEvent (the whole event is given for its attributes, e.g. the source). */
    protected abstract void handleEvent(JsonNode cloudEvent, E event);
}
