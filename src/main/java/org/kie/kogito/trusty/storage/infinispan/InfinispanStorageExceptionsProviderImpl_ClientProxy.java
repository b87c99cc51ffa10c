/*
 * Stands in for InfinispanStorageExceptionsProviderImpl: each call looks up the current
 * application-scoped instance through the bean and context captured at construction and forwards
 * to it.
 */
package org.kie.kogito.trusty.storage.infinispan;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class InfinispanStorageExceptionsProviderImpl_ClientProxy extends InfinispanStorageExceptionsProviderImpl implements ClientProxy {
   private final InjectableBean bean;

   private final InjectableContext context;

   private InfinispanStorageExceptionsProviderImpl delegate(){
       InjectableBean bean = this.bean;
       return (InfinispanStorageExceptionsProviderImpl)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }
   public Object arc_contextualInstance(){
       return this.delegate();
   }
   public InjectableBean arc_bean(){
       return this.bean;
   }
   public boolean isConnectionException(Throwable throwable){
       // bean is still null while the superclass constructor runs, so a call made at that point
       // falls back to the superclass method instead of delegating.
       return this.bean != null? (boolean)this.delegate().isConnectionException(throwable): super.isConnectionException(throwable);
   }
   public String toString(){
       return this.bean != null? (String)this.delegate().toString(): super.toString();
   }
   
   /**
    * Resolves the bean by identifier from the running container and keeps the active context for
    * its scope; both stay fixed for the proxy's lifetime.
    */
   public InfinispanStorageExceptionsProviderImpl_ClientProxy(String beanIdentifier){
       super();
       ArcContainer container = Arc.container();
       InjectableBean bean = container.bean(beanIdentifier);
       this.bean = bean;
       this.context = container.getActiveContext(bean.getScope());
   }
}
