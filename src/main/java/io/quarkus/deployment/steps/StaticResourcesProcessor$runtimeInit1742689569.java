/*
 * Hands the static-resources recorder the set of paths served from the application's static web
 * content and keeps the route handler it returns. deploy names the step and calls deploy_0.
 * deploy_0 builds the set, calls start, and stores the result in the StartupContext under
 * "proxykey131" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;

public class StaticResourcesProcessor$runtimeInit1742689569
  implements StartupTask
{
  public void deploy(StartupContext context)
  {
    // The step name is set on the shared context first so that it is current while the recorder
    // runs.
    context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
    
 
    Object[] array = $quarkus$createArray();
    deploy_0(context, array);
  }
  
  public void deploy_0(StartupContext context, Object[] array)
  {
    StaticResourcesRecorder recorder = new StaticResourcesRecorder();
    // A HashSet keeps one copy of each path and no order, so adding a path twice has no effect.
    // Directory entries such as "/openapi-ui/" and "/health-ui/" are listed alongside their
    // index.html files.
    HashSet<String> htmlRootPaths = new HashSet<>();htmlRootPaths.add("/openapi-ui/swagger-ui-bundle.js");
    htmlRootPaths.add("/openapi-ui/theme-monokai.css");
    htmlRootPaths.add("/openapi-ui/swagger-ui-bundle.js.map");
    htmlRootPaths.add("/openapi-ui/logo.png");
    htmlRootPaths.add("/openapi-ui/style.css");
    htmlRootPaths.add("/openapi-ui/theme-muted.css");
    htmlRootPaths.add("/openapi-ui/theme-material.css");
    htmlRootPaths.add("/openapi-ui/swagger-ui-standalone-preset.js");
    htmlRootPaths.add("/template/index.html");
    htmlRootPaths.add("/health-ui/favicon.ico");
    htmlRootPaths.add("/openapi-ui/swagger-ui.css");
    htmlRootPaths.add("/openapi-ui/index.html");
    htmlRootPaths.add("/health-ui/");
    htmlRootPaths.add("/health-ui/index.html");
    htmlRootPaths.add("/health-ui/settings.png");
    htmlRootPaths.add("/health-ui/logo.png");
    htmlRootPaths.add("/openapi-ui/theme-feeling-blue.css");
    htmlRootPaths.add("/openapi-ui/swagger-ui.css.map");
    htmlRootPaths.add("/health-ui/healthui.js");
    htmlRootPaths.add("/health-ui/bootstrap.min.css");
    htmlRootPaths.add("/openapi-ui/");
    htmlRootPaths.add("/openapi-ui/theme-newspaper.css");
    htmlRootPaths.add("/health-ui/jquery.min.js");
    htmlRootPaths.add("/openapi-ui/theme-outline.css");
    htmlRootPaths.add("/openapi-ui/oauth2-redirect.html");
    htmlRootPaths.add("/openapi-ui/favicon.ico");
    htmlRootPaths.add("/health-ui/style.css");
    htmlRootPaths.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
    htmlRootPaths.add("/health-ui/refresh.png");
    htmlRootPaths.add("/health-ui/bootstrap.min.js");
    htmlRootPaths.add("/template/");
    htmlRootPaths.add("/openapi-ui/theme-flattop.css");
    // start receives the full set of 32 paths; the handler it returns is only stored, not used, in
    // this task.
    Object defaultRouteHandler = recorder.start(htmlRootPaths);
    context.putValue("proxykey131", defaultRouteHandler);
  }
  
  public Object[] $quarkus$createArray()
  {
    Object[] _array = new Object[0];
    return _array;
  }
}
