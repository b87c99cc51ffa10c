/*
 * Registers InfinispanStorageExceptionsProviderImpl as an application-scoped bean with no
 * dependencies. The constructor only records its bean types, and create() calls the no-argument
 * constructor. get(CreationalContext) returns one lazily built client proxy that forwards calls to
 * the container-managed instance.
 */
package org.kie.kogito.trusty.storage.infinispan;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class InfinispanStorageExceptionsProviderImpl_Bean implements InjectableBean, Supplier {
   private final Set types;

   private volatile InfinispanStorageExceptionsProviderImpl_ClientProxy proxy;

   public Class getScope() {
       return ApplicationScoped.class;
   }
   
   /**
    * Caches the proxy after first use; the local copy keeps the check and the return on one
    * reference.
    */
   private InfinispanStorageExceptionsProviderImpl_ClientProxy proxy(){
       InfinispanStorageExceptionsProviderImpl_ClientProxy proxy = this.proxy;
       if (proxy == null) {
           this.proxy = proxy = new InfinispanStorageExceptionsProviderImpl_ClientProxy("23068232df5295fb71604f4114aa0e1891a1b25f");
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
       return InfinispanStorageExceptionsProviderImpl.class;
   }
   public boolean isSuppressed(){
       return false;
   }
   /**
    * Equality depends only on the identifier string, so any InjectableBean that reports the same
    * identifier counts as equal.
    */
   public boolean equals(Object o){
       return (this == o)? true: (((o)!= null)&&(o instanceof InjectableBean))? ("23068232df5295fb71604f4114aa0e1891a1b25f".equals((((InjectableBean) o).getIdentifier()))): false;
   }
   public String getIdentifier(){
       return "23068232df5295fb71604f4114aa0e1891a1b25f";
   }
   public int hashCode(){
       return 1742693922;
   }
   
   public InfinispanStorageExceptionsProviderImpl_Bean(){
       try {
           ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
           // Listing StorageExceptionsProvider among the types lets injection points for that
           // interface be satisfied by this bean, as well as those asking for the implementation
           // class.
           types = Sets.of(new Object [] {
               Class.forName("org.kie.kogito.trusty.storage.api.StorageExceptionsProvider", false, contextClassLoader),
               Class.forName("java.lang.Object", false, contextClassLoader),
               Class.forName("org.kie.kogito.trusty.storage.infinispan.InfinispanStorageExceptionsProviderImpl", false, contextClassLoader)
          });
       } catch (Throwable e) {
           // Passes on ClassNotFoundException or any other throwable unchanged, even checked ones,
           // through the unchecked cast in rethrow.
           throw rethrow(e);
       }
   }
   
   /**
    * The creational context goes unused because the constructor takes no arguments and nothing is
    * injected afterwards.
    */
   public InfinispanStorageExceptionsProviderImpl create(CreationalContext creationalContext){
       InfinispanStorageExceptionsProviderImpl instance = new InfinispanStorageExceptionsProviderImpl();
       return instance;
   }
   public InfinispanStorageExceptionsProviderImpl get(CreationalContext creationalContext){
       return (InfinispanStorageExceptionsProviderImpl)this.proxy();
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       throw (T) thrown;
   }
}
