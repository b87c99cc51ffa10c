/*
 * Configures the Vert.x instance at startup and publishes three suppliers for later tasks.
 * deploy_0 takes the executor that ThreadPoolSetup$createExecutor2117483448 stores under
 * "proxykey44", so that task must run first. It stores its results under "proxykey46",
 * "proxykey47" and "proxykey48", which SyntheticBeansProcessor$initRuntime975230615 maps to the
 * Vertx bean and two EventLoopGroup beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("VertxCoreProcessor.build");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    VertxCoreRecorder recorder = new VertxCoreRecorder();
    VertxConfiguration config = Config.VertxConfiguration;
    // The customizer list is passed empty, so configureVertx gets no extra customizers from this
    // task.
    ArrayList customizers = new ArrayList();
    LaunchMode mode = LaunchMode.valueOf("NORMAL");
    Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
    Object executor = context.getValue("proxykey44");
    Object vertxSupplier = recorder.configureVertx(config, mode, (ShutdownContext)shutdownContext, customizers, (ExecutorService)executor);
    context.putValue("proxykey46", vertxSupplier);
    // The main and boss suppliers are requested from the same recorder only after configureVertx
    // has been called.
    Object mainSupplier = recorder.mainSupplier();
    context.putValue("proxykey47", mainSupplier);
    Object bossSupplier = recorder.bossSupplier();
    context.putValue("proxykey48", bossSupplier);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
