/*
 * Startup task that takes the detector from a new VertxCoreRecorder and stores it in the context
 * under proxykey25 for steps run afterwards.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    VertxCoreRecorder recorder = new VertxCoreRecorder();
    // The result is kept as a plain Object, so its type only matters to whoever reads the key
    // back.
    Object detector = recorder.detector();
    context.putValue("proxykey25", detector);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
