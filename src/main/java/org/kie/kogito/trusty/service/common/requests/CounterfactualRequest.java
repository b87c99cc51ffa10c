/*
 * JSON body of a counterfactual request, holding the goals and search domains that are handed to
 * TrustyService.requestCounterfactuals. It has no setters, and a field missing from the body stays
 * null.
 */
package org.kie.kogito.trusty.service.common.requests;

import java.util.List;

import org.kie.kogito.explainability.api.CounterfactualSearchDomain;
import org.kie.kogito.explainability.api.NamedTypedValue;

public class CounterfactualRequest {

    private List<NamedTypedValue> goals;

    private List<CounterfactualSearchDomain> searchDomains;

    public List<NamedTypedValue> getGoals() {
        return goals;
    }

    public List<CounterfactualSearchDomain> getSearchDomains() {
        return searchDomains;
    }
}
