/*
 * Computes the number of event-loop threads from the Vert.x configuration and stores the result in
 * the StartupContext under "proxykey61". The result is held as a plain Object, so whatever reads
 * that key must cast it to the type that calculateEventLoopThreads returns.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    VertxCoreRecorder recorder = new VertxCoreRecorder();
    VertxConfiguration config = Config.VertxConfiguration;
    // Config.VertxConfiguration is the same static field that VertxCoreProcessor$build1776260624
    // passes to configureVertx.
    Object eventLoopThreads = recorder.calculateEventLoopThreads(config);
    context.putValue("proxykey61", eventLoopThreads);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
