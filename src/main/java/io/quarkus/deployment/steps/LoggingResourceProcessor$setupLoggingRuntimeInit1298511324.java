/*
 * Startup task that sets up runtime logging. It builds a LoggingSetupRecorder around the console
 * runtime config, then calls initializeLogging with the log configs held in Config, the banner
 * supplier found under proxykey67 and NORMAL mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
    LaunchMode mode = LaunchMode.valueOf("NORMAL");
    Object bannerSupplier = context.getValue("proxykey67");
    // The false flag, the null and the three new empty lists are literals, so no earlier step
    // feeds those arguments. The banner supplier must be a RuntimeValue, or the cast throws.
    recorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, false, null, new ArrayList(), new ArrayList(), new ArrayList(), (RuntimeValue)bannerSupplier, mode);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
