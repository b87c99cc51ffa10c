package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {



    public HibernateValidatorProcessor$build539888978() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder recorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
            java.util.HashSet classes = new java.util.HashSet();
            java.lang.Class type0= Class.forName("org.kie.kogito.explainability.api.ModelIdentifier", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classes).add(type0);
            java.lang.Class type1= Class.forName("org.kie.kogito.explainability.api.CounterfactualDomainCategorical", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classes).add(type1);
            java.lang.Class type2= Class.forName("org.kie.kogito.explainability.api.LIMEExplainabilityResult", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classes).add(type2);
            java.lang.Class type3= Class.forName("org.kie.kogito.explainability.api.CounterfactualDomainRange", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classes).add(type3);
            java.lang.Class type4= Class.forName("org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classes).add(type4);
            java.lang.Class type5= Class.forName("org.kie.kogito.explainability.api.CounterfactualExplainabilityResult", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classes).add(type5);
            java.lang.Class type6= Class.forName("org.kie.kogito.explainability.api.BaseExplainabilityRequest", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classes).add(type6);
            java.lang.Class type7= Class.forName("org.kie.kogito.explainability.api.LIMEExplainabilityRequest", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classes).add(type7);
            java.lang.Class type8= Class.forName("org.kie.kogito.explainability.api.BaseExplainabilityResult", true, Thread.currentThread().getContextClassLoader());
            ((java.util.Collection) classes).add(type8);
            java.util.HashSet constraints = new java.util.HashSet();
            java.lang.String constraint0= "javax.validation.constraints.NotBlank";
            ((java.util.Collection) constraints).add(constraint0);
            java.lang.String constraint1= "javax.validation.constraints.NotNull";
            ((java.util.Collection) constraints).add(constraint1);
            io.quarkus.runtime.LocalesBuildTimeConfig localesConfig = io.quarkus.runtime.generated.Config.LocalesBuildTimeConfig;
            io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig validatorConfig = io.quarkus.runtime.generated.Config.HibernateValidatorBuildTimeConfig;
            Object shutdownContext= context.getValue("io.quarkus.runtime.ShutdownContext");
            context.putValue("proxykey87", recorder.initializeValidatorFactory(classes, constraints, false, false, (io.quarkus.runtime.ShutdownContext) shutdownContext, localesConfig, validatorConfig));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    private static <T extends java.lang.Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }}
