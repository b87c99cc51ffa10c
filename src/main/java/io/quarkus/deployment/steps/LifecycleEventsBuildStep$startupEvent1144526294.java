/*
 * Startup task that calls ArcRecorder.handleLifecycleEvents with the context's ShutdownContext,
 * the NORMAL launch mode and a literal false.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent1144526294
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    ArcRecorder recorder = new ArcRecorder();
    // The key is the ShutdownContext class name, so whatever stored the shutdown context must have
    // used exactly that string.
    Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
    // valueOf looks the constant up by name, and a name not in LaunchMode would throw
    // IllegalArgumentException.
    LaunchMode mode = LaunchMode.valueOf("NORMAL");
    recorder.handleLifecycleEvents((ShutdownContext)shutdownContext, mode, false);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
