/*
 * Starts the bean container. deploy records the step name and runs deploy_0 with an empty
 * parameter array. deploy_0 stores the recorder's container, built with the shutdown context,
 * under "proxykey122". It then passes that container and three values from earlier steps to
 * initBeanContainer, and stores the result under "proxykey124".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources686947423 implements StartupTask {



    public ArcProcessor$generateResources686947423() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            context.putValue("proxykey122", recorder.getContainer((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
            // The three values keep the order of their keys, and any missing key adds whatever
            // getValue returns.
            java.util.ArrayList list = new java.util.ArrayList(3);
            Object value0= context.getValue("proxykey34");
            list.add(value0);
            Object value1= context.getValue("proxykey72");
            list.add(value1);
            Object value2= context.getValue("proxykey87");
            list.add(value2);
            context.putValue("proxykey124", recorder.initBeanContainer((io.quarkus.arc.ArcContainer) context.getValue("proxykey122"), list));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being declared or wrapped.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }}
