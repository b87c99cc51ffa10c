/*
 * Request for counterfactual explanations of one execution. It carries the goals to reach and, for
 * each named input, the domain to search, and it serializes with type "explanationCF".
 * TrustyServiceImpl creates it with a random UUID as counterfactualId, stores it under that id and
 * then sends it.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class CounterfactualExplainabilityRequest extends BaseExplainabilityRequest {

    public static final String EXPLAINABILITY_TYPE_NAME = "explanationCF";

    @NotBlank
    private String counterfactualId;

    @NotNull
    private List<NamedTypedValue> goals;

    @NotNull
    private List<CounterfactualSearchDomain> searchDomains;

    /**
     * Private no-argument constructor that lets Jackson build the object from JSON.
     */
    private CounterfactualExplainabilityRequest() {
    }

    public CounterfactualExplainabilityRequest(String executionId, String serviceUrl, ModelIdentifier modelIdentifier,
            String counterfactualId, List<NamedTypedValue> goals, List<CounterfactualSearchDomain> searchDomains) {
        super(executionId, serviceUrl, modelIdentifier);
        this.counterfactualId = counterfactualId;
        this.goals = goals;
        this.searchDomains = searchDomains;
    }

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public List<NamedTypedValue> getGoals() {
        return goals;
    }

    public List<CounterfactualSearchDomain> getSearchDomains() {
        return searchDomains;
    }
}
