/*
 * Startup task that configures Mutiny's infrastructure with the executor stored under proxykey44
 * and the context's ShutdownContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$runtimeInit1313183820
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    MutinyInfrastructure recorder = new MutinyInfrastructure();
    // ArcProcessor.setupExecutor reads this same key, so both steps take the executor from the one
    // context entry, which must be filled before either runs.
    Object executor = context.getValue("proxykey44");
    Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
    recorder.configureMutinyInfrastructure((ExecutorService)executor, (ShutdownContext)shutdownContext);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
