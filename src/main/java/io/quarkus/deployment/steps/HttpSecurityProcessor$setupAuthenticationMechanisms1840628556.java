/*
 * Sets up HTTP security handlers during application startup. deploy records the step name and
 * delegates to deploy_0 with an empty parameter array. A recorder built from the HTTP build-time
 * configuration produces the authentication handler and the permission-check handler, and each is
 * stored in the StartupContext. deploy_0 then maps the policy names authenticated, deny and permit
 * to suppliers that each hold one policy instance. initPermissions receives this map with the same
 * configuration, and its result is stored as well.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {



    public HttpSecurityProcessor$setupAuthenticationMechanisms1840628556() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // An empty RuntimeValue is handed to the recorder; nothing fills it here.
        io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(configurationValue, buildTimeConfig);
        // The true flag is a positional argument whose meaning is fixed by
        // authenticationMechanismHandler.
        context.putValue("proxykey31", recorder.authenticationMechanismHandler(true));
        context.putValue("proxykey32", recorder.permissionCheckHandler());
        // This reads the same Config field as buildTimeConfig, so both variables refer to one
        // configuration object.
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig permissionsConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // Keys are policy names, and each value is a SupplierImpl whose policy is set before
        // insertion. A repeated key would replace the earlier entry.
        java.util.HashMap policies = new java.util.HashMap();
        io.quarkus.vertx.http.runtime.security.SupplierImpl authenticatedSupplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy authenticatedPolicy = new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy();
        authenticatedSupplier.setValue(authenticatedPolicy);
        policies.put("authenticated", authenticatedSupplier);
        io.quarkus.vertx.http.runtime.security.SupplierImpl denySupplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        io.quarkus.vertx.http.runtime.security.DenySecurityPolicy denyPolicy = new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy();
        denySupplier.setValue(denyPolicy);
        policies.put("deny", denySupplier);
        io.quarkus.vertx.http.runtime.security.SupplierImpl permitSupplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy permitPolicy = new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy();
        permitSupplier.setValue(permitPolicy);
        policies.put("permit", permitSupplier);
        // No try block surrounds this method, so any exception from the recorder propagates
        // directly out of deploy.
        context.putValue("proxykey34", recorder.initPermissions(permissionsConfig, policies));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
