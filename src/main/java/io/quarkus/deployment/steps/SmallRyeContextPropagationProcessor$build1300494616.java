/*
 * Sets up context propagation at startup from an executor that an earlier step stored in the
 * StartupContext. deploy_0 reads that executor and the shutdown context and configures the runtime
 * with both. It then builds a managed executor from the same executor and stores it under a new
 * key for later steps. The value under "proxykey44" must be stored before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] os) {
         SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The cast below assumes this value is an ExecutorService; any other type throws
        // ClassCastException.
        Object executor=context.getValue("proxykey44");
        Object shutdownContext=context.getValue("io.quarkus.runtime.ShutdownContext");
         recorder.configureRuntime(((ExecutorService)executor), ((ShutdownContext)shutdownContext));
        
        // The same key is read again, so both recorder calls receive the same stored executor.
        Object executor1=context.getValue("proxykey44");
        
        Object managedExecutor = recorder.initializeManagedExecutor(((ExecutorService)executor1));
        // Later startup tasks read the managed executor from the context under this key.
        context.putValue("proxykey59",managedExecutor);
        
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
}
