/*
 * Startup task that records its step name in the context, then hands the ExecutorService stored
 * under proxykey44 to a new ArcRecorder's initExecutor. A step run earlier must have put that
 * value into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    ArcRecorder recorder = new ArcRecorder();
    Object executor = context.getValue("proxykey44");
    // If the key holds a value of another type, this cast throws ClassCastException.
    recorder.initExecutor((ExecutorService)executor);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
