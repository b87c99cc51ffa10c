/*
 * A startup step that names itself on the StartupContext, then registers ResponseProvider with a
 * new SmallRyeHealthRecorder as the class for health check responses. It passes the class itself,
 * not an instance. The empty array handed to deploy_0 goes unused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;
import io.smallrye.health.ResponseProvider;

public class SmallRyeHealthProcessor$build1059522731
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    SmallRyeHealthRecorder recorder = new SmallRyeHealthRecorder();
    recorder.registerHealthCheckResponseProvider(ResponseProvider.class);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
