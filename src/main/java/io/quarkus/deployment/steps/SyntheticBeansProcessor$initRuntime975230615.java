package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    ArcRecorder recorder = new ArcRecorder();
    Object mv0 = recorder.createSupplier((RuntimeValue)context.getValue("proxykey52"));
    context.putValue("proxykey118", mv0);
    Object mv1 = recorder.createSupplier((RuntimeValue)context.getValue("proxykey53"));
    context.putValue("proxykey119", mv1);
    Map beans = new HashMap();
    Object mv2 = context.getValue("proxykey48");
    beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", mv2);
    Object mv3 = context.getValue("proxykey46");
    beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", mv3);
    Object mv4 = context.getValue("proxykey119");
    beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mv4);
    Object mv5 = context.getValue("proxykey74");
    beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", mv5);
    Object mv6 = context.getValue("proxykey118");
    beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mv6);
    Object mv7 = context.getValue("proxykey59");
    beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", mv7);
    Object mv8 = context.getValue("proxykey42");
    beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", mv8);
    Object mv9 = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
    beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", mv9);
    Object mv10 = context.getValue("proxykey47");
    beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mv10);
    Object mv11 = context.getValue("proxykey57");
    beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", mv11);
    Object mv12 = context.getValue("proxykey56");
    beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", mv12);
    recorder.initRuntimeSupplierBeans(beans);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
