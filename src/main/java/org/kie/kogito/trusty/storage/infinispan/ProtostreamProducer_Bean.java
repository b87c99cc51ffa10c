/*
 * Registers ProtostreamProducer as an application-scoped bean whose only dependency, an
 * ObjectMapper, is set through the mapper field. The constructor stores the supplier for that
 * dependency and records the bean types. create() builds the instance with the no-argument
 * constructor, then resolves and assigns the mapper. get(CreationalContext) returns a single
 * lazily created client proxy rather than the instance.
 */
package org.kie.kogito.trusty.storage.infinispan;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ProtostreamProducer_Bean implements InjectableBean, Supplier {
   private final Set types;

   private volatile ProtostreamProducer_ClientProxy proxy;

   /**
    * Supplies the provider for the ObjectMapper; it is called only inside create(), so a mapper is
    * resolved once for each instance built.
    */
   private final Supplier mapperSupplier;

   public Class getScope() {
       return ApplicationScoped.class;
   }
   
   private ProtostreamProducer_ClientProxy proxy(){
       ProtostreamProducer_ClientProxy proxy = this.proxy;
       if (proxy == null) {
           this.proxy = proxy = new ProtostreamProducer_ClientProxy("c316c18c00dca7e8aa34dc9f804468b82d179ec8");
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
       return ProtostreamProducer.class;
   }
   public boolean isSuppressed(){
       return false;
   }
   public boolean equals(Object o){
       return (this == o)? true: (((o)!= null)&&(o instanceof InjectableBean))? ("c316c18c00dca7e8aa34dc9f804468b82d179ec8".equals((((InjectableBean) o).getIdentifier()))): false;
   }
   public String getIdentifier(){
       return "c316c18c00dca7e8aa34dc9f804468b82d179ec8";
   }
   public int hashCode(){
       return -342436852;
   }
   
   public ProtostreamProducer_Bean(Supplier mapperSupplier){
       super();
       try {
           ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
           this.mapperSupplier = mapperSupplier;
           // Only ProtostreamProducer and Object are bean types here, so lookups by any other type
           // do not resolve to this bean.
           types = Sets.of(new Object [] {
               Class.forName("org.kie.kogito.trusty.storage.infinispan.ProtostreamProducer", false, contextClassLoader),
               Class.forName("java.lang.Object", false, contextClassLoader)
          });
       } catch (Throwable e) {
           throw rethrow(e);
       }
   }
   
   /**
    * mapper is assigned only after the constructor has returned. The child context ties the
    * resolved mapper to this instance's creational context.
    */
   public ProtostreamProducer create(CreationalContext creationalContext){
       ProtostreamProducer instance = new ProtostreamProducer();
       try {
           InjectableReferenceProvider mapperProvider = (InjectableReferenceProvider) this.mapperSupplier.get();
           Object mapper = mapperProvider.get(CreationalContextImpl.child(mapperProvider, ((CreationalContext) creationalContext)));
           // If the provider returns something other than an ObjectMapper, the cast throws
           // ClassCastException, a RuntimeException, which is wrapped below.
           instance.mapper = (ObjectMapper)mapper;
       } catch (RuntimeException e) {
           // The message names the field's type and owner; the original exception is kept as the
           // cause.
           throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper org.kie.kogito.trusty.storage.infinispan.ProtostreamProducer.mapper", e);
      }
       return instance;
   }
   /**
    * Callers receive the proxy, never the object built by create().
    */
   public ProtostreamProducer get(CreationalContext creationalContext){
       return (ProtostreamProducer)this.proxy();
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       throw (T) thrown;
   }
}
