/*
 * Registers four messaging mediators with SmallRye Reactive Messaging at startup. One method
 * publishes a stream of payloads on an outgoing channel, and three methods each subscribe to one
 * incoming channel and receive whole messages. deploy names the step and hands off to deploy_0.
 * deploy_0 fills one QuarkusMediatorConfiguration per method, collects them in a list and passes
 * that list to the recorder's createContext. The returned context supplier is stored in the
 * StartupContext under "proxykey116", where SyntheticBeansProcessor$initStatic1190120725 reads it,
 * so this task must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

public class SmallRyeReactiveMessagingProcessor$build1403496486 implements StartupTask
{
    @Override
    public void deploy(StartupContext context) {
        // The step name is recorded on the shared context before any work starts.
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        final Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    /**
     * Each Class.forName call can throw the checked ClassNotFoundException; the catch around the
     * whole body rethrows it, or any other Throwable, without wrapping it.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        try {
            SmallRyeReactiveMessagingRecorder recorder = new SmallRyeReactiveMessagingRecorder();
            // An initial capacity of 4 matches the four configurations added below, and the list
            // keeps them in the order they are added.
            final List<QuarkusMediatorConfiguration> mediators = new ArrayList<>(4);
            final QuarkusMediatorConfiguration mc0 = new QuarkusMediatorConfiguration();
            // Publisher mediator: it takes no parameters, consumes nothing and yields a stream of
            // payloads on a single outgoing channel.
            mc0.setOutgoing("trusty-explainability-request");
            mc0.setParameterTypes(new Class[0]);
            // Enum lookups by name need the exact constant spelling; a mismatch throws
            // IllegalArgumentException, which escapes through the catch below.
            mc0.setShape(Shape.valueOf("PUBLISHER"));
            mc0.setProduction(MediatorConfiguration.Production.valueOf("STREAM_OF_PAYLOAD"));
            mc0.setMethodName("getEventPublisher");
            mc0.setConsumption(MediatorConfiguration.Consumption.valueOf("NONE"));
            mc0.setUseBuilderTypes(false);
            mc0.setBlocking(false);
            // Class.forName with initialize set to true loads the class and runs its static
            // initialisation through the thread's context class loader, so the invoker class must
            // be visible to that loader at startup.
            mc0.setInvokerClass((Class)Class.forName("org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e", true, Thread.currentThread().getContextClassLoader()));
            mc0.setBlockingExecutionOrdered(false);
            mc0.setBeanId("5f7226188a0ab485cf6c7173e969c9ecff5f85f3");
            mc0.setReturnType(Class.forName("org.reactivestreams.Publisher", true, Thread.currentThread().getContextClassLoader()));
            // The publisher gets POST_PROCESSING acknowledgment, while the three subscribers below
            // use MANUAL.
            mc0.setAcknowledgment(Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            mediators.add(mc0);
            // First subscriber: the incoming channel name is added straight into the list returned
            // by getIncoming rather than through a setter, so it depends on that list being
            // mutable.
            final QuarkusMediatorConfiguration mc2 = new QuarkusMediatorConfiguration();
            ((List<String>)mc2.getIncoming()).add("kogito-tracing-decision");
            // The single parameter is a Message and consumption is MESSAGE, so the method receives
            // the whole message rather than only its payload, which is ingested as a String.
            mc2.setParameterTypes(new Class[] { (Class)Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader()) });
            mc2.setShape(Shape.valueOf("SUBSCRIBER"));
            mc2.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            mc2.setIngestedPayloadType((Type)Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            mc2.setMethodName("handleMessage");
            mc2.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            mc2.setUseBuilderTypes(false);
            mc2.setBlocking(false);
            mc2.setInvokerClass((Class)Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.TraceEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader()));
            mc2.setBlockingExecutionOrdered(false);
            mc2.setBeanId("3c659b624b31ba419007b1f6e9a5eb804811a908");
            // The method returns a CompletionStage, and with MANUAL acknowledgment the method
            // itself is responsible for acknowledging each Message it receives.
            mc2.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            mc2.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            mediators.add(mc2);
            // Second subscriber: it has the same shape, parameter, payload type and acknowledgment
            // as the previous one and differs only in channel, invoker class and bean id.
            final QuarkusMediatorConfiguration mc3 = new QuarkusMediatorConfiguration();
            ((List<String>)mc3.getIncoming()).add("trusty-explainability-result");
            mc3.setParameterTypes(new Class[] { (Class)Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader()) });
            mc3.setShape(Shape.valueOf("SUBSCRIBER"));
            mc3.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            mc3.setIngestedPayloadType((Type)Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            mc3.setMethodName("handleMessage");
            mc3.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            mc3.setUseBuilderTypes(false);
            mc3.setBlocking(false);
            mc3.setInvokerClass((Class)Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.ExplainabilityResultConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader()));
            mc3.setBlockingExecutionOrdered(false);
            // Bean ids are used exactly as given; nothing here derives them.
            mc3.setBeanId("3534b193c3c7138938692e04ced476afe3732ec4");
            mc3.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            mc3.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            mediators.add(mc3);
            // Third subscriber: it again differs from the other two only in channel, invoker class
            // and bean id.
            final QuarkusMediatorConfiguration mc4 = new QuarkusMediatorConfiguration();
            ((List<String>)mc4.getIncoming()).add("kogito-tracing-model");
            mc4.setParameterTypes(new Class[] { (Class)Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader()) });
            mc4.setShape(Shape.valueOf("SUBSCRIBER"));
            mc4.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            mc4.setIngestedPayloadType((Type)Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            mc4.setMethodName("handleMessage");
            mc4.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            mc4.setUseBuilderTypes(false);
            mc4.setBlocking(false);
            mc4.setInvokerClass((Class)Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.ModelEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader()));
            mc4.setBlockingExecutionOrdered(false);
            mc4.setBeanId("1e28149d571bf3b5e4c912edb4e97e92b7b25a87");
            mc4.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            mc4.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            mediators.add(mc4);
            // The worker, emitter and channel lists are passed empty, so createContext is told
            // only about the four mediators above.
            final List workerConfigurations = new ArrayList<>();
            final List emitterConfigurations = new ArrayList<>();
            final List channelConfigurations = new ArrayList<>();
            final Object contextSupplier = recorder.createContext(mediators, workerConfigurations, emitterConfigurations, channelConfigurations);
            // A later task fetches this supplier by the same key string, so changing the key here
            // without changing that reader breaks the link.
            context.putValue("proxykey116", contextSupplier);
        }
        catch (Throwable t) {
            // sneakyThrow never returns because it throws t itself; the outer throw only satisfies
            // the compiler's flow checks.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a fresh empty array on each call; deploy passes it on to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        Object[] _array = new Object[0];
        return _array;
    }
    
    /**
     * At the call site T is inferred as RuntimeException, and the cast is erased at run time. The
     * original Throwable, checked or not, is therefore thrown as is, without wrapping and without
     * a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
