/*
 * Describes TraceEventConsumer to the ArC container as an application-scoped bean and builds its
 * instances. The constructor stores one supplier per dependency, wraps the config-backed
 * failOnAllExceptions injection point, and records the bean types. create() resolves four
 * dependencies through their providers and passes them to the TraceEventConsumer constructor. It
 * then writes the boolean flag by reflection into the field declared on BaseEventConsumer.
 * get(CreationalContext) hands out a single lazily built client proxy instead of the instance, so
 * callers share one container-managed object.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.kie.kogito.trusty.service.common.TrustyService;
import org.kie.kogito.trusty.service.common.messaging.BaseEventConsumer;
import org.kie.kogito.trusty.storage.api.StorageExceptionsProvider;

public class TraceEventConsumer_Bean implements InjectableBean, Supplier {
   private final Set types;

   /**
    * Cached client proxy; volatile so that a proxy published by one thread is seen fully built by
    * others that read the field.
    */
   private volatile TraceEventConsumer_ClientProxy proxy;

   /**
    * Holds the provider for the boolean read from configuration, not the value itself; the value
    * is resolved inside create().
    */
   private final Supplier failOnAllExceptionsSupplier;

   private final Supplier trustyServiceSupplier;

   private final Supplier managedExecutorSupplier;

   private final Supplier objectMapperSupplier;

   private final Supplier storageExceptionsProviderSupplier;

   public Class getScope() {
       return ApplicationScoped.class;
   }
   
   /**
    * Reads the field once into a local so that the null check and the return use the same
    * reference; the proxy is built on first use only.
    */
   private TraceEventConsumer_ClientProxy proxy(){
       TraceEventConsumer_ClientProxy proxy = this.proxy;
       if (proxy == null) {
           this.proxy = proxy = new TraceEventConsumer_ClientProxy("3c659b624b31ba419007b1f6e9a5eb804811a908");
       }
       return proxy;
   }
   public Object get(){
       return this;
   }
   public Set getTypes(){
       return types;
   }
   public Class getBeanClass(){
       return TraceEventConsumer.class;
   }
   public boolean isSuppressed(){
       return false;
   }
   /**
    * Two beans are equal when their identifiers match, whatever their class; null or any object
    * that is not an InjectableBean gives false.
    */
   public boolean equals(Object o){
       return (this == o)? true: (((o)!= null)&&(o instanceof InjectableBean))? ("3c659b624b31ba419007b1f6e9a5eb804811a908".equals((((InjectableBean) o).getIdentifier()))): false;
   }
   public String getIdentifier(){
       return "3c659b624b31ba419007b1f6e9a5eb804811a908";
   }
   public int hashCode(){
       return 1173026746;
   }
   
   /**
    * Dependencies arrive as suppliers of providers and are not resolved here: only the suppliers
    * are stored, so building this bean calls none of them.
    */
   public TraceEventConsumer_Bean(Supplier trustyServiceSupplier, Supplier objectMapperSupplier, Supplier storageExceptionsProviderSupplier, Supplier managedExecutorSupplier, Supplier configPropertySupplier){
       super();
       try {
           ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
           this.trustyServiceSupplier = trustyServiceSupplier;
           this.objectMapperSupplier = objectMapperSupplier;
           this.storageExceptionsProviderSupplier = storageExceptionsProviderSupplier;
           this.managedExecutorSupplier = managedExecutorSupplier;
           // qualifiers0 is the required qualifier set for the flag, naming the configuration key
           // with default "false"; qualifiers1 repeats it and adds @Inject, matching the
           // annotations on the field.
           Set qualifiers0 = new HashSet();
           ((Set)qualifiers0).add(new ConfigProperty_Shared_AnnotationLiteral("false","trusty.messaging.nack_on_any_exception"));
           Set qualifiers1 = new HashSet();
           ((Set)qualifiers1).add(new ConfigProperty_Shared_AnnotationLiteral("false","trusty.messaging.nack_on_any_exception"));
           ((Set)qualifiers1).add(InjectLiteral.INSTANCE);
           // Injection point provider for the config-backed failOnAllExceptions field
           CurrentInjectionPointProvider failOnAllExceptionsProvider = new CurrentInjectionPointProvider(((InjectableBean) this), configPropertySupplier, ((Type) Boolean.TYPE), ((Set) qualifiers0), ((Set) qualifiers1), ((Member) Reflections.findField(BaseEventConsumer.class, "failOnAllExceptions")), (-1));
           // FixedValueSupplier returns this same provider on every get(), which create() then
           // casts to InjectableReferenceProvider.
           this.failOnAllExceptionsSupplier = new FixedValueSupplier(failOnAllExceptionsProvider);
           Type[] args = new Type [] {
               (Type)Class.forName("org.kie.kogito.tracing.event.trace.TraceEvent", false, contextClassLoader)
           };
           // Builds BaseEventConsumer<TraceEvent> as a parameterized type so that injection points
           // asking for that generic type can match this bean.
           Type param1 = new ParameterizedTypeImpl((Type)Class.forName("org.kie.kogito.trusty.service.common.messaging.BaseEventConsumer", false, contextClassLoader), args);
           // Class.forName with initialize=false loads each type through the context class loader
           // without running static initializers; a missing class raises ClassNotFoundException,
           // which rethrow passes on unchanged.
           this.types = Sets.of(new Object [] {
               param1,
               Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.TraceEventConsumer", false, contextClassLoader),
               Class.forName("java.lang.Object", false, contextClassLoader)
          });
       } catch (Throwable e) {
           throw rethrow(e);
       }
   }
   
   /**
    * Dependencies are resolved in a fixed order, each with a child of the given creational
    * context, so that the objects it creates are tied to this instance's context. Constructor
    * dependencies must exist before the instance does, and the flag can only be set once the
    * instance exists.
    */
   public TraceEventConsumer create(CreationalContext creationalContext){
       InjectableReferenceProvider trustyServiceProvider = (InjectableReferenceProvider) this.trustyServiceSupplier.get();
       TrustyService trustyService = (TrustyService)trustyServiceProvider.get(CreationalContextImpl.child(trustyServiceProvider, ((CreationalContext) creationalContext)));
       InjectableReferenceProvider objectMapperProvider = (InjectableReferenceProvider) this.objectMapperSupplier.get();
       ObjectMapper objectMapper = (ObjectMapper)objectMapperProvider.get(CreationalContextImpl.child(objectMapperProvider, ((CreationalContext) creationalContext)));
       InjectableReferenceProvider storageExceptionsProviderProvider = (InjectableReferenceProvider) this.storageExceptionsProviderSupplier.get();
       StorageExceptionsProvider storageExceptionsProvider = (StorageExceptionsProvider)storageExceptionsProviderProvider.get(CreationalContextImpl.child(storageExceptionsProviderProvider, ((CreationalContext) creationalContext)));
       InjectableReferenceProvider managedExecutorProvider = (InjectableReferenceProvider) this.managedExecutorSupplier.get();
       ManagedExecutor managedExecutor = (ManagedExecutor)managedExecutorProvider.get(CreationalContextImpl.child(managedExecutorProvider, ((CreationalContext) creationalContext)));
       TraceEventConsumer instance = new TraceEventConsumer(((TrustyService) trustyService), ((ObjectMapper) objectMapper), ((StorageExceptionsProvider) storageExceptionsProvider), ((ManagedExecutor) managedExecutor));
       try {
           InjectableReferenceProvider failOnAllExceptionsProvider = (InjectableReferenceProvider) this.failOnAllExceptionsSupplier.get();
           Object failOnAllExceptions = failOnAllExceptionsProvider.get(CreationalContextImpl.child(failOnAllExceptionsProvider, ((CreationalContext) creationalContext)));
           // The field is declared on BaseEventConsumer, so the lookup names that class rather
           // than TraceEventConsumer; the resolved boxed value is written into the new instance.
           Reflections.writeField(BaseEventConsumer.class, "failOnAllExceptions", instance, failOnAllExceptions);
       } catch (RuntimeException e) {
           // Only failures while injecting the flag are wrapped with the field's description;
           // errors from resolving the constructor dependencies propagate unwrapped.
           throw new RuntimeException("Error injecting boolean org.kie.kogito.trusty.service.common.messaging.BaseEventConsumer.failOnAllExceptions", e);
      }
       return instance;
   }
   /**
    * Ignores the creational context and returns the shared proxy; create() is what builds the real
    * instance.
    */
   public TraceEventConsumer get(CreationalContext creationalContext){
       return (TraceEventConsumer)this.proxy();
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       // The cast is unchecked and erased, so the original throwable, checked or not, is thrown as
       // is. The RuntimeException return type only lets callers write throw rethrow(e), which the
       // compiler treats as ending the path.
       throw (T) thrown;
   }
}
