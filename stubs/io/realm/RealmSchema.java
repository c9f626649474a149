// Stand-in for Realm's RealmSchema: column indices of a model class, taken from its generated
// proxy (io.realm.<Class>RealmProxy) when the project has one.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;

public class RealmSchema {
    RealmSchema() {
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        try {
            Class<?> proxy = Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
            OsObjectSchemaInfo info = (OsObjectSchemaInfo) proxy.getMethod("getExpectedObjectSchemaInfo").invoke(null);
            java.lang.reflect.Method create = proxy.getMethod("createColumnInfo", OsSchemaInfo.class);
            return (ColumnInfo) create.invoke(null, new OsSchemaInfo(Collections.singletonList(info)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm", e);
        }
    }
}
