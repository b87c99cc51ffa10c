package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] os) {
         SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        String[] roles=new String[1];
        String role = "";
         roles[0]=role;
         
        Object rolesAllowedInit = recorder.rolesAllowed(roles);
        context.putValue("proxykey90",rolesAllowedInit);
        
        String[] roles1=new String[1];
        String role1 = "";
         roles1[0]=role1;
         
        Object rolesAllowedIntercept = recorder.rolesAllowed(roles1);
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
        
        Object builder = recorder.newBuilder();
        context.putValue("proxykey99",builder);
        
        String className = "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor";
        String methodName = "<init>";
        String[] parameterTypes=new String[0];
        
        Object builder1=context.getValue("proxykey99");
        Object check1=context.getValue("proxykey90");
        
         recorder.addMethod((RuntimeValue)builder1, className, methodName, parameterTypes, (SecurityCheck)check1);
        String className2 = "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor";
        String methodName2 = "intercept";
        String[] parameterTypes2=new String[1];
        String parameterType2 = "javax.interceptor.InvocationContext";
         parameterTypes2[0]=parameterType2;
         
        Object builder2=context.getValue("proxykey99");
        Object check2=context.getValue("proxykey91");
        
         recorder.addMethod((RuntimeValue)builder2, className2, methodName2, parameterTypes2, (SecurityCheck)check2);
        String className3 = "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor";
        String methodName3 = "<init>";
        String[] parameterTypes3=new String[0];
        
        Object builder3=context.getValue("proxykey99");
        Object check3=context.getValue("proxykey94");
        
         recorder.addMethod((RuntimeValue)builder3, className3, methodName3, parameterTypes3, (SecurityCheck)check3);
        String className4 = "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor";
        String methodName4 = "intercept";
        String[] parameterTypes4=new String[1];
        String parameterType4 = "javax.interceptor.InvocationContext";
         parameterTypes4[0]=parameterType4;
         
        Object builder4=context.getValue("proxykey99");
        Object check4=context.getValue("proxykey95");
        
         recorder.addMethod((RuntimeValue)builder4, className4, methodName4, parameterTypes4, (SecurityCheck)check4);
        String className5 = "io.quarkus.security.runtime.interceptor.PermitAllInterceptor";
        String methodName5 = "<init>";
        String[] parameterTypes5=new String[0];
        
        Object builder5=context.getValue("proxykey99");
        Object check5=context.getValue("proxykey92");
        
         recorder.addMethod((RuntimeValue)builder5, className5, methodName5, parameterTypes5, (SecurityCheck)check5);
        String className6 = "io.quarkus.security.runtime.interceptor.PermitAllInterceptor";
        String methodName6 = "intercept";
        String[] parameterTypes6=new String[1];
        String parameterType6 = "javax.interceptor.InvocationContext";
         parameterTypes6[0]=parameterType6;
         
        Object builder6=context.getValue("proxykey99");
        Object check6=context.getValue("proxykey93");
        
         recorder.addMethod((RuntimeValue)builder6, className6, methodName6, parameterTypes6, (SecurityCheck)check6);
        String className7 = "io.quarkus.security.runtime.interceptor.DenyAllInterceptor";
        String methodName7 = "<init>";
        String[] parameterTypes7=new String[0];
        
        Object builder7=context.getValue("proxykey99");
        Object check7=context.getValue("proxykey96");
        
         recorder.addMethod((RuntimeValue)builder7, className7, methodName7, parameterTypes7, (SecurityCheck)check7);
        String className8 = "io.quarkus.security.runtime.interceptor.DenyAllInterceptor";
        String methodName8 = "intercept";
        String[] parameterTypes8=new String[1];
        String parameterType8 = "javax.interceptor.InvocationContext";
         parameterTypes8[0]=parameterType8;
         
        Object builder8=context.getValue("proxykey99");
        Object check8=context.getValue("proxykey97");
        
         recorder.addMethod((RuntimeValue)builder8, className8, methodName8, parameterTypes8, (SecurityCheck)check8);
        Object finalBuilder=context.getValue("proxykey99");
         recorder.create(((RuntimeValue)finalBuilder));
        
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
}
