/*
 * Decides whether a failure came from losing the connection to Infinispan.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.net.ConnectException;

import javax.enterprise.context.ApplicationScoped;

import org.infinispan.client.hotrod.exceptions.TransportException;
import org.kie.kogito.trusty.storage.api.StorageExceptionsProvider;

@ApplicationScoped
public class InfinispanStorageExceptionsProviderImpl implements StorageExceptionsProvider {

    @Override
    public boolean isConnectionException(Throwable throwable) {
        // Walks the cause chain down from the exception itself, so a TransportException wrapped in
        // another exception still counts. A null throwable gives false.
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            if (cause instanceof TransportException || cause instanceof ConnectException) {
                return true;
            }
        }
        return false;
    }
}
