/*
 * Startup task that builds a CORSRecorder from the HTTP configuration held in Config, asks it for
 * a CORS handler and stores the handler in the context under proxykey29.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("VertxHttpProcessor.cors");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    // The recorder is built with whatever Config.HttpConfiguration holds at the moment this runs.
    HttpConfiguration config = Config.HttpConfiguration;
    CORSRecorder recorder = new CORSRecorder(config);
    Object corsHandler = recorder.corsHandler();
    context.putValue("proxykey29", corsHandler);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
