/*
 * Runs the RESTEasy injection setup at startup: a fresh injector factory recorder is built and its
 * setup is called with no arguments. The result is stored in the shared startup context under
 * "proxykey127" for tasks that read that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

// StartupTask for build step ResteasyCommonProcessor.setupResteasyInjection
public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Unlike the OIDC steps, this one reads no configuration and no context values, so the input
     * array goes unused.
     */
    public void deploy_0(StartupContext startupContext, Object[] inputArray) {
        io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder recorderInstance = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();

        startupContext.putValue("proxykey127", recorderInstance.setup());
    }

    public Object[] $quarkus$createArray() {
        Object[] retVal = {};
        return retVal;
    }
}
