/*
 * Runs the OIDC setup step at startup: a new recorder receives the OIDC and TLS configuration plus
 * the supplier stored under "proxykey46". Its result is published under "proxykey57". It reads the
 * same supplier key as the token-cache step, so both depend on whatever earlier work placed
 * "proxykey46" in the shared context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

// StartupTask for build step OidcBuildStep.setup
public class OidcBuildStep$setup635434700 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] inputArray) {
        io.quarkus.oidc.runtime.OidcRecorder recorderInstance = new io.quarkus.oidc.runtime.OidcRecorder();
        OidcConfig oidcConfig = Config.OidcConfig;
        TlsConfig tlsConfig = Config.TlsConfig;
        Supplier supplier = (Supplier) startupContext.getValue("proxykey46");

        // The recorder takes its arguments as OIDC config, supplier, then TLS config, which
        // differs from the order of the reads above.
        startupContext.putValue("proxykey57", recorderInstance.setup(oidcConfig, supplier, tlsConfig));
    }

    public Object[] $quarkus$createArray() {
        Object[] retVal = {};
        return retVal;
    }
}
