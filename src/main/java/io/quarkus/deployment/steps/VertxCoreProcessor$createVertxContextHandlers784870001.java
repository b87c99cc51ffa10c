/*
 * Obtains the execution context handler from VertxCoreRecorder and stores it under "proxykey27".
 * ThreadPoolSetup$createExecutor2117483448 reads that key when it builds the executor, so this
 * task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    VertxCoreRecorder recorder = new VertxCoreRecorder();
    // The handler comes from a recorder created just for this call and is stored unchanged.
    Object contextHandler = recorder.executionContextHandler();
    context.putValue("proxykey27", contextHandler);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
