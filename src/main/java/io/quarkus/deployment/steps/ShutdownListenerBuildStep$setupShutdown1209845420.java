/*
 * Sets up the listeners that run at shutdown. It combines a new readiness listener with one
 * listener stored earlier in the StartupContext and gives both to a ShutdownRecorder built from
 * the shutdown configuration. This task has to run after the task that stores that listener.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] os) {
        ShutdownConfig config = Config.ShutdownConfig;
        
         ShutdownRecorder recorder = new ShutdownRecorder(config);
         // The capacity of 2 matches the two listeners added below.
         ArrayList listeners = new ArrayList(2);
        ShutdownReadinessListener readinessListener = new ShutdownReadinessListener();
        // The readiness listener is added before the listener from the context, and setListeners
        // receives them in that order.
        listeners.add(readinessListener);
        Object listener=context.getValue("proxykey138");
        listeners.add(listener);
        
         recorder.setListeners(listeners);
        
    }

    public Object[] $quarkus$createArray() {
        // The array is empty, so deploy_0 receives no shared constant objects.
        return new Object[0];
    }
    
}
