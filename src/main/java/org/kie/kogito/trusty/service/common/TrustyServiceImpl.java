/*
 * Implements the audit service with Infinispan storage, an outgoing explainability request
 * producer and a bean Validator. Consumers call processDecision, storeModel and
 * storeExplainabilityResult; the REST resources call the getters. The by-id getters pass through
 * require, so a missing entry becomes an IllegalArgumentException. Each kind of data has its own
 * cache: decisions by execution id, models by model identifier, LIME results by execution id,
 * counterfactual requests by counterfactual id and counterfactual results by solution id.
 */
package org.kie.kogito.trusty.service.common;

import java.time.OffsetDateTime;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validator;

import org.infinispan.query.dsl.QueryResult;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.explainability.api.CounterfactualSearchDomain;
import org.kie.kogito.explainability.api.LIMEExplainabilityRequest;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;
import org.kie.kogito.explainability.api.ModelIdentifier;
import org.kie.kogito.explainability.api.NamedTypedValue;
import org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer;
import org.kie.kogito.trusty.service.common.models.MatchingExecutionHeaders;
import org.kie.kogito.trusty.storage.api.model.decision.DMNModelWithMetadata;
import org.kie.kogito.trusty.storage.api.model.decision.Decision;
import org.kie.kogito.trusty.storage.infinispan.InfinispanStorage;

@ApplicationScoped
public class TrustyServiceImpl implements TrustyService {

    @Inject
    InfinispanStorage storage;

    @Inject
    ExplainabilityRequestProducer explainabilityRequestProducer;

    @Inject
    Validator validator;

    @Override
    public void processDecision(String executionId, Decision decision) {
        // The decision is stored before the LIME request goes out, so it stays stored even if
        // sending fails.
        storage.put(InfinispanStorage.DECISIONS, executionId, decision);
        // Inputs keep their own value, while outcomes are sent with their result as the value.
        List<NamedTypedValue> inputs = decision.getInputs().stream()
                .map(input -> new NamedTypedValue(input.getName(), input.getValue()))
                .collect(Collectors.toList());
        List<NamedTypedValue> outputs = decision.getOutcomes().stream()
                .map(outcome -> new NamedTypedValue(outcome.getName(), outcome.getResult()))
                .collect(Collectors.toList());
        explainabilityRequestProducer.sendEvent(
                new LIMEExplainabilityRequest(executionId, decision.getSourceUrl(), modelIdentifier(decision), inputs, outputs));
    }

    @Override
    public void storeModel(DMNModelWithMetadata model) {
        storage.put(InfinispanStorage.MODELS, DMNModelWithMetadata.getIdentifier(model.getNamespace(), model.getName()), model);
    }

    @Override
    public void storeExplainabilityResult(String executionId, BaseExplainabilityResult result) {
        // Any result that is not a LIME result must be a CounterfactualExplainabilityResult, or
        // the cast throws ClassCastException. Counterfactual results are keyed by their
        // solutionId, so executionId is not used for them.
        if (result instanceof LIMEExplainabilityResult) {
            storage.put(InfinispanStorage.LIME_RESULTS, executionId, result);
        } else {
            storage.put(InfinispanStorage.COUNTERFACTUAL_RESULTS, ((CounterfactualExplainabilityResult) result).getSolutionId(), result);
        }
    }

    @Override
    public MatchingExecutionHeaders getExecutionHeaders(OffsetDateTime from, OffsetDateTime to, int limit, int offset, String prefix) {
        // This method takes limit before offset, but queryDecisions takes offset before limit. The
        // dates are cut down to epoch milliseconds.
        QueryResult<Decision> result = storage.queryDecisions(from.toInstant().toEpochMilli(), to.toInstant().toEpochMilli(),
                prefix, offset, limit);
        // When the query reports no total hit count, the page size stands in for it. For example,
        // 3 decisions returned with no hit count give 3 available results.
        return new MatchingExecutionHeaders(result.list(), result.hitCount().orElse(result.list().size()));
    }

    @Override
    public Decision getDecisionById(String executionId) {
        return require(storage.get(InfinispanStorage.DECISIONS, executionId), "execution", executionId);
    }

    @Override
    public DMNModelWithMetadata getModelById(String modelId) {
        return require(storage.get(InfinispanStorage.MODELS, modelId), "model", modelId);
    }

    @Override
    public LIMEExplainabilityResult getExplainabilityResultById(String executionId) {
        return require(storage.get(InfinispanStorage.LIME_RESULTS, executionId), "LIME result of execution", executionId);
    }

    @Override
    public CounterfactualExplainabilityRequest requestCounterfactuals(String executionId, List<NamedTypedValue> goals,
            List<CounterfactualSearchDomain> searchDomains) {
        // Throws IllegalArgumentException for an unknown execution before anything is built,
        // stored or sent.
        Decision decision = getDecisionById(executionId);
        CounterfactualExplainabilityRequest request = new CounterfactualExplainabilityRequest(executionId, decision.getSourceUrl(),
                modelIdentifier(decision), UUID.randomUUID().toString(), goals, searchDomains);
        // the search domains are validated on their own: the validator knows the domains, not the class around them
        Set<ConstraintViolation<?>> violations = new HashSet<>(validator.validate(request));
        // A null list is already reported by the request's @NotNull; this check only keeps the
        // stream off null. Null domains are skipped.
        if (searchDomains != null) {
            searchDomains.stream().map(CounterfactualSearchDomain::getDomain).filter(Objects::nonNull)
                    .forEach(domain -> violations.addAll(validator.validate(domain)));
        }
        if (!violations.isEmpty()) {
            throw new ConstraintViolationException(violations);
        }
        // Nothing is stored or sent when a constraint is broken.
        storage.put(InfinispanStorage.COUNTERFACTUAL_REQUESTS, request.getCounterfactualId(), request);
        explainabilityRequestProducer.sendEvent(request);
        return request;
    }

    @Override
    public CounterfactualExplainabilityRequest getCounterfactualRequest(String executionId, String counterfactualId) {
        CounterfactualExplainabilityRequest request = storage.get(InfinispanStorage.COUNTERFACTUAL_REQUESTS, counterfactualId);
        // A request stored under another execution counts as missing. The caller gets the same "No
        // counterfactual request with id ..." error as for an unknown id.
        return require(request == null || !request.getExecutionId().equals(executionId) ? null : request,
                "counterfactual request", counterfactualId);
    }

    @Override
    public List<CounterfactualExplainabilityResult> getCounterfactualResults(String executionId, String counterfactualId) {
        // Sorted by ascending sequenceId. The sort is stable, so results with equal sequenceId
        // keep the order the query returned.
        return storage.queryCounterfactualResults(executionId, counterfactualId).stream()
                .sorted(Comparator.comparing(CounterfactualExplainabilityResult::getSequenceId))
                .collect(Collectors.toList());
    }

    /**
     * Builds the same identifier storeModel uses as its key, so a decision's model can be found
     * from its namespace and name.
     */
    private static ModelIdentifier modelIdentifier(Decision decision) {
        return new ModelIdentifier(ModelIdentifier.DMN_RESOURCE_TYPE,
                DMNModelWithMetadata.getIdentifier(decision.getExecutedModelNamespace(), decision.getExecutedModelName()));
    }

    /**
     * For example, require(null, "model", "m1") throws with the message "No model with id m1"; a
     * non-null value is returned unchanged.
     */
    private static <T> T require(T value, String kind, String id) {
        if (value == null) {
            throw new IllegalArgumentException(String.format("No %s with id %s", kind, id));
        }
        return value;
    }
}
