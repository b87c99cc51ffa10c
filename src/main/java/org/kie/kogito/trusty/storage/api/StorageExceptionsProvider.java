package org.kie.kogito.trusty.storage.api;

public interface StorageExceptionsProvider {

    /** Whether the exception, or one of its causes, says that the storage could not be reached. */
    boolean isConnectionException(Throwable throwable);
}
