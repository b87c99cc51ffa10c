/*
 * Starts the HTTP server as one startup step. deploy records the step name and then calls
 * deploy_0. deploy_0 builds a VertxHttpRecorder from the generated HTTP build-time and runtime
 * configuration, then calls startServer with Suppliers that earlier steps placed in the shared
 * StartupContext. Any Throwable, checked or not, leaves through rethrow$ unwrapped.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket1866188241
        implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$openSocket1866188241() {
    }

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // The step name is set before deploy_0 runs, so the context names this step while the
        // server is starting.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] holders) {
        try {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
            io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, new io.quarkus.runtime.RuntimeValue(httpConfiguration));
            // This list stays empty, and startServer receives it exactly as created here.
            java.util.ArrayList websocketSubProtocols = new java.util.ArrayList();
            io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            // These lookups rely on Suppliers already stored under "proxykey46" and "proxykey61".
            // A value of another type fails its cast with ClassCastException, which the catch
            // below rethrows.
            recorder.startServer(((java.util.function.Supplier)(startupContext.getValue("proxykey46"))), ((io.quarkus.runtime.ShutdownContext)(startupContext.getValue("io.quarkus.runtime.ShutdownContext"))), launchMode, false, true, ((java.util.function.Supplier)(startupContext.getValue("proxykey61"))), websocketSubProtocols, false);
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally, so this throw only ends the control-flow path.
            throw rethrow$(undeclared$);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original exception object propagates as
        // is.
        throw (T) thrown;
    }
}
