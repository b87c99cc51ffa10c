/*
 * Builds the application's main executor at runtime from the thread-pool configuration. deploy_0
 * reads the shutdown context, a thread factory under "proxykey24", and the context handler that
 * VertxCoreProcessor$createVertxContextHandlers784870001 stores under "proxykey27". It passes them
 * to setupRunTime in NORMAL launch mode and stores the executor under "proxykey44", which
 * VertxCoreProcessor$build1776260624 then reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    // Config.ThreadPoolConfig is a static field, read once here and given to the recorder's
    // constructor.
    ThreadPoolConfig config = Config.ThreadPoolConfig;
    ExecutorRecorder recorder = new ExecutorRecorder(config);
    Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
    LaunchMode mode = LaunchMode.valueOf("NORMAL");
    Object threadFactory = context.getValue("proxykey24");
    Object contextHandler = context.getValue("proxykey27");
    // Each context value is cast to its parameter type, so a stored value of another type throws
    // ClassCastException here.
    Object executor = recorder.setupRunTime((ShutdownContext)shutdownContext, mode, (ThreadFactory)threadFactory, (ContextHandler)contextHandler);
    context.putValue("proxykey44", executor);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
