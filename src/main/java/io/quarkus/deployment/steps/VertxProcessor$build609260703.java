/*
 * Configures and starts Vert.x during startup. deploy_0 passes the Supplier stored under
 * "proxykey46", the launch mode, the shutdown context and empty consumer and codec maps to
 * configureVertx. It then stores forceStart's result under "proxykey104" in the shared
 * StartupContext. Unlike the HTTP step, this step has no catch, so exceptions propagate as thrown.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703
        implements io.quarkus.runtime.StartupTask {

    public VertxProcessor$build609260703() {
    }

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] holders) {
        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        java.util.HashMap messageConsumerConfigurations = new java.util.HashMap();
        java.util.HashMap codecByClass = new java.util.HashMap();
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        recorder.configureVertx(((java.util.function.Supplier)(startupContext.getValue("proxykey46"))), messageConsumerConfigurations, launchMode, ((io.quarkus.runtime.ShutdownContext)(startupContext.getValue("io.quarkus.runtime.ShutdownContext"))), codecByClass);
        // "proxykey46" is read again rather than kept in a local, so both calls get whatever the
        // context holds under that key.
        startupContext.putValue("proxykey104", recorder.forceStart(((java.util.function.Supplier)(startupContext.getValue("proxykey46")))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }


}
