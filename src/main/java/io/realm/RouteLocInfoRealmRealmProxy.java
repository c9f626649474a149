/*
 * Maps RouteLocInfoRealm onto a Realm table by field name: FIELD_NAMES fixes both the schema's
 * property order and the column index insert writes, while get and set switch on those names, so
 * each operation is a loop over the list. JSON reading and detaching go through set, which rejects
 * null for lat, lon and type. Caches passed in by the caller keep an object met twice in one
 * operation from yielding a second row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ls.android.models.RouteLocInfoRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for RouteLocInfoRealm that RouteLineInfoRealmRealmProxy calls for the items of
 * its lists: copy into a Realm, write rows, detach, and read from JSON. Columns follow FIELD_NAMES.
 */
public class RouteLocInfoRealmRealmProxy {

    /**
     * Position in this list is the column index insert writes to, so reordering it moves values
     * into other columns.
     */
    private static final List<String> FIELD_NAMES = Collections.unmodifiableList(Arrays.asList(
            "id", "lat", "lon", "info", "stationId", "stationName",
            "dcNums", "dcFreeNums", "acNums", "acFreeNums", "freeNums", "type"));

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // 12 persisted properties, matching the list size, and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RouteLocInfoRealm", 12, 0);
        for (String name : FIELD_NAMES) {
            boolean number = isNumber(name);
            // type is INTEGER, lat and lon DOUBLE, the rest STRING; the last argument marks
            // required, so only the three numeric fields refuse null.
            builder.addPersistedProperty(name, name.equals("type") ? RealmFieldType.INTEGER
                    : number ? RealmFieldType.DOUBLE : RealmFieldType.STRING, false, false, number);
        }
        return builder.build();
    }

    public static String getSimpleClassName() {
        return "RouteLocInfoRealm";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    private static boolean isNumber(String name) {
        // type counts as a number, so readers parse it as a double and set narrows it with
        // intValue.
        return name.equals("lat") || name.equals("lon") || name.equals("type");
    }

    private static Object get(RouteLocInfoRealmRealmProxyInterface o, String name) {
        switch (name) {
            case "id": return o.realmGet$id();
            case "lat": return o.realmGet$lat();
            case "lon": return o.realmGet$lon();
            case "info": return o.realmGet$info();
            case "stationId": return o.realmGet$stationId();
            case "stationName": return o.realmGet$stationName();
            case "dcNums": return o.realmGet$dcNums();
            case "dcFreeNums": return o.realmGet$dcFreeNums();
            case "acNums": return o.realmGet$acNums();
            case "acFreeNums": return o.realmGet$acFreeNums();
            case "freeNums": return o.realmGet$freeNums();
            // The default branch serves "type"; any unlisted name would land here too, so callers
            // pass only names from FIELD_NAMES.
            default: return o.realmGet$type();
        }
    }

    /** A null value for a required field (lat, lon, type) throws, as for the other models. */
    private static void set(RouteLocInfoRealmRealmProxyInterface o, String name, Object value) {
        // Checked before the switch so the message names the field instead of failing while
        // unboxing.
        if (value == null && isNumber(name)) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + name + "' to null.");
        }
        switch (name) {
            case "id": o.realmSet$id((String) value); break;
            case "lat": o.realmSet$lat(((Number) value).doubleValue()); break;
            case "lon": o.realmSet$lon(((Number) value).doubleValue()); break;
            case "info": o.realmSet$info((String) value); break;
            case "stationId": o.realmSet$stationId((String) value); break;
            case "stationName": o.realmSet$stationName((String) value); break;
            case "dcNums": o.realmSet$dcNums((String) value); break;
            case "dcFreeNums": o.realmSet$dcFreeNums((String) value); break;
            case "acNums": o.realmSet$acNums((String) value); break;
            case "acFreeNums": o.realmSet$acFreeNums((String) value); break;
            case "freeNums": o.realmSet$freeNums((String) value); break;
            // intValue truncates, so a JSON value of 2.9 stores 2.
            default: o.realmSet$type(((Number) value).intValue());
        }
    }

    public static RouteLocInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Builds an unmanaged object from the listed keys found in the JSON, then copies it into
        // the Realm; absent keys keep the object's defaults.
        RouteLocInfoRealm obj = new RouteLocInfoRealm();
        for (String name : FIELD_NAMES) {
            if (json.has(name)) {
                set(obj, name, json.isNull(name) ? null : isNumber(name) ? (Object) json.getDouble(name) : json.getString(name));
            }
        }
        return realm.copyToRealm(obj);
    }

    @TargetApi(11)
    public static RouteLocInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RouteLocInfoRealm obj = new RouteLocInfoRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Unknown keys are skipped; a JSON null is consumed, then passed to set, which stores
            // null for text fields and throws for numeric ones.
            if (!FIELD_NAMES.contains(name)) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                set(obj, name, null);
            } else {
                set(obj, name, isNumber(name) ? (Object) reader.nextDouble() : reader.nextString());
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static RouteLocInfoRealm copyOrUpdate(Realm realm, RouteLocInfoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cached = cache.get(object);
        // An object already copied in this operation returns its cached managed proxy; otherwise a
        // fresh copy is made.
        return cached != null ? (RouteLocInfoRealm) cached : realm.copyToRealm(object);
    }

    /** Writes one row; an object already written in this operation keeps its row. */
    public static long insert(Realm realm, RouteLocInfoRealm object, Map<RealmModel, Long> cache) {
        Long cached = cache.get(object);
        if (cached != null) {
            return cached;
        }
        Table table = realm.getTable(RouteLocInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        long rowIndex = OsObject.createRow(table);
        // Cached before the columns are written, so the row index is recorded for this object.
        cache.put(object, rowIndex);
        for (int column = 0; column < FIELD_NAMES.size(); column++) {
            Object value = get(object, FIELD_NAMES.get(column));
            // get boxes the int type as Integer and lat and lon as Double, so only text fields can
            // be null here.
            if (value == null) {
                Table.nativeSetNull(tableNativePtr, column, rowIndex, false);
            } else if (value instanceof Integer) {
                Table.nativeSetLong(tableNativePtr, column, rowIndex, (Integer) value, false);
            } else if (value instanceof Double) {
                Table.nativeSetDouble(tableNativePtr, column, rowIndex, (Double) value, false);
            } else {
                Table.nativeSetString(tableNativePtr, column, rowIndex, (String) value, false);
            }
        }
        return rowIndex;
    }

    /** There is no primary key, so updating is inserting. */
    public static long insertOrUpdate(Realm realm, RouteLocInfoRealm object, Map<RealmModel, Long> cache) {
        return insert(realm, object, cache);
    }

    public static RouteLocInfoRealm createDetachedCopy(RouteLocInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth or for null input there is no copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reused when it was already copied at this depth or shallower; reached shallower than
            // before, it records the new depth and is refilled in place, as when first copied at
            // depth 2 and now met at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RouteLocInfoRealm) cachedObject.object;
            }
            cachedObject.minDepth = currentDepth;
        }
        RouteLocInfoRealm unmanagedObject = cachedObject != null ? (RouteLocInfoRealm) cachedObject.object : new RouteLocInfoRealm();
        if (cachedObject == null) {
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Every field is a plain value, so copying them goes no deeper.
        for (String name : FIELD_NAMES) {
            set(unmanagedObject, name, get(realmObject, name));
        }
        return unmanagedObject;
    }
}
