/*
 * Names a model by resource type and id. TrustyServiceImpl fills it with type "dmn" and an id from
 * DMNModelWithMetadata.getIdentifier built from namespace and name, which is also the key models
 * are stored under.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;

public class ModelIdentifier {

    public static final String DMN_RESOURCE_TYPE = "dmn";

    @NotBlank
    private String resourceType;

    @NotBlank
    private String resourceId;

    private ModelIdentifier() {
    }

    public ModelIdentifier(String resourceType, String resourceId) {
        this.resourceType = resourceType;
        this.resourceId = resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }
}
