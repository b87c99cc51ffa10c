/*
 * Passes two supplier values, keyed by bean identifier, to ArcRecorder.initStaticSupplierBeans.
 * The reactive messaging context comes from "proxykey116", which
 * SmallRyeReactiveMessagingProcessor$build1403496486 stores, so that task must run before this
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    ArcRecorder recorder = new ArcRecorder();
    // The HashMap is raw, so its keys and values are unchecked, and the recorder receives it only
    // after both entries are in it.
    Map beans = new HashMap();
    beans.put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey116"));
    beans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey64"));
    recorder.initStaticSupplierBeans(beans);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
