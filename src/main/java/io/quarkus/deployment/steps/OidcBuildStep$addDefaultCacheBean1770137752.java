/*
 * Runs one startup step: a new OIDC recorder receives the OIDC configuration and the supplier
 * stored under "proxykey46" in the shared startup context. The token cache value it returns is
 * stored under "proxykey56" for later tasks that read that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

// StartupTask for build step OidcBuildStep.addDefaultCacheBean
public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {
    /**
     * Names the current step on the context, then delegates with an empty input array, which
     * deploy_0 never reads.
     */
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] inputArray) {
        io.quarkus.oidc.runtime.OidcRecorder recorderInstance = new io.quarkus.oidc.runtime.OidcRecorder();
        io.quarkus.oidc.runtime.OidcConfig oidcConfig = Config.OidcConfig;
        Supplier supplier = (Supplier) startupContext.getValue("proxykey46");

        startupContext.putValue("proxykey56", recorderInstance.setupTokenCache(oidcConfig, supplier));
    }

    public Object[] $quarkus$createArray() {
        Object[] retVal = {};
        return retVal;
    }
}
