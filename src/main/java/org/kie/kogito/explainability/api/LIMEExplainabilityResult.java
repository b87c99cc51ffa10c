/*
 * LIME result for one execution. Each saliency stays a raw JsonNode, so its shape goes unchecked;
 * validation only requires the list to be present.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.databind.JsonNode;

public class LIMEExplainabilityResult extends BaseExplainabilityResult {

    /** [{outcomeId, outcomeName, featureImportance: [{featureName, featureScore}]}] */
    @NotNull
    private List<JsonNode> saliencies;

    public List<JsonNode> getSaliencies() {
        return saliencies;
    }
}
