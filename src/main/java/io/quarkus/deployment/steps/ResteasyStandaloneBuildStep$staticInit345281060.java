/*
 * Describes the RESTEasy deployment during static initialisation and registers it with the
 * standalone recorder under the root path. deploy_0 fills a QuarkusResteasyDeployment in three
 * ways: some collections and maps are set empty, some lists hold fixed class names, and the
 * remaining settings are fixed flags and numbers. It then calls staticInit. Unlike the boot task,
 * this task reads nothing from the StartupContext and stores nothing in it. Because the recorder
 * is built with an empty RuntimeValue, it gets no HTTP configuration at this stage.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] os) {
        RuntimeValue value = new RuntimeValue();
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(value);
         QuarkusResteasyDeployment deployment = new QuarkusResteasyDeployment();
        // Each empty HashMap or ArrayList set from here on is a fresh instance, so no two
        // deployment properties share a collection.
        Map languageExtensions = new HashMap();
        deployment.setLanguageExtensions(languageExtensions);
        Map constructedDefaultContextObjects = new HashMap();
        deployment.setConstructedDefaultContextObjects(constructedDefaultContextObjects);
        List resourceClasses = new ArrayList();
        deployment.setResourceClasses(resourceClasses);
        // Wider request matching stays off, so requests are matched against resource paths in the
        // narrower way.
        deployment.setWiderRequestMatching(false);
        Map defaultContextObjects = new HashMap();
        deployment.setDefaultContextObjects(defaultContextObjects);
        deployment.setDeploymentSensitiveFactoryEnabled(false);
        // Built-in providers are not registered automatically, so the provider classes listed
        // below are the set the deployment is given explicitly.
        deployment.setRegisterBuiltin(false);
        List resourceFactories = new ArrayList();
        deployment.setResourceFactories(resourceFactories);
        deployment.setUseContainerFormParams(false);
        // The initial capacity of 3 matches the three resource class names added next, so the list
        // never grows.
        ArrayList scannedResourceClasses = new ArrayList(3);
        scannedResourceClasses.add("org.kie.kogito.trusty.service.common.api.ExecutionsApiV1");
        scannedResourceClasses.add("org.kie.kogito.trusty.service.common.api.ExplainabilityApiV1");
        scannedResourceClasses.add("org.kie.kogito.trusty.service.common.api.DecisionsApiV1");
        // These names go in as scanned resource classes. The resource classes and actual resource
        // classes set around them stay empty.
        deployment.setScannedResourceClasses(scannedResourceClasses);
        List actualResourceClasses = new ArrayList();
        deployment.setActualResourceClasses(actualResourceClasses);
        List jndiResources = new ArrayList();
        deployment.setJndiResources(jndiResources);
        // The async job service values are set here even though asyncJobServiceEnabled is false
        // below, so none of them take effect unless that flag is changed.
        int maxJobResults = 100;
        deployment.setAsyncJobServiceMaxJobResults(maxJobResults);
        int threadPoolSize = 100;
        deployment.setAsyncJobServiceThreadPoolSize(threadPoolSize);
        Map scannedResourceClassesWithBuilder = new HashMap();
        deployment.setScannedResourceClassesWithBuilder(scannedResourceClassesWithBuilder);
        String asyncJobServiceBasePath = "/asynch/jobs";
        deployment.setAsyncJobServiceBasePath(asyncJobServiceBasePath);
        boolean asyncJobServiceEnabled = false;
        deployment.setAsyncJobServiceEnabled(asyncJobServiceEnabled);
        // With addCharset true, a charset can be added to text response content types that do not
        // already carry one.
        boolean addCharset = true;
        deployment.setAddCharset(addCharset);
        // The initial capacity of 34 equals the number of add calls that follow. If you add or
        // remove a provider, the capacity no longer matches, but the list still works. The order
        // is kept, and providers appear in the order they are added.
        ArrayList providerClasses = new ArrayList(34);
        providerClasses.add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providerClasses.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providerClasses.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        deployment.setProviderClasses(providerClasses);
        // The injector factory is given by class name, so the deployment creates it from this
        // string.
        String injectorFactoryClass = "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory";
        deployment.setInjectorFactoryClass(injectorFactoryClass);
        List resources = new ArrayList();
        deployment.setResources(resources);
        // The max wait belongs to the async job service, which is disabled above.
        long asyncJobServiceMaxWait = 300000L;
        deployment.setAsyncJobServiceMaxWait(asyncJobServiceMaxWait);
        List jndiComponentResources = new ArrayList();
        deployment.setJndiComponentResources(jndiComponentResources);
        Map mediaTypeMappings = new HashMap();
        deployment.setMediaTypeMappings(mediaTypeMappings);
        List unwrappedExceptions = new ArrayList();
        deployment.setUnwrappedExceptions(unwrappedExceptions);
        List scannedProviderClasses = new ArrayList();
        deployment.setScannedProviderClasses(scannedProviderClasses);
        List actualProviderClasses = new ArrayList();
        deployment.setActualProviderClasses(actualProviderClasses);
        List scannedJndiComponentResources = new ArrayList();
        deployment.setScannedJndiComponentResources(scannedJndiComponentResources);
        // Security is off at the deployment level. Security handling depends on the security
        // filter and exception mappers in the provider list.
        boolean securityEnabled = false;
        deployment.setSecurityEnabled(securityEnabled);
         // A TreeMap keeps the property keys in sorted order, unlike the HashMaps used elsewhere.
         Map properties = new TreeMap();
        deployment.setProperties(properties);
        List providers = new ArrayList();
        deployment.setProviders(providers);
        
         // This is the only call that uses the configured deployment, and "/" is the root path it
         // is served under. Every setter must run before this call, because the deployment is
         // handed over here.
         recorder.staticInit((ResteasyDeployment)deployment, "/");
        
    }

    public Object[] $quarkus$createArray() {
        // The array is empty, so deploy_0 receives no shared constant objects.
        return new Object[0];
    }
    
}
