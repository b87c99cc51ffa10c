/*
 * Read-only holder for a published model: its group, artifact and version coordinates, its name
 * and namespace, and its definition as a string. There are no setters or constructors, so only
 * field access such as reflection can fill the fields. Any field that is never set stays null.
 */
package org.kie.kogito.tracing.event.model;

/** A model deployed on a Kogito runtime, as it publishes it. */
public class ModelEvent {

    private Gav gav;

    private String name;

    private String namespace;

    private String definition;

    public Gav getGav() {
        return gav;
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

    public static class Gav {

        private String groupId;

        private String artifactId;

        private String version;

        public String getGroupId() {
            return groupId;
        }

        public String getArtifactId() {
            return artifactId;
        }

        public String getVersion() {
            return version;
        }
    }
}
