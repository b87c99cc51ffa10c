/*
 * Thin access to the service's Infinispan caches through the remote cache manager. It offers a
 * plain put and get by key on any named cache, and two Ickle queries over indexed fields: one
 * pages decisions by time and id prefix, and one lists the counterfactual results of a request.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.client.hotrod.Search;
import org.infinispan.query.dsl.Query;
import org.infinispan.query.dsl.QueryResult;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.trusty.storage.api.model.decision.Decision;

/** The caches of the service on the Infinispan server; their configurations come with the client's settings. */
@ApplicationScoped
public class InfinispanStorage {

    public static final String DECISIONS = "decisions";
    public static final String MODELS = "models";
    public static final String LIME_RESULTS = "limeResults";
    public static final String COUNTERFACTUAL_REQUESTS = "counterfactualRequests";
    public static final String COUNTERFACTUAL_RESULTS = "counterfactualResults";

    /**
     * Both bounds are inclusive, so with from 100 and to 200, decisions at 100 and at 200 both
     * match.
     */
    private static final String DECISIONS_QUERY = "from " + Decision.class.getName() + " d"
            + " where d.executionTimestamp >= :from and d.executionTimestamp <= :to and d.executionId like :prefix"
            + " order by d.executionTimestamp desc";

    private static final String COUNTERFACTUAL_RESULTS_QUERY = "from " + CounterfactualExplainabilityResult.class.getName() + " r"
            + " where r.executionId = :executionId and r.counterfactualId = :counterfactualId";

    @Inject
    RemoteCacheManager cacheManager;

    public void put(String cache, String key, Object value) {
        cacheManager.getCache(cache).put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String cache, String key) {
        // The cast is unchecked, so a wrong T shows up as ClassCastException where the caller uses
        // the value. An absent key gives null.
        return (T) cacheManager.getCache(cache).get(key);
    }

    /** The decisions executed from one timestamp to another whose executionId starts with the prefix, newest first. */
    public QueryResult<Decision> queryDecisions(long from, long to, String prefix, int offset, int limit) {
        Query<Decision> query = Search.getQueryFactory(cacheManager.getCache(DECISIONS)).create(DECISIONS_QUERY);
        query.setParameter("from", from);
        query.setParameter("to", to);
        // The prefix becomes a like pattern: "ab" matches "abc", and an empty prefix matches every
        // id. A % or _ inside the prefix also acts as a wildcard.
        query.setParameter("prefix", prefix + "%");
        // offset skips that many matches of the ordered result and limit caps the page, and the
        // QueryResult also reports the hit count.
        return query.startOffset(offset).maxResults(limit).execute();
    }

    public List<CounterfactualExplainabilityResult> queryCounterfactualResults(String executionId, String counterfactualId) {
        Query<CounterfactualExplainabilityResult> query = Search.getQueryFactory(cacheManager.getCache(COUNTERFACTUAL_RESULTS))
                .create(COUNTERFACTUAL_RESULTS_QUERY);
        query.setParameter("executionId", executionId);
        query.setParameter("counterfactualId", counterfactualId);
        // Returns every match at once, with no paging and no order.
        return query.list();
    }
}
