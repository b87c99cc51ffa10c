/*
 * Builds a request body handler from the HTTP build-time and runtime configuration and stores it
 * in the shared startup context under proxykey39, where a later startup step can read it by that
 * key.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler1176441513
        implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$bodyHandler1176441513() {
    }

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] holders) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        // Each step builds its own recorder from the generated config holders and keeps nothing on
        // this object, so its result passes on only through the startup context.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, new io.quarkus.runtime.RuntimeValue(httpConfiguration));
        startupContext.putValue("proxykey39", recorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }


}
