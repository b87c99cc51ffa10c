/*
 * A startup step that sets up context propagation. After it names itself on the StartupContext,
 * deploy_0 builds a new SmallRyeContextPropagationRecorder and passes configureStaticInit two
 * lists: the context providers and the context manager extensions. The array from
 * $quarkus$createArray is always empty and goes unused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;

public class SmallRyeContextPropagationProcessor$buildStatic850855720
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
    // Providers are added Resteasy first, then Arc. Each list is created with room for exactly the
    // entries it receives.
    ArrayList providers = new ArrayList(2);
    providers.add(new ResteasyContextProvider());
    providers.add(new ArcContextProvider());
    ArrayList extensions = new ArrayList(1);
    extensions.add(new MutinyContextManagerExtension());
    recorder.configureStaticInit(providers, extensions);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
