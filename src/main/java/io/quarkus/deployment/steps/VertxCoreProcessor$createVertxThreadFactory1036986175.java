/*
 * Startup task that asks a new VertxCoreRecorder for a thread factory in NORMAL launch mode. It
 * stores the factory in the context under proxykey24, where later steps fetch it with getValue.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    VertxCoreRecorder recorder = new VertxCoreRecorder();
    LaunchMode mode = LaunchMode.valueOf("NORMAL");
    Object threadFactory = recorder.createThreadFactory(mode);
    // The key is a fixed string, so any step reading proxykey24 has to run after this one.
    context.putValue("proxykey24", threadFactory);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
