/*
 * Entry point of the service and driver of its startup steps. Loading the class runs a first batch
 * of StartupTask objects against one shared StartupContext. ApplicationLifecycleManager then calls
 * doStart, which runs a second batch on the same context, and doStop, which closes it. Each batch
 * goes through run, which deploys the steps one at a time in the listed order. Any failure becomes
 * a startup-failed notice, a closed context and a RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ApplicationLifecycleManager;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

/**
 * The start of the service, as a Quarkus build writes it: the static-init steps run when the class loads, the
 * runtime steps in doStart, in the order that Quarkus 2.7.6 gives them.
 */
public class ApplicationImpl extends Application {

    /**
     * Created once in the static block and shared by both batches and by doStop. Because the class
     * must finish loading before doStart can run, the field is set by then.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        // Both properties are set before any step runs, so they are in place when the fork-join
        // common pool and java.util.logging first read them. Either one reads its property only
        // when it first initializes.
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        Timing.staticInitStarted(false);
        Config.ensureInitialized();
        STARTUP_CONTEXT = new StartupContext();
        // An exception here escapes the static initializer. The JVM then reports it as
        // ExceptionInInitializerError, and the class cannot be used afterward.
        run(STARTUP_CONTEXT,
                new SmallRyeHealthProcessor$build1059522731(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new HibernateValidatorProcessor$registerAdditionalBeans1546186032(),
                new SmallRyeContextPropagationProcessor$buildStatic850855720(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new InfinispanClientProcessor$build708837760(),
                new HibernateValidatorProcessor$build539888978(),
                new SecurityProcessor$gatherSecurityChecks364299317(),
                new SmallRyeReactiveMessagingProcessor$build1403496486(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$generateResources686947423(),
                new ResteasyCommonProcessor$setupResteasyInjection131820800(),
                new ResteasyStandaloneBuildStep$staticInit345281060());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // The arguments go on the shared context before the runtime steps run, so any step that
        // reads them from the context sees this launch's values.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Order matters. Steps share values through the context, as the getValue read in the
        // blocking-operation step shows, so moving a step ahead of what it reads can break it. The
        // bootstrap config step runs first and the socket opens last.
        run(STARTUP_CONTEXT,
                new BootstrapConfigSetup(),
                new RuntimeConfigSetup(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new HttpSecurityProcessor$initBasicAuth1881575400(),
                new VertxHttpProcessor$cors1355075351(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new BannerProcessor$recordBanner921118789(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new MutinyProcessor$runtimeInit1313183820(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new VertxCoreProcessor$build1776260624(),
                new ArcProcessor$setupExecutor1831044820(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new OidcBuildStep$setup635434700(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SmallRyeOpenApiProcessor$handler839556836(),
                new VertxProcessor$build609260703(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new StaticResourcesProcessor$runtimeInit1742689569(),
                new ResteasyStandaloneBuildStep$boot1866225954(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownListenerBuildStep$setupShutdown1209845420(),
                new LifecycleEventsBuildStep$startupEvent1144526294(),
                new VertxHttpProcessor$openSocket1866188241());
        // Reached only when every runtime step deployed without throwing. The name given here
        // matches getName.
        Timing.printStartupTime("trusty-service", "1.0.0-SNAPSHOT", "2.7.6.Final",
                "cdi, hibernate-validator, infinispan-client, kafka-client, oidc, resteasy, resteasy-jackson, security, "
                        + "smallrye-context-propagation, smallrye-health, smallrye-openapi, smallrye-reactive-messaging, "
                        + "smallrye-reactive-messaging-kafka, vertx",
                ProfileManager.getActiveProfile(), false, false);
    }

    @Override
    protected void doStop() {
        // Closes the same context that run closes when a start fails.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "trusty-service";
    }

    /**
     * Stops at the first step that throws, and the steps after it never deploy. The context is
     * closed before the RuntimeException propagates, and that exception keeps the original
     * Throwable as its cause.
     */
    private static void run(StartupContext context, StartupTask... steps) {
        try {
            for (StartupTask step : steps) {
                step.deploy(context);
            }
        } catch (Throwable t) {
            ApplicationStateNotification.notifyStartupFailed(t);
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public static void main(String[] args) {
        ApplicationLifecycleManager.run(new ApplicationImpl(), args);
    }
}
