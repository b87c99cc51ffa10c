/*
 * Collects the runtime-created objects that back synthetic beans and hands them to ArcRecorder.
 * deploy_0 first wraps two RuntimeValues as suppliers and stores them. It then builds a map from
 * bean identifiers to values read from the StartupContext and passes it to
 * initRuntimeSupplierBeans. Several values come from other tasks: "proxykey46", "proxykey47" and
 * "proxykey48" are stored by VertxCoreProcessor$build1776260624, so that task must run first.
 */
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
    // createSupplier wraps the stored RuntimeValue, and the result is put back under a new key so
    // that the map below can read it like the other entries.
    Object routerSupplier = recorder.createSupplier((RuntimeValue)context.getValue("proxykey52"));
    context.putValue("proxykey118", routerSupplier);
    Object mutinyRouterSupplier = recorder.createSupplier((RuntimeValue)context.getValue("proxykey53"));
    context.putValue("proxykey119", mutinyRouterSupplier);
    // This must come after the two putValue calls above, because the entries for both Router types
    // read "proxykey118" and "proxykey119" back from the context.
    Map beans = new HashMap();
    // Keys are bean identifiers used as they stand; each value is whatever the context holds under
    // the named key.
    beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey48"));
    beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey46"));
    beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey119"));
    beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey74"));
    beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey118"));
    beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey59"));
    beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey42"));
    // This entry reads the raw command-line arguments by their fixed context key rather than by a
    // proxy key.
    beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
    beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey47"));
    beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey57"));
    beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey56"));
    recorder.initRuntimeSupplierBeans(beans);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
