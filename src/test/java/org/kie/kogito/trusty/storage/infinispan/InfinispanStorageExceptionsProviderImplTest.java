package org.kie.kogito.trusty.storage.infinispan;

import java.net.ConnectException;

import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.client.hotrod.configuration.ConfigurationBuilder;
import org.infinispan.client.hotrod.exceptions.HotRodClientException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class InfinispanStorageExceptionsProviderImplTest {

    private final InfinispanStorageExceptionsProviderImpl provider = new InfinispanStorageExceptionsProviderImpl();

    @Test
    void connectionFailuresAreConnectionExceptions() {
        // what the Hot Rod client throws when no server listens
        ConfigurationBuilder configuration = new ConfigurationBuilder();
        configuration.addServer().host("localhost").port(1);
        configuration.maxRetries(0).connectionTimeout(1000);
        try (RemoteCacheManager cacheManager = new RemoteCacheManager(configuration.build())) {
            assertTrue(provider.isConnectionException(assertThrows(RuntimeException.class, () -> cacheManager.getCache("decisions"))));
        }
        assertTrue(provider.isConnectionException(new IllegalStateException(new RuntimeException(new ConnectException()))));
    }

    @Test
    void otherFailuresAreNot() {
        assertFalse(provider.isConnectionException(new HotRodClientException("unknown entity")));
        assertFalse(provider.isConnectionException(new IllegalArgumentException(new NullPointerException())));
    }
}
