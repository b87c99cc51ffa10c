/*
 * Pairs an input name with the domain its value may range over. TrustyServiceImpl checks the
 * domain's own constraints separately from the request's.
 */
package org.kie.kogito.explainability.api;

public class CounterfactualSearchDomain {

    private String name;

    private CounterfactualDomain domain;

    private CounterfactualSearchDomain() {
    }

    public CounterfactualSearchDomain(String name, CounterfactualDomain domain) {
        this.name = name;
        this.domain = domain;
    }

    public String getName() {
        return name;
    }

    public CounterfactualDomain getDomain() {
        return domain;
    }
}
