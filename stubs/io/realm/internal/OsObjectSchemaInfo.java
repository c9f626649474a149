// Stand-in for Realm's internal OsObjectSchemaInfo: a model class's name and its property names,
// in column order.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final List<String> properties;

    private OsObjectSchemaInfo(String className, List<String> properties) {
        this.className = className;
        this.properties = Collections.unmodifiableList(properties);
    }

    public String getClassName() {
        return className;
    }

    /** The column index of a property, or -1 when the class has none of that name. */
    public long getPropertyIndex(String name) {
        return properties.indexOf(name);
    }

    public static final class Builder {
        private final String className;
        private final List<String> properties;

        public Builder(String className, int persistedCount, int computedCount) {
            this.className = className;
            this.properties = new ArrayList<>(persistedCount);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(name);
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            properties.add(name);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties);
        }
    }
}
