/*
 * Registers a security check on the constructor and the intercept method of four interceptor
 * classes during startup. deploy records the step name, then runs deploy_0. deploy_0 asks a
 * SecurityCheckRecorder for eight checks (two each of roles-allowed, permit-all, authenticated and
 * deny-all) and stores each one in the StartupContext under its own key. It then fills a builder
 * that maps each method to its check and passes that builder to create. Every check must exist
 * before addMethod uses it, and every addMethod call comes before create.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        
        // The name is set before deploy_0 runs, so the context holds this step's name during every
        // recorder call below.
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // The array is empty, and deploy_0 never reads it.
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] os) {
         SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Each check comes from its own recorder call and goes under its own key, so later steps
        // can look up any one of the eight by itself.
        Object rolesAllowedInit = recorder.rolesAllowed("");
        context.putValue("proxykey90",rolesAllowedInit);
        
        Object rolesAllowedIntercept = recorder.rolesAllowed("");
        context.putValue("proxykey91",rolesAllowedIntercept);
        
        Object permitAllInit = recorder.permitAll();
        context.putValue("proxykey92",permitAllInit);
        
        Object permitAllIntercept = recorder.permitAll();
        context.putValue("proxykey93",permitAllIntercept);
        
        Object authenticatedInit = recorder.authenticated();
        context.putValue("proxykey94",authenticatedInit);
        
        Object authenticatedIntercept = recorder.authenticated();
        context.putValue("proxykey95",authenticatedIntercept);
        
        Object denyAllInit = recorder.denyAll();
        context.putValue("proxykey96",denyAllInit);
        
        Object denyAllIntercept = recorder.denyAll();
        context.putValue("proxykey97",denyAllIntercept);
        
        // The builder is shared through the context as well as used below; the casts to
        // RuntimeValue assume newBuilder returns that type.
        Object builder = recorder.newBuilder();
        context.putValue("proxykey99",builder);
        
        // Each entry gives a class name, a method name, the parameter type names and the check.
        // "<init>" is the JVM name for a constructor and takes no parameters here, while intercept
        // takes one InvocationContext.
        recorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", new String[0], (SecurityCheck)rolesAllowedInit);
        recorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", new String[] { "javax.interceptor.InvocationContext" }, (SecurityCheck)rolesAllowedIntercept);
        recorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", new String[0], (SecurityCheck)authenticatedInit);
        recorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", new String[] { "javax.interceptor.InvocationContext" }, (SecurityCheck)authenticatedIntercept);
        recorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", new String[0], (SecurityCheck)permitAllInit);
        recorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", new String[] { "javax.interceptor.InvocationContext" }, (SecurityCheck)permitAllIntercept);
        recorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", new String[0], (SecurityCheck)denyAllInit);
        recorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", new String[] { "javax.interceptor.InvocationContext" }, (SecurityCheck)denyAllIntercept);
        // create runs only after all eight methods have been added to the builder.
        recorder.create((RuntimeValue)builder);
        
    }

    /**
     * Returns a new zero-length array on every call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
}
