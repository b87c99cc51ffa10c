package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter1092737031
        implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // Sets the build step name on the context before deploy_0 runs the route registration.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] holders) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        // Each step builds its own recorder from the generated config holders; the routers it
        // creates live on only through the startup context keys.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, new io.quarkus.runtime.RuntimeValue(httpConfiguration));
        // proxykey136 must be stored here before any addRoute call below reads it back; each of
        // those calls looks the router up by key again rather than holding a local reference.
        startupContext.putValue("proxykey136", recorder.initializeRouter(((java.util.function.Supplier)(startupContext.getValue("proxykey46")))));
        // The six health paths each get a new handler instance and the BLOCKING handler type, and
        // all of them go on the router stored under proxykey136.
        io.quarkus.vertx.http.runtime.BasicRoute healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthRoute.setPath("/health");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        io.quarkus.vertx.http.runtime.HandlerType healthType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        // BasicRoute is cast to java.util.function.Function because that is the parameter type
        // addRoute declares for the route argument.
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey136"))), ((java.util.function.Function)(healthRoute)), ((io.vertx.core.Handler)(healthHandler)), healthType);
        io.quarkus.vertx.http.runtime.BasicRoute liveRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        liveRoute.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        io.quarkus.vertx.http.runtime.HandlerType liveType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey136"))), ((java.util.function.Function)(liveRoute)), ((io.vertx.core.Handler)(livenessHandler)), liveType);
        io.quarkus.vertx.http.runtime.BasicRoute readyRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        readyRoute.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        io.quarkus.vertx.http.runtime.HandlerType readyType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey136"))), ((java.util.function.Function)(readyRoute)), ((io.vertx.core.Handler)(readinessHandler)), readyType);
        io.quarkus.vertx.http.runtime.BasicRoute groupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        groupRoute.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler groupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        io.quarkus.vertx.http.runtime.HandlerType groupType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey136"))), ((java.util.function.Function)(groupRoute)), ((io.vertx.core.Handler)(groupHandler)), groupType);
        io.quarkus.vertx.http.runtime.BasicRoute wellRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wellRoute.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        io.quarkus.vertx.http.runtime.HandlerType wellType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey136"))), ((java.util.function.Function)(wellRoute)), ((io.vertx.core.Handler)(wellnessHandler)), wellType);
        io.quarkus.vertx.http.runtime.BasicRoute startedRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        startedRoute.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        io.quarkus.vertx.http.runtime.HandlerType startedType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey136"))), ((java.util.function.Function)(startedRoute)), ((io.vertx.core.Handler)(startupHandler)), startedType);
        // The four OpenAPI paths share one handler read from proxykey76; only /openapi is
        // registered as BLOCKING, while /openapi.json, /openapi.yaml and /openapi.yml use NORMAL.
        io.quarkus.vertx.http.runtime.BasicRoute openapiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openapiRoute.setPath("/openapi");
        io.quarkus.vertx.http.runtime.HandlerType openapiType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        // The handler is looked up again for each registration, so all four paths get whatever
        // handler is stored under proxykey76 when this step runs.
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey136"))), ((java.util.function.Function)(openapiRoute)), ((io.vertx.core.Handler)(startupContext.getValue("proxykey76"))), openapiType);
        io.quarkus.vertx.http.runtime.BasicRoute openapiJsonRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openapiJsonRoute.setPath("/openapi.json");
        io.quarkus.vertx.http.runtime.HandlerType openapiJsonType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey136"))), ((java.util.function.Function)(openapiJsonRoute)), ((io.vertx.core.Handler)(startupContext.getValue("proxykey76"))), openapiJsonType);
        io.quarkus.vertx.http.runtime.BasicRoute openapiYamlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openapiYamlRoute.setPath("/openapi.yaml");
        io.quarkus.vertx.http.runtime.HandlerType openapiYamlType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey136"))), ((java.util.function.Function)(openapiYamlRoute)), ((io.vertx.core.Handler)(startupContext.getValue("proxykey76"))), openapiYamlType);
        io.quarkus.vertx.http.runtime.BasicRoute openapiYmlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openapiYmlRoute.setPath("/openapi.yml");
        io.quarkus.vertx.http.runtime.HandlerType openapiYmlType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey136"))), ((java.util.function.Function)(openapiYmlRoute)), ((io.vertx.core.Handler)(startupContext.getValue("proxykey76"))), openapiYmlType);
        // Unlike the routes above, the last two go onto the router stored under proxykey52 rather
        // than proxykey136, and each sets an explicit order of 10001, where none of the earlier
        // routes sets an order.
        io.quarkus.vertx.http.runtime.BasicRoute rootRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        rootRoute.setPath("/");
        rootRoute.setOrder(10001);
        io.quarkus.vertx.http.runtime.HandlerType rootType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey52"))), ((java.util.function.Function)(rootRoute)), ((io.vertx.core.Handler)(startupContext.getValue("proxykey134"))), rootType);
        io.quarkus.vertx.http.runtime.BasicRoute wildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wildcardRoute.setPath("/*");
        wildcardRoute.setOrder(10001);
        io.quarkus.vertx.http.runtime.HandlerType wildcardType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        // This is the last registration; finalizeRouter later reads both routers from the context
        // to complete the setup.
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)(startupContext.getValue("proxykey52"))), ((java.util.function.Function)(wildcardRoute)), ((io.vertx.core.Handler)(startupContext.getValue("proxykey134"))), wildcardType);
    }

    /**
     * Returns a new empty array, which deploy passes straight to deploy_0 as the holders argument.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }


}
