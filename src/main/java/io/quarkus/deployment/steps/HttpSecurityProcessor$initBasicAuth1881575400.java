/*
 * Sets up HTTP basic authentication at startup. deploy_0 reads the runtime and build-time HTTP
 * configs and builds the security recorder from them. It stores the result of setupBasicAuth under
 * "proxykey42".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {



    public HttpSecurityProcessor$initBasicAuth1881575400() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // Only the runtime config is wrapped in a RuntimeValue. The build-time config goes
        // unwrapped to both the constructor and setupBasicAuth.
        io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        context.putValue("proxykey42", new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(configurationValue, buildTimeConfig).setupBasicAuth(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
