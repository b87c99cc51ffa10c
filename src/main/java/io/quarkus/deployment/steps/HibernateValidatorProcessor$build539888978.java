/*
 * Builds the Hibernate Validator factory during application startup. deploy records the step name
 * and calls deploy_0, which loads a fixed set of explainability API classes and collects the
 * NotBlank and NotNull constraint names. It passes them, with the locale and validator build-time
 * configuration and the shutdown context, to the recorder. The factory it returns is stored in the
 * shared StartupContext under "proxykey87".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {



    public HibernateValidatorProcessor$build539888978() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // deploy_0 receives an empty parameter array and never reads it.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder recorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
            java.util.HashSet classes = new java.util.HashSet();
            // Each class is loaded and initialized (second argument true) through the current
            // thread's context class loader. A missing class throws ClassNotFoundException, which
            // the catch block rethrows unchanged.
            classes.add(Class.forName("org.kie.kogito.explainability.api.ModelIdentifier", true, Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.kie.kogito.explainability.api.CounterfactualDomainCategorical", true, Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.kie.kogito.explainability.api.LIMEExplainabilityResult", true, Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.kie.kogito.explainability.api.CounterfactualDomainRange", true, Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest", true, Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.kie.kogito.explainability.api.CounterfactualExplainabilityResult", true, Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.kie.kogito.explainability.api.BaseExplainabilityRequest", true, Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.kie.kogito.explainability.api.LIMEExplainabilityRequest", true, Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.kie.kogito.explainability.api.BaseExplainabilityResult", true, Thread.currentThread().getContextClassLoader()));
            java.util.HashSet constraints = new java.util.HashSet();
            // Constraint annotations are passed by fully qualified name as strings, not as Class
            // objects.
            constraints.add("javax.validation.constraints.NotBlank");
            constraints.add("javax.validation.constraints.NotNull");
            io.quarkus.runtime.LocalesBuildTimeConfig localesConfig = io.quarkus.runtime.generated.Config.LocalesBuildTimeConfig;
            io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig validatorConfig = io.quarkus.runtime.generated.Config.HibernateValidatorBuildTimeConfig;
            // getValue returns a plain Object, so it is cast to ShutdownContext when handed to the
            // recorder.
            Object shutdownContext= context.getValue("io.quarkus.runtime.ShutdownContext");
            // The two false flags are positional arguments whose meaning is fixed by
            // initializeValidatorFactory's signature; only the returned factory is kept.
            context.putValue("proxykey87", recorder.initializeValidatorFactory(classes, constraints, false, false, (io.quarkus.runtime.ShutdownContext) shutdownContext, localesConfig, validatorConfig));
        } catch (Throwable t) {
            // rethrow$ lets any Throwable, checked or not, leave a method that declares no checked
            // exceptions.
            throw rethrow$(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is. The
     * RuntimeException return type exists only so callers can write throw rethrow$(t).
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }}
