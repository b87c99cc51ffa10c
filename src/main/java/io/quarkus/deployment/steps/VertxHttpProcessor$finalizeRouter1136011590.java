/*
 * Completes HTTP routing at startup. It creates a graceful-shutdown handler and mounts the router
 * stored under proxykey136 onto the one under proxykey52 with the prefix /q/. It then hands both
 * routers, three prioritised filters and other shared values to the recorder's finalizeRouter. It
 * only reads values that earlier steps put into the startup context, so preinitializeRouter (which
 * stores proxykey52 and proxykey53), initializeRouter (which stores proxykey136) and the steps
 * that store the other keys it reads must run before it.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter1136011590
        implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$finalizeRouter1136011590() {
    }

    /**
     * Records the step name on the context before any work, then delegates to deploy_0 with an
     * empty holder array.
     */
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] holders) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, new io.quarkus.runtime.RuntimeValue(httpConfiguration));
        // This is stored before finalizeRouter is called because the same value is read back from
        // proxykey138 as its GracefulShutdownFilter argument; moving this line after that call
        // would hand it whatever the key held before.
        startupContext.putValue("proxykey138", recorder.createGracefulShutdownHandler());
        recorder.mountFrameworkRouter(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey52"))), ((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey136"))), "/q/");
        // Three handlers read from proxykey29, proxykey31 and proxykey32 are each wrapped in a
        // SimpleFilter with priorities 300, 200 and 100, added in that order; the initial capacity
        // of 3 matches that count.
        java.util.ArrayList filters = new java.util.ArrayList(3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter.setHandler(((io.vertx.core.Handler)(startupContext.getValue("proxykey29"))));
        filter.setPriority(300);
        ((java.util.Collection)(filters)).add(filter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter secondFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        secondFilter.setHandler(((io.vertx.core.Handler)(startupContext.getValue("proxykey31"))));
        secondFilter.setPriority(200);
        ((java.util.Collection)(filters)).add(secondFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter thirdFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        thirdFilter.setHandler(((io.vertx.core.Handler)(startupContext.getValue("proxykey32"))));
        thirdFilter.setPriority(100);
        ((java.util.Collection)(filters)).add(thirdFilter);
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig;
        java.util.Optional emptyOptional = java.util.Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The router from proxykey52 is used twice in this step: as the first argument to
        // mountFrameworkRouter above and again here, next to the Mutiny router that
        // preinitializeRouter stored under proxykey53.
        recorder.finalizeRouter(((io.quarkus.arc.runtime.BeanContainer)(startupContext.getValue("proxykey124"))), ((java.util.function.Consumer)(startupContext.getValue("proxykey131"))), ((java.util.List)(filters)), ((java.util.function.Supplier)(startupContext.getValue("proxykey46"))), liveReloadConfig, emptyOptional, ((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey52"))), ((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey53"))), "/", launchMode, false, null, ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)(startupContext.getValue("proxykey138"))), shutdownConfig, ((java.util.concurrent.Executor)(startupContext.getValue("proxykey44"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }


}
