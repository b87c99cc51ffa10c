/*
 * Builds the Vert.x request handler for the RESTEasy endpoints during startup and then starts the
 * recorder. deploy_0 takes a Vert.x supplier and an executor from the shared StartupContext,
 * stores the resulting handler back in the context under a key for later tasks, and finally gives
 * the shutdown context to the recorder. This task therefore has to run after the tasks that stored
 * those inputs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        
        // The step name is set before deploy_0 runs, so the context knows which step is active
        // while the work is done.
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] os) {
        RuntimeValue configuration = new RuntimeValue(Config.HttpConfiguration);
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(configuration);
         ResteasyVertxConfig config = new ResteasyVertxConfig();
        // The response buffer size is a fixed value here and is not read from runtime
        // configuration.
        config.responseBufferSize=8191;
        Object vertxSupplier=context.getValue("proxykey46");
        Object executor=context.getValue("proxykey44");
        
        Object requestHandler = recorder.vertxRequestHandler((Supplier)vertxSupplier, (Executor)executor, config);
        // Later tasks look up the handler by this key, so it must be stored before they run.
        context.putValue("proxykey134",requestHandler);
        
        Object shutdownContext=context.getValue("io.quarkus.runtime.ShutdownContext");
         recorder.start(((ShutdownContext)shutdownContext), false);
        
    }

    public Object[] $quarkus$createArray() {
        // The array is empty, so deploy_0 receives no shared constant objects.
        return new Object[0];
    }
    
}
