/*
 * Creates the validator recorder's RESTEasy config support supplier with its flag set to true, and
 * stores it under "proxykey64". deploy_0 reads nothing from the context and ignores its
 * parameters.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {



    public HibernateValidatorProcessor$registerAdditionalBeans1546186032() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The flag is a fixed literal, so no config changes it here.
        context.putValue("proxykey64", new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder().resteasyConfigSupportSupplier(true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
