/*
 * Prepares the OpenAPI document handler and an automatic security filter supplier, and stores both
 * in the StartupContext under keys for later tasks. The recorder gets the HTTP configuration, and
 * the handler is built from the OpenAPI runtime configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] os) {
        RuntimeValue configuration = new RuntimeValue(Config.HttpConfiguration);
        OpenApiRecorder recorder = new OpenApiRecorder(configuration);
        // No automatic security filter is set up, so null is passed to the supplier.
        org.eclipse.microprofile.openapi.OASFilter autoSecurityFilter = null;
        
        Object filterSupplier = recorder.autoSecurityFilterSupplier(autoSecurityFilter);
        // The supplier is stored even though its filter is null, so a task that reads this key
        // still finds an object there.
        context.putValue("proxykey74",filterSupplier);
        
        Object handler = recorder.handler(Config.OpenApiRuntimeConfig);
        context.putValue("proxykey76",handler);
        
    }

    public Object[] $quarkus$createArray() {
        // The array is empty, so deploy_0 receives no shared constant objects.
        return new Object[0];
    }
    
}
