/*
 * A DMN model as stored, with its group, artifact and version, its name and namespace, and its
 * definition. ModelEventConsumer fills it from a ModelEvent.
 */
package org.kie.kogito.trusty.storage.api.model.decision;

public class DMNModelWithMetadata {

    private String groupId;

    private String artifactId;

    private String modelVersion;

    private String name;

    private String namespace;

    /** The DMN XML of the model. */
    private String definition;

    /**
     * A private no-argument constructor for deserializers that set the fields by reflection, as
     * the JSON read in the marshaller does.
     */
    private DMNModelWithMetadata() {
    }

    public DMNModelWithMetadata(String groupId, String artifactId, String modelVersion, String name, String namespace,
            String definition) {
        this.groupId = groupId;
        this.artifactId = artifactId;
        this.modelVersion = modelVersion;
        this.name = name;
        this.namespace = namespace;
        this.definition = definition;
    }

    /** The key of the model in the storage. */
    public static String getIdentifier(String namespace, String name) {
        // Joins namespace and name with a colon, so namespace "ns" and name "loan" give "ns:loan",
        // and a null part appears as the text null.
        return namespace + ":" + name;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getDefinition() {
        return definition;
    }
}
