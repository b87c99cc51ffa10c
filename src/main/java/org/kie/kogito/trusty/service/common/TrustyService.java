package org.kie.kogito.trusty.service.common;

import java.time.OffsetDateTime;
import java.util.List;

import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.explainability.api.CounterfactualSearchDomain;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;
import org.kie.kogito.explainability.api.NamedTypedValue;
import org.kie.kogito.trusty.service.common.models.MatchingExecutionHeaders;
import org.kie.kogito.trusty.storage.api.model.decision.DMNModelWithMetadata;
import org.kie.kogito.trusty.storage.api.model.decision.Decision;

/** The audit of decisions: what the consumers store and the REST API reads. The getters throw IllegalArgumentException for an unknown id. */
public interface TrustyService {

    /** Stores the decision and asks for its LIME explanation. */
    void processDecision(String executionId, Decision decision);

    void storeModel(DMNModelWithMetadata model);

    void storeExplainabilityResult(String executionId, BaseExplainabilityResult result);

    MatchingExecutionHeaders getExecutionHeaders(OffsetDateTime from, OffsetDateTime to, int limit, int offset, String prefix);

    Decision getDecisionById(String executionId);

    DMNModelWithMetadata getModelById(String modelId);

    LIMEExplainabilityResult getExplainabilityResultById(String executionId);

    /** Stores and sends a counterfactual request for the execution; throws ConstraintViolationException when it breaks a constraint. */
    CounterfactualExplainabilityRequest requestCounterfactuals(String executionId, List<NamedTypedValue> goals,
            List<CounterfactualSearchDomain> searchDomains);

    CounterfactualExplainabilityRequest getCounterfactualRequest(String executionId, String counterfactualId);

    /** The results sent back for a counterfactual request, by sequenceId. */
    List<CounterfactualExplainabilityResult> getCounterfactualResults(String executionId, String counterfactualId);
}
