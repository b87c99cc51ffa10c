package org.kie.kogito.trusty.service.common.messaging;

import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.infinispan.client.hotrod.exceptions.TransportException;
import org.junit.jupiter.api.Test;
import org.kie.kogito.trusty.service.common.TrustyService;
import org.kie.kogito.trusty.service.common.messaging.incoming.ModelEventConsumer;
import org.kie.kogito.trusty.storage.infinispan.InfinispanStorageExceptionsProviderImpl;

import com.fasterxml.jackson.databind.ObjectMapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

class BaseEventConsumerTest {

    private static final String MODEL_EVENT = "{\"specversion\":\"1.0\",\"id\":\"1\",\"source\":\"test\",\"type\":\"DecisionModelEvent\","
            + "\"data\":{\"gav\":{\"groupId\":\"g\",\"artifactId\":\"a\",\"version\":\"1\"},\"name\":\"loan\",\"namespace\":\"ns\"}}";

    private final TrustyService service = mock(TrustyService.class);

    @Test
    void messageThatCannotBeDecodedIsAckedAndSkipped() throws Exception {
        for (String payload : new String[] { "not json", "{\"id\":\"no specversion\"}", "{\"specversion\":\"1.0\",\"data\":[]}" }) {
            assertEquals("ack", handle(payload, false));
        }
        verify(service, never()).storeModel(any());
    }

    @Test
    void failedHandlingIsNackedOnConnectionExceptionOrWhenSet() throws Exception {
        assertEquals("ack", handle(MODEL_EVENT, false));
        verify(service).storeModel(any());

        doThrow(new TransportException("refused", null)).when(service).storeModel(any());
        assertEquals("nack", handle(MODEL_EVENT, false));

        doThrow(new IllegalStateException("bad model")).when(service).storeModel(any());
        assertEquals("ack", handle(MODEL_EVENT, false));
        assertEquals("nack", handle(MODEL_EVENT, true));
    }

    @SuppressWarnings("unchecked")
    private String handle(String payload, boolean failOnAllExceptions) throws Exception {
        ManagedExecutor executor = mock(ManagedExecutor.class);
        when(executor.supplyAsync(any())).thenAnswer(call -> CompletableFuture.supplyAsync(call.getArgument(0, Supplier.class)));
        ModelEventConsumer consumer = new ModelEventConsumer(service, new ObjectMapper(), new InfinispanStorageExceptionsProviderImpl(), executor);
        Field field = BaseEventConsumer.class.getDeclaredField("failOnAllExceptions");
        field.setAccessible(true);
        field.setBoolean(consumer, failOnAllExceptions);
        AtomicReference<String> outcome = new AtomicReference<>();
        Message<String> message = Message.of(payload, () -> {
            outcome.set("ack");
            return CompletableFuture.completedFuture(null);
        }, error -> {
            outcome.set("nack");
            return CompletableFuture.completedFuture(null);
        });
        consumer.handleMessage(message).toCompletableFuture().join();
        return outcome.get();
    }
}
