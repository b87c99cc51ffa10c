/*
 * Creates the main router from the Supplier stored under proxykey46, then a Mutiny router from it,
 * and stores them under proxykey52 and proxykey53. initializeRouter and finalizeRouter read those
 * keys, so they must run after this step.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter1141331088
        implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] holders) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, new io.quarkus.runtime.RuntimeValue(httpConfiguration));
        startupContext.putValue("proxykey52", recorder.initializeRouter(((java.util.function.Supplier)(startupContext.getValue("proxykey46")))));
        // Reads proxykey52 back right after storing it, so the Mutiny router is built from the
        // router created on the line above; swapping these two lines would pass whatever the key
        // held before.
        startupContext.putValue("proxykey53", recorder.createMutinyRouter(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey52")))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }


}
