/*
 * Maps the RouteLineInfoRealm model onto one row of a Realm table, with scalar properties read and
 * written through native column indexes and three list properties exposed as views over link lists
 * of RouteLocInfoRealm rows. An instance takes its realm, row, column indexes and construction
 * options from the thread-local BaseRealm.objectContext in realm$injectObjectContext, and every
 * getter and setter relies on that having happened first. Static helpers describe the expected
 * schema, build objects from a JSONObject or a streaming JsonReader, copy unmanaged objects into a
 * realm, bulk-insert rows through an identity cache, and produce detached unmanaged copies down to
 * a depth limit, handing each list element to RouteLocInfoRealmRealmProxy. Equality and hashing
 * identify an object by realm path, table name and row index, not by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ls.android.models.RouteLineInfoRealm;
import com.ls.android.models.RouteLocInfoRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of RouteLineInfoRealm: the inherited accessors are replaced by realmGet$ and
 * realmSet$ methods that go to the bound row instead of Java fields, so instances are only
 * meaningful once a row has been injected.
 */
public class RouteLineInfoRealmRealmProxy extends RouteLineInfoRealm
    implements RealmObjectProxy, RouteLineInfoRealmRealmProxyInterface {

    /**
     * Caches the native column index of each of the nine persisted properties so accessors never
     * look columns up by name at run time; the 9 passed to super is the number of addColumnDetails
     * calls below and must change with them.
     */
    static final class RouteLineInfoRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long startLocNameIndex;
        long endLocNameIndex;
        long wayDescIndex;
        long allLengthIndex;
        long allTimeIndex;
        /**
         * The three list indexes point at link-list columns and are read through getModelList or
         * wrapped in an OsList, never through scalar getters.
         */
        long startListIndex;
        long endListIndex;
        long wayStationListIndex;

        /**
         * Resolves every index by name from the RouteLineInfoRealm object schema, so each name
         * here has to match the one declared in createExpectedObjectSchemaInfo and listed in
         * FIELD_NAMES.
         */
        RouteLineInfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RouteLineInfoRealm");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.startLocNameIndex = addColumnDetails("startLocName", objectSchemaInfo);
            this.endLocNameIndex = addColumnDetails("endLocName", objectSchemaInfo);
            this.wayDescIndex = addColumnDetails("wayDesc", objectSchemaInfo);
            this.allLengthIndex = addColumnDetails("allLength", objectSchemaInfo);
            this.allTimeIndex = addColumnDetails("allTime", objectSchemaInfo);
            this.startListIndex = addColumnDetails("startList", objectSchemaInfo);
            this.endListIndex = addColumnDetails("endList", objectSchemaInfo);
            this.wayStationListIndex = addColumnDetails("wayStationList", objectSchemaInfo);
        }

        /**
         * Copying constructor behind copy(boolean): the base class takes the source and mutability
         * flag, then copy(src, this) moves the nine indexes across; an index field added to the
         * class but left out of copy(ColumnInfo, ColumnInfo) would keep the long default of 0 in
         * every copy.
         */
        RouteLineInfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent holder with the same indexes and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RouteLineInfoRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RouteLineInfoRealmColumnInfo src = (RouteLineInfoRealmColumnInfo) rawSrc;
            final RouteLineInfoRealmColumnInfo dst = (RouteLineInfoRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.startLocNameIndex = src.startLocNameIndex;
            dst.endLocNameIndex = src.endLocNameIndex;
            dst.wayDescIndex = src.wayDescIndex;
            dst.allLengthIndex = src.allLengthIndex;
            dst.allTimeIndex = src.allTimeIndex;
            dst.startListIndex = src.startListIndex;
            dst.endListIndex = src.endListIndex;
            dst.wayStationListIndex = src.wayStationListIndex;
        }
    }

    /**
     * Built once during class initialisation and shared by all callers of
     * getExpectedObjectSchemaInfo; this initialiser runs before the static block below, so
     * createExpectedObjectSchemaInfo must not read FIELD_NAMES, which is still null at that
     * moment.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Property names in the same order as the schema, wrapped read-only so callers of
     * getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Capacity 9 matches the nine names added; the order here is the order the schema declares
        // the properties.
        List<String> fieldNames = new ArrayList<String>(9);
        fieldNames.add("id");
        fieldNames.add("startLocName");
        fieldNames.add("endLocName");
        fieldNames.add("wayDesc");
        fieldNames.add("allLength");
        fieldNames.add("allTime");
        fieldNames.add("startList");
        fieldNames.add("endList");
        fieldNames.add("wayStationList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned only in realm$injectObjectContext; every accessor dereferences it, so no getter or
     * setter may run before injection.
     */
    private RouteLineInfoRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row, accept-default flag and excluded field names for this object; it stays
     * null until injection, and its being non-null is what tells realm$injectObjectContext that
     * the work is already done.
     */
    private ProxyState<RouteLineInfoRealm> proxyState;
    /**
     * Lazily built wrappers around this row's three link lists; once created they are returned by
     * the matching getter on every later call, so callers keep seeing the same RealmList object.
     */
    private RealmList<RouteLocInfoRealm> startListRealmList;
    private RealmList<RouteLocInfoRealm> endListRealmList;
    private RealmList<RouteLocInfoRealm> wayStationListRealmList;

    /**
     * Marks construction finished so setters stop taking the default-value path; proxyState has no
     * field initialiser, so this relies on realm$injectObjectContext having assigned it before
     * this body runs, otherwise the call throws NullPointerException.
     */
    RouteLineInfoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and excluded field names out of the
     * thread-local object context into a new ProxyState; the context has to be filled for this
     * object on the same thread beforehand, and a second call returns at once so an existing
     * proxyState is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the values read here are the ones set up for the object
        // currently being created on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RouteLineInfoRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RouteLineInfoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm's state, then reads the string at idIndex from the bound row; a null column
     * comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Has two paths. While the object is still under construction, a write is dropped entirely
     * unless the context accepts default values, and otherwise goes straight to the table with the
     * default flag set; after construction the realm is checked and the value goes through the
     * row. In both paths null stores a null column instead of a string.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row object is only used here for its table and index, because the table-level
            // setters take the default-value flag that the row setters lack.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks this as a default-value write made during construction.
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the realm is checked before writing, unlike the construction path
        // above, which writes without that check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Reads startLocName the same way as realmGet$id: realm check, then a string read at
     * startLocNameIndex that may return null.
     */
    @SuppressWarnings("cast")
    public String realmGet$startLocName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startLocNameIndex);
    }

    /**
     * Same two-path write as realmSet$id: during construction it is ignored or written as a
     * default; afterwards it is checked and written through the row, with null stored as a null
     * column.
     */
    public void realmSet$startLocName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLocNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startLocNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLocNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startLocNameIndex, value);
        }
    }

    /**
     * Reads endLocName from the row after the realm check; a null column yields null.
     */
    @SuppressWarnings("cast")
    public String realmGet$endLocName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endLocNameIndex);
    }

    /**
     * Construction-time writes honour the accept-default flag; later writes go through the row
     * after the realm check; null clears the column to null.
     */
    public void realmSet$endLocName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLocNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endLocNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLocNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endLocNameIndex, value);
        }
    }

    /**
     * Reads wayDesc from the bound row; like the other string columns it is nullable, so callers
     * must handle null.
     */
    @SuppressWarnings("cast")
    public String realmGet$wayDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wayDescIndex);
    }

    /**
     * Follows the same construction and post-construction paths as the other string setters, with
     * null stored as a null column.
     */
    public void realmSet$wayDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wayDescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wayDescIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wayDescIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.wayDescIndex, value);
        }
    }

    /**
     * The column holds a 64-bit integer and the cast to int keeps only the low 32 bits, so a
     * stored 4294967297 would read back as 1; values written through the int setter always fit.
     */
    public int realmGet$allLength() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.allLengthIndex);
    }

    /**
     * No null branch exists because allLength is declared required in the schema; the int is
     * widened to long for storage, so 120 is stored as 120L.
     */
    public void realmSet$allLength(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value write during construction, honouring the accept-default flag checked
            // just above.
            row.getTable().setLong(columnInfo.allLengthIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.allLengthIndex, (long) value);
    }

    /**
     * Same 64-bit read narrowed to int as realmGet$allLength, applied to allTime.
     */
    public int realmGet$allTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.allTimeIndex);
    }

    /**
     * Required integer column: construction writes are flagged as defaults or dropped, later
     * writes are realm-checked and widened to long.
     */
    public void realmSet$allTime(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.allTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.allTimeIndex, (long) value);
    }

    /**
     * The realm check runs on every call, including cached ones; the first call wraps the row's
     * OsList at startListIndex in a RealmList of RouteLocInfoRealm and keeps it in
     * startListRealmList for later calls.
     */
    public RealmList<RouteLocInfoRealm> realmGet$startList() {
        proxyState.getRealm$realm().checkIfValid();
        if (startListRealmList != null) {
            return startListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.startListIndex);
            startListRealmList = new RealmList<RouteLocInfoRealm>(RouteLocInfoRealm.class, osList, proxyState.getRealm$realm());
            return startListRealmList;
        }
    }

    /**
     * Replaces the contents of the startList link list. During construction the call is ignored
     * when defaults are not accepted or when startList is in the excluded fields, which the
     * JSONObject path uses so it can fill the list itself; an unmanaged list is first rebuilt with
     * each unmanaged item copied into the realm, and then execution falls through to the normal
     * write below, which runs in both cases.
     */
    public void realmSet$startList(RealmList<RouteLocInfoRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("startList")) {
                return;
            }
            // Only an unmanaged list needs rebuilding; the items of a managed list already own
            // rows whose indexes can be linked directly.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RouteLocInfoRealm> original = value;
                value = new RealmList<RouteLocInfoRealm>();
                for (RouteLocInfoRealm item : original) {
                    if (item != null && (!RealmObject.isManaged(item))) {
                        // copyToRealm gives the item its own row so that its row index is
                        // available when links are written below; already managed items and null
                        // entries are added as they are.
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.startListIndex);
        // Equal sizes overwrite links in place with setRow; for example, an existing 3-link list
        // given a new 3-item list has positions 0, 1 and 2 replaced without removing anything.
        if (value != null && value.size() == osList.size()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                // Each element is checked against this object's realm before its row index is
                // used.
                proxyState.checkValidObject(linkedObject);
                // Links are stored by row index, so every element must be a proxy with a row,
                // which the conversion above guarantees during construction.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ or value is null: all links are removed first and the new ones appended
            // in order, so passing null leaves an empty list rather than a missing one; for
            // example, a 3-link list given 2 items ends with exactly those 2.
            osList.removeAll();
            if (value != null) {
                final int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    final RealmModel linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Same lazy wrap and cache as realmGet$startList, over the endList column, stored in
     * endListRealmList.
     */
    public RealmList<RouteLocInfoRealm> realmGet$endList() {
        proxyState.getRealm$realm().checkIfValid();
        if (endListRealmList != null) {
            return endListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.endListIndex);
            endListRealmList = new RealmList<RouteLocInfoRealm>(RouteLocInfoRealm.class, osList, proxyState.getRealm$realm());
            return endListRealmList;
        }
    }

    /**
     * Same replace semantics as realmSet$startList, for endList: construction-time checks for the
     * accept-default flag and the endList exclusion, conversion of unmanaged items, then in-place
     * overwrite when sizes match or clear-and-append otherwise.
     */
    public void realmSet$endList(RealmList<RouteLocInfoRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("endList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RouteLocInfoRealm> original = value;
                value = new RealmList<RouteLocInfoRealm>();
                for (RouteLocInfoRealm item : original) {
                    if (item != null && (!RealmObject.isManaged(item))) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.endListIndex);
        // Matching sizes reuse the existing positions; any other case, including null, empties the
        // list before appending.
        if (value != null && value.size() == osList.size()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value != null) {
                final int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    final RealmModel linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Lazily wraps the wayStationList link column once and reuses the wrapper; the realm check
     * still runs each time.
     */
    public RealmList<RouteLocInfoRealm> realmGet$wayStationList() {
        proxyState.getRealm$realm().checkIfValid();
        if (wayStationListRealmList != null) {
            return wayStationListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wayStationListIndex);
            wayStationListRealmList = new RealmList<RouteLocInfoRealm>(RouteLocInfoRealm.class, osList, proxyState.getRealm$realm());
            return wayStationListRealmList;
        }
    }

    /**
     * Replaces wayStationList with the same rules as the other two list setters, skipping
     * construction-time writes when defaults are refused or the name is excluded.
     */
    public void realmSet$wayStationList(RealmList<RouteLocInfoRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("wayStationList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RouteLocInfoRealm> original = value;
                value = new RealmList<RouteLocInfoRealm>();
                for (RouteLocInfoRealm item : original) {
                    if (item != null && (!RealmObject.isManaged(item))) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wayStationListIndex);
        // In-place overwrite only when the new list has as many items as the stored one; otherwise
        // every link is removed and the new items appended.
        if (value != null && value.size() == osList.size()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value != null) {
                final int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    final RealmModel linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Describes the table this proxy expects: 9 is the number of persisted properties added below
     * and 0 the number of computed ones. In each addPersistedProperty call the three flags are
     * primary key, indexed and required; only the two integer columns are required, which is why
     * their setters have no null branch and both JSON readers reject null for them, and no
     * property is a primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RouteLineInfoRealm", 9, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startLocName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endLocName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wayDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("allLength", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("allTime", RealmFieldType.INTEGER, false, false, true);
        // Each list property links to rows of the RouteLocInfoRealm class, named here by its
        // simple class name.
        builder.addPersistedLinkProperty("startList", RealmFieldType.LIST, "RouteLocInfoRealm");
        builder.addPersistedLinkProperty("endList", RealmFieldType.LIST, "RouteLocInfoRealm");
        builder.addPersistedLinkProperty("wayStationList", RealmFieldType.LIST, "RouteLocInfoRealm");
        return builder.build();
    }

    /**
     * Returns the single schema instance built at class load rather than building a new one each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indexes from the schema of an opened realm; the resulting holder is the
     * one handed to proxies through the object context.
     */
    public static RouteLineInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RouteLineInfoRealmColumnInfo(schemaInfo);
    }

    /**
     * Class name as stored in the schema, matching the name used in createExpectedObjectSchemaInfo
     * and the column lookup.
     */
    public static String getSimpleClassName() {
        return "RouteLineInfoRealm";
    }

    /**
     * Read-only list, so callers share one instance without being able to modify it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed row (the schema has no primary key, so update is only forwarded
     * to nested RouteLocInfoRealm creation) and then sets each property that appears in json.
     * Absent keys leave whatever the row got during creation, and keys this class does not know
     * are ignored. A failure partway, such as a null for a required integer, throws after the row
     * and earlier fields have already been written.
     */
    @SuppressWarnings("cast")
    public static RouteLineInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists present in the JSON are excluded from construction-time writes, so any list the
        // model's constructor assigns is skipped by the list setters and only the JSON contents
        // end up in the row.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("startList")) {
            excludeFields.add("startList");
        }
        if (json.has("endList")) {
            excludeFields.add("endList");
        }
        if (json.has("wayStationList")) {
            excludeFields.add("wayStationList");
        }
        // true lets default values assigned while the object is constructed be written to the row,
        // except for the excluded list names.
        RouteLineInfoRealm obj = realm.createObjectInternal(RouteLineInfoRealm.class, true, excludeFields);

        final RouteLineInfoRealmRealmProxyInterface objProxy = (RouteLineInfoRealmRealmProxyInterface) obj;
        // has and isNull are checked separately so a missing key leaves the column alone while an
        // explicit null clears it.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("startLocName")) {
            if (json.isNull("startLocName")) {
                objProxy.realmSet$startLocName(null);
            } else {
                objProxy.realmSet$startLocName((String) json.getString("startLocName"));
            }
        }
        if (json.has("endLocName")) {
            if (json.isNull("endLocName")) {
                objProxy.realmSet$endLocName(null);
            } else {
                objProxy.realmSet$endLocName((String) json.getString("endLocName"));
            }
        }
        if (json.has("wayDesc")) {
            if (json.isNull("wayDesc")) {
                objProxy.realmSet$wayDesc(null);
            } else {
                objProxy.realmSet$wayDesc((String) json.getString("wayDesc"));
            }
        }
        // allLength is required, so an explicit JSON null is rejected with
        // IllegalArgumentException rather than stored.
        if (json.has("allLength")) {
            if (json.isNull("allLength")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allLength' to null.");
            } else {
                // getInt converts the JSON value to int; a value that cannot be read as a number
                // throws JSONException.
                objProxy.realmSet$allLength((int) json.getInt("allLength"));
            }
        }
        if (json.has("allTime")) {
            if (json.isNull("allTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allTime' to null.");
            } else {
                objProxy.realmSet$allTime((int) json.getInt("allTime"));
            }
        }
        // A JSON null empties the list through the setter; an array replaces its contents, since
        // the managed list is cleared first and then each element is created through
        // RouteLocInfoRealmRealmProxy and appended in array order.
        if (json.has("startList")) {
            if (json.isNull("startList")) {
                objProxy.realmSet$startList(null);
            } else {
                objProxy.realmGet$startList().clear();
                // getJSONArray throws JSONException if the value is present but not an array,
                // after the list has already been cleared.
                JSONArray array = json.getJSONArray("startList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; the update flag passes through so the
                    // nested class decides whether to create or update its row.
                    RouteLocInfoRealm item = RouteLocInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$startList().add(item);
                }
            }
        }
        // Same null-versus-array handling as startList, applied to endList.
        if (json.has("endList")) {
            if (json.isNull("endList")) {
                objProxy.realmSet$endList(null);
            } else {
                objProxy.realmGet$endList().clear();
                JSONArray array = json.getJSONArray("endList");
                for (int i = 0; i < array.length(); i++) {
                    RouteLocInfoRealm item = RouteLocInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$endList().add(item);
                }
            }
        }
        // Same handling again for wayStationList; the three lists are filled in this fixed order
        // after all scalar fields.
        if (json.has("wayStationList")) {
            if (json.isNull("wayStationList")) {
                objProxy.realmSet$wayStationList(null);
            } else {
                objProxy.realmGet$wayStationList().clear();
                JSONArray array = json.getJSONArray("wayStationList");
                for (int i = 0; i < array.length(); i++) {
                    RouteLocInfoRealm item = RouteLocInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$wayStationList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads a JSON object token by token into a plain unmanaged RouteLineInfoRealm, so this
     * object's own row is only created at the final copyToRealm. Nested list items are read by
     * RouteLocInfoRealmRealmProxy.createUsingJsonStream and keys this class does not know are
     * skipped. If a key appears twice, the later value wins, since scalars are simply overwritten
     * and each list is replaced by a fresh RealmList before its array is read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RouteLineInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RouteLineInfoRealm obj = new RouteLineInfoRealm();
        final RouteLineInfoRealmRealmProxyInterface objProxy = (RouteLineInfoRealmRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject and the matching
        // endObject bracket the whole loop.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek separates a JSON null, which still has to be consumed with skipValue, from
                // a string value consumed by nextString.
                if (reader.peek() != JsonToken.NULL) {
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$id(null);
                }
            } else if (name.equals("startLocName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$startLocName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$startLocName(null);
                }
            } else if (name.equals("endLocName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$endLocName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$endLocName(null);
                }
            } else if (name.equals("wayDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$wayDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$wayDesc(null);
                }
            } else if (name.equals("allLength")) {
                // nextInt consumes the value as an int; a token that is not a number throws rather
                // than being skipped.
                if (reader.peek() != JsonToken.NULL) {
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$allLength((int) reader.nextInt());
                } else {
                    // The null token is consumed before the exception, but the reader is left in
                    // the middle of the object and should not be reused to continue parsing.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allLength' to null.");
                }
            } else if (name.equals("allTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$allTime((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allTime' to null.");
                }
            } else if (name.equals("startList")) {
                // A null list is consumed and stored as null on the unmanaged object; otherwise a
                // fresh empty RealmList is set first, so the loop below always appends to a list
                // that holds only this array's items.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$startList(null);
                } else {
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$startList(new RealmList<RouteLocInfoRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested reader consumes exactly one array element per call, which
                        // keeps hasNext in step with the array.
                        RouteLocInfoRealm item = RouteLocInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$startList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("endList")) {
                // endList follows the same null check, fresh list and element-by-element read as
                // startList.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$endList(null);
                } else {
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$endList(new RealmList<RouteLocInfoRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RouteLocInfoRealm item = RouteLocInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$endList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("wayStationList")) {
                // wayStationList is read the same way, each element handed to
                // RouteLocInfoRealmRealmProxy.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$wayStationList(null);
                } else {
                    ((RouteLineInfoRealmRealmProxyInterface) obj).realmSet$wayStationList(new RealmList<RouteLocInfoRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RouteLocInfoRealm item = RouteLocInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$wayStationList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON content does not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged graph into managed rows; the managed result is returned,
        // never the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already managed by a realm at the same path, rejects a
     * managed object from a realm instance on another thread, and otherwise returns a copy already
     * recorded in cache or makes a new one through copy; a managed object from a different path on
     * the same thread is copied like an unmanaged one.
     */
    public static RouteLineInfoRealm copyOrUpdate(Realm realm, RouteLineInfoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared first, so an object from another thread is refused even when
            // both realms use the same path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in the target realm, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RouteLineInfoRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Copies newObject into a new row of realm. The new proxy is put in cache before any field or
     * list is copied, so a later lookup of the same source during this copy reuses this row
     * instead of creating a second one.
     */
    public static RouteLineInfoRealm copy(Realm realm, RouteLineInfoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RouteLineInfoRealm) cachedRealmObject;
        } else {
            // false refuses construction-time default values, so any values assigned by the
            // model's constructor during creation are dropped by the setters and only the copied
            // values below reach the row.
            RouteLineInfoRealm realmObject = realm.createObjectInternal(RouteLineInfoRealm.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final RouteLineInfoRealmRealmProxyInterface realmObjectSource = (RouteLineInfoRealmRealmProxyInterface) newObject;
            final RouteLineInfoRealmRealmProxyInterface realmObjectCopy = (RouteLineInfoRealmRealmProxyInterface) realmObject;
            // Scalar fields go through the proxy setters after creation, so nulls are stored as
            // null columns and the integers are written as longs.
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
            realmObjectCopy.realmSet$startLocName(realmObjectSource.realmGet$startLocName());
            realmObjectCopy.realmSet$endLocName(realmObjectSource.realmGet$endLocName());
            realmObjectCopy.realmSet$wayDesc(realmObjectSource.realmGet$wayDesc());
            realmObjectCopy.realmSet$allLength(realmObjectSource.realmGet$allLength());
            realmObjectCopy.realmSet$allTime(realmObjectSource.realmGet$allTime());

            // A null source list leaves the new row's list empty; otherwise it is cleared and
            // filled in source order, with each item taken from cache or copied through
            // RouteLocInfoRealmRealmProxy.copyOrUpdate. For example a source list [A, B, A] copies
            // A once and links that one row at positions 0 and 2.
            RealmList<RouteLocInfoRealm> startListList = realmObjectSource.realmGet$startList();
            if (startListList != null) {
                RealmList<RouteLocInfoRealm> startListRealmList = realmObjectCopy.realmGet$startList();
                startListRealmList.clear();
                for (int i = 0; i < startListList.size(); i++) {
                    RouteLocInfoRealm startListItem = startListList.get(i);
                    RouteLocInfoRealm cachestartList = (RouteLocInfoRealm) cache.get(startListItem);
                    if (cachestartList != null) {
                        startListRealmList.add(cachestartList);
                    } else {
                        startListRealmList.add(RouteLocInfoRealmRealmProxy.copyOrUpdate(realm, startListItem, update, cache));
                    }
                }
            }

            // endList is copied with the same cache-first rule, so an item already copied for
            // startList links to the same row here.
            RealmList<RouteLocInfoRealm> endListList = realmObjectSource.realmGet$endList();
            if (endListList != null) {
                RealmList<RouteLocInfoRealm> endListRealmList = realmObjectCopy.realmGet$endList();
                endListRealmList.clear();
                for (int i = 0; i < endListList.size(); i++) {
                    RouteLocInfoRealm endListItem = endListList.get(i);
                    RouteLocInfoRealm cacheendList = (RouteLocInfoRealm) cache.get(endListItem);
                    if (cacheendList != null) {
                        endListRealmList.add(cacheendList);
                    } else {
                        endListRealmList.add(RouteLocInfoRealmRealmProxy.copyOrUpdate(realm, endListItem, update, cache));
                    }
                }
            }

            // wayStationList shares the same cache, so items appearing in several of the three
            // lists end up as one row.
            RealmList<RouteLocInfoRealm> wayStationListList = realmObjectSource.realmGet$wayStationList();
            if (wayStationListList != null) {
                RealmList<RouteLocInfoRealm> wayStationListRealmList = realmObjectCopy.realmGet$wayStationList();
                wayStationListRealmList.clear();
                for (int i = 0; i < wayStationListList.size(); i++) {
                    RouteLocInfoRealm wayStationListItem = wayStationListList.get(i);
                    RouteLocInfoRealm cachewayStationList = (RouteLocInfoRealm) cache.get(wayStationListItem);
                    if (cachewayStationList != null) {
                        wayStationListRealmList.add(cachewayStationList);
                    } else {
                        wayStationListRealmList.add(RouteLocInfoRealmRealmProxy.copyOrUpdate(realm, wayStationListItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object into a new row through native table calls without creating a proxy, returning
     * the new row index. An object already managed by a realm at this path returns its existing
     * index and writes nothing; unlike the iterator overload, that early return does not add it to
     * cache.
     */
    public static long insert(Realm realm, RouteLineInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, native pointer and column indexes are fetched from realm's schema rather than
        // from a proxy, since object may be unmanaged.
        Table table = realm.getTable(RouteLineInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        RouteLineInfoRealmColumnInfo columnInfo = (RouteLineInfoRealmColumnInfo) realm.getSchema().getColumnInfo(RouteLineInfoRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The row is recorded in cache before lists are written, so any later lookup of object
        // during this insert reuses this row index.
        cache.put(object, rowIndex);
        String realmGet$id = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$id();
        // Null strings are skipped, leaving the column as the freshly created row holds it;
        // insertOrUpdate writes explicit nulls instead.
        if (realmGet$id != null) {
            // The trailing false marks an ordinary write rather than a default-value one.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$startLocName = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$startLocName();
        if (realmGet$startLocName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLocNameIndex, rowIndex, realmGet$startLocName, false);
        }
        String realmGet$endLocName = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$endLocName();
        if (realmGet$endLocName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLocNameIndex, rowIndex, realmGet$endLocName, false);
        }
        String realmGet$wayDesc = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$wayDesc();
        if (realmGet$wayDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wayDescIndex, rowIndex, realmGet$wayDesc, false);
        }
        // Integers are written unconditionally because the columns are required and the int
        // getters cannot return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.allLengthIndex, rowIndex, ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$allLength(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allTimeIndex, rowIndex, ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$allTime(), false);

        RealmList<RouteLocInfoRealm> startListList = ((RouteLineInfoRealmRealmProxyInterface) object).realmGet$startList();
        if (startListList != null) {
            // Wraps the new row's startList column; rows are appended in the source list's
            // iteration order.
            OsList startListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.startListIndex);
            for (RouteLocInfoRealm startListItem : startListList) {
                // Cache lookup first, so an item seen before, in this list or an earlier one,
                // links to the row already inserted for it.
                Long cacheItemIndexstartList = cache.get(startListItem);
                if (cacheItemIndexstartList == null) {
                    cacheItemIndexstartList = RouteLocInfoRealmRealmProxy.insert(realm, startListItem, cache);
                }
                startListOsList.addRow(cacheItemIndexstartList);
            }
        }

        // endList is linked the same way, inserting through RouteLocInfoRealmRealmProxy.insert
        // only items not yet in cache.
        RealmList<RouteLocInfoRealm> endListList = ((RouteLineInfoRealmRealmProxyInterface) object).realmGet$endList();
        if (endListList != null) {
            OsList endListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.endListIndex);
            for (RouteLocInfoRealm endListItem : endListList) {
                Long cacheItemIndexendList = cache.get(endListItem);
                if (cacheItemIndexendList == null) {
                    cacheItemIndexendList = RouteLocInfoRealmRealmProxy.insert(realm, endListItem, cache);
                }
                endListOsList.addRow(cacheItemIndexendList);
            }
        }

        // wayStationList likewise; a null list here leaves the new row's list column untouched.
        RealmList<RouteLocInfoRealm> wayStationListList = ((RouteLineInfoRealmRealmProxyInterface) object).realmGet$wayStationList();
        if (wayStationListList != null) {
            OsList wayStationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wayStationListIndex);
            for (RouteLocInfoRealm wayStationListItem : wayStationListList) {
                Long cacheItemIndexwayStationList = cache.get(wayStationListItem);
                if (cacheItemIndexwayStationList == null) {
                    cacheItemIndexwayStationList = RouteLocInfoRealmRealmProxy.insert(realm, wayStationListItem, cache);
                }
                wayStationListOsList.addRow(cacheItemIndexwayStationList);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk variant of insert: table, pointer and column indexes are fetched once and reused for
     * every element. Elements already in cache are skipped, so an object repeated in the iterator
     * produces one row, and elements already managed by a realm at this path are only recorded in
     * cache with their existing index. Each element is cast to RouteLineInfoRealm, so an element
     * of any other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RouteLineInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        RouteLineInfoRealmColumnInfo columnInfo = (RouteLineInfoRealmColumnInfo) realm.getSchema().getColumnInfo(RouteLineInfoRealm.class);
        RouteLineInfoRealm object = null;
        while (objects.hasNext()) {
            object = (RouteLineInfoRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each element follows the single-object insert exactly, including
                // skipping null strings and linking list items through cache.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                String realmGet$startLocName = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$startLocName();
                if (realmGet$startLocName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLocNameIndex, rowIndex, realmGet$startLocName, false);
                }
                String realmGet$endLocName = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$endLocName();
                if (realmGet$endLocName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLocNameIndex, rowIndex, realmGet$endLocName, false);
                }
                String realmGet$wayDesc = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$wayDesc();
                if (realmGet$wayDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wayDescIndex, rowIndex, realmGet$wayDesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.allLengthIndex, rowIndex, ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$allLength(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allTimeIndex, rowIndex, ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$allTime(), false);

                // List items still go through the shared cache, so a RouteLocInfoRealm shared by
                // two elements of the iterator becomes one row.
                RealmList<RouteLocInfoRealm> startListList = ((RouteLineInfoRealmRealmProxyInterface) object).realmGet$startList();
                if (startListList != null) {
                    OsList startListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.startListIndex);
                    for (RouteLocInfoRealm startListItem : startListList) {
                        Long cacheItemIndexstartList = cache.get(startListItem);
                        if (cacheItemIndexstartList == null) {
                            cacheItemIndexstartList = RouteLocInfoRealmRealmProxy.insert(realm, startListItem, cache);
                        }
                        startListOsList.addRow(cacheItemIndexstartList);
                    }
                }

                RealmList<RouteLocInfoRealm> endListList = ((RouteLineInfoRealmRealmProxyInterface) object).realmGet$endList();
                if (endListList != null) {
                    OsList endListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.endListIndex);
                    for (RouteLocInfoRealm endListItem : endListList) {
                        Long cacheItemIndexendList = cache.get(endListItem);
                        if (cacheItemIndexendList == null) {
                            cacheItemIndexendList = RouteLocInfoRealmRealmProxy.insert(realm, endListItem, cache);
                        }
                        endListOsList.addRow(cacheItemIndexendList);
                    }
                }

                RealmList<RouteLocInfoRealm> wayStationListList = ((RouteLineInfoRealmRealmProxyInterface) object).realmGet$wayStationList();
                if (wayStationListList != null) {
                    OsList wayStationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wayStationListIndex);
                    for (RouteLocInfoRealm wayStationListItem : wayStationListList) {
                        Long cacheItemIndexwayStationList = cache.get(wayStationListItem);
                        if (cacheItemIndexwayStationList == null) {
                            cacheItemIndexwayStationList = RouteLocInfoRealmRealmProxy.insert(realm, wayStationListItem, cache);
                        }
                        wayStationListOsList.addRow(cacheItemIndexwayStationList);
                    }
                }

            }
        }
    }

    /**
     * Same flow as insert, with two differences: null strings are written as explicit null
     * columns, and each list goes through the overwrite-or-rebuild logic the list setters use,
     * with items stored through RouteLocInfoRealmRealmProxy.insertOrUpdate. The schema has no
     * primary key, so an unmanaged object still always gets a new row here.
     */
    public static long insertOrUpdate(Realm realm, RouteLineInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RouteLineInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        RouteLineInfoRealmColumnInfo columnInfo = (RouteLineInfoRealmColumnInfo) realm.getSchema().getColumnInfo(RouteLineInfoRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // An explicit null write, so the column ends up null whatever a new row would
            // otherwise hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$startLocName = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$startLocName();
        if (realmGet$startLocName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLocNameIndex, rowIndex, realmGet$startLocName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLocNameIndex, rowIndex, false);
        }
        String realmGet$endLocName = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$endLocName();
        if (realmGet$endLocName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLocNameIndex, rowIndex, realmGet$endLocName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLocNameIndex, rowIndex, false);
        }
        String realmGet$wayDesc = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$wayDesc();
        if (realmGet$wayDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wayDescIndex, rowIndex, realmGet$wayDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wayDescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.allLengthIndex, rowIndex, ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$allLength(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allTimeIndex, rowIndex, ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$allTime(), false);

        // The row was just created, so its list starts with size 0: an empty source takes the
        // first branch and loops zero times, while a 3-item source differs in size (3 against 0)
        // and takes the else branch, appending all three.
        OsList startListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.startListIndex);
        RealmList<RouteLocInfoRealm> startListList = ((RouteLineInfoRealmRealmProxyInterface) object).realmGet$startList();
        if (startListList != null && startListList.size() == startListOsList.size()) {
            int objects = startListList.size();
            for (int i = 0; i < objects; i++) {
                RouteLocInfoRealm startListItem = startListList.get(i);
                // Each item's row index comes from cache when the item was already written during
                // this call, otherwise from insertOrUpdate on the item.
                Long cacheItemIndexstartList = cache.get(startListItem);
                if (cacheItemIndexstartList == null) {
                    cacheItemIndexstartList = RouteLocInfoRealmRealmProxy.insertOrUpdate(realm, startListItem, cache);
                }
                startListOsList.setRow(i, cacheItemIndexstartList);
            }
        } else {
            // removeAll before appending keeps the list equal to the source; with a null source
            // the list is simply left empty.
            startListOsList.removeAll();
            if (startListList != null) {
                for (RouteLocInfoRealm startListItem : startListList) {
                    Long cacheItemIndexstartList = cache.get(startListItem);
                    if (cacheItemIndexstartList == null) {
                        cacheItemIndexstartList = RouteLocInfoRealmRealmProxy.insertOrUpdate(realm, startListItem, cache);
                    }
                    startListOsList.addRow(cacheItemIndexstartList);
                }
            }
        }

        // endList repeats the same size comparison and overwrite-or-rebuild steps.
        OsList endListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.endListIndex);
        RealmList<RouteLocInfoRealm> endListList = ((RouteLineInfoRealmRealmProxyInterface) object).realmGet$endList();
        if (endListList != null && endListList.size() == endListOsList.size()) {
            int objects = endListList.size();
            for (int i = 0; i < objects; i++) {
                RouteLocInfoRealm endListItem = endListList.get(i);
                Long cacheItemIndexendList = cache.get(endListItem);
                if (cacheItemIndexendList == null) {
                    cacheItemIndexendList = RouteLocInfoRealmRealmProxy.insertOrUpdate(realm, endListItem, cache);
                }
                endListOsList.setRow(i, cacheItemIndexendList);
            }
        } else {
            endListOsList.removeAll();
            if (endListList != null) {
                for (RouteLocInfoRealm endListItem : endListList) {
                    Long cacheItemIndexendList = cache.get(endListItem);
                    if (cacheItemIndexendList == null) {
                        cacheItemIndexendList = RouteLocInfoRealmRealmProxy.insertOrUpdate(realm, endListItem, cache);
                    }
                    endListOsList.addRow(cacheItemIndexendList);
                }
            }
        }

        // wayStationList is handled the same way, last of the three, before the new row index is
        // returned.
        OsList wayStationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wayStationListIndex);
        RealmList<RouteLocInfoRealm> wayStationListList = ((RouteLineInfoRealmRealmProxyInterface) object).realmGet$wayStationList();
        if (wayStationListList != null && wayStationListList.size() == wayStationListOsList.size()) {
            int objects = wayStationListList.size();
            for (int i = 0; i < objects; i++) {
                RouteLocInfoRealm wayStationListItem = wayStationListList.get(i);
                Long cacheItemIndexwayStationList = cache.get(wayStationListItem);
                if (cacheItemIndexwayStationList == null) {
                    cacheItemIndexwayStationList = RouteLocInfoRealmRealmProxy.insertOrUpdate(realm, wayStationListItem, cache);
                }
                wayStationListOsList.setRow(i, cacheItemIndexwayStationList);
            }
        } else {
            wayStationListOsList.removeAll();
            if (wayStationListList != null) {
                for (RouteLocInfoRealm wayStationListItem : wayStationListList) {
                    Long cacheItemIndexwayStationList = cache.get(wayStationListItem);
                    if (cacheItemIndexwayStationList == null) {
                        cacheItemIndexwayStationList = RouteLocInfoRealmRealmProxy.insertOrUpdate(realm, wayStationListItem, cache);
                    }
                    wayStationListOsList.addRow(cacheItemIndexwayStationList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk variant of insertOrUpdate: shared table and column lookups, cache-based skipping of
     * repeated elements, and existing indexes recorded for elements already managed at this path;
     * every other element gets a new row with explicit null writes and overwrite-or-rebuild list
     * linking.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RouteLineInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        RouteLineInfoRealmColumnInfo columnInfo = (RouteLineInfoRealmColumnInfo) realm.getSchema().getColumnInfo(RouteLineInfoRealm.class);
        RouteLineInfoRealm object = null;
        while (objects.hasNext()) {
            object = (RouteLineInfoRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A row is created per unmanaged element even when another element holds equal
                // field values, because nothing here compares fields.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$startLocName = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$startLocName();
                if (realmGet$startLocName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLocNameIndex, rowIndex, realmGet$startLocName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLocNameIndex, rowIndex, false);
                }
                String realmGet$endLocName = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$endLocName();
                if (realmGet$endLocName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLocNameIndex, rowIndex, realmGet$endLocName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLocNameIndex, rowIndex, false);
                }
                String realmGet$wayDesc = ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$wayDesc();
                if (realmGet$wayDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wayDescIndex, rowIndex, realmGet$wayDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wayDescIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.allLengthIndex, rowIndex, ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$allLength(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allTimeIndex, rowIndex, ((RouteLineInfoRealmRealmProxyInterface)object).realmGet$allTime(), false);

                // Same list handling as the single-object insertOrUpdate, keyed by the shared
                // cache so items reached from several elements link to one row.
                OsList startListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.startListIndex);
                RealmList<RouteLocInfoRealm> startListList = ((RouteLineInfoRealmRealmProxyInterface) object).realmGet$startList();
                if (startListList != null && startListList.size() == startListOsList.size()) {
                    int objectCount = startListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RouteLocInfoRealm startListItem = startListList.get(i);
                        Long cacheItemIndexstartList = cache.get(startListItem);
                        if (cacheItemIndexstartList == null) {
                            cacheItemIndexstartList = RouteLocInfoRealmRealmProxy.insertOrUpdate(realm, startListItem, cache);
                        }
                        startListOsList.setRow(i, cacheItemIndexstartList);
                    }
                } else {
                    startListOsList.removeAll();
                    if (startListList != null) {
                        for (RouteLocInfoRealm startListItem : startListList) {
                            Long cacheItemIndexstartList = cache.get(startListItem);
                            if (cacheItemIndexstartList == null) {
                                cacheItemIndexstartList = RouteLocInfoRealmRealmProxy.insertOrUpdate(realm, startListItem, cache);
                            }
                            startListOsList.addRow(cacheItemIndexstartList);
                        }
                    }
                }

                OsList endListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.endListIndex);
                RealmList<RouteLocInfoRealm> endListList = ((RouteLineInfoRealmRealmProxyInterface) object).realmGet$endList();
                if (endListList != null && endListList.size() == endListOsList.size()) {
                    int objectCount = endListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RouteLocInfoRealm endListItem = endListList.get(i);
                        Long cacheItemIndexendList = cache.get(endListItem);
                        if (cacheItemIndexendList == null) {
                            cacheItemIndexendList = RouteLocInfoRealmRealmProxy.insertOrUpdate(realm, endListItem, cache);
                        }
                        endListOsList.setRow(i, cacheItemIndexendList);
                    }
                } else {
                    endListOsList.removeAll();
                    if (endListList != null) {
                        for (RouteLocInfoRealm endListItem : endListList) {
                            Long cacheItemIndexendList = cache.get(endListItem);
                            if (cacheItemIndexendList == null) {
                                cacheItemIndexendList = RouteLocInfoRealmRealmProxy.insertOrUpdate(realm, endListItem, cache);
                            }
                            endListOsList.addRow(cacheItemIndexendList);
                        }
                    }
                }

                OsList wayStationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wayStationListIndex);
                RealmList<RouteLocInfoRealm> wayStationListList = ((RouteLineInfoRealmRealmProxyInterface) object).realmGet$wayStationList();
                if (wayStationListList != null && wayStationListList.size() == wayStationListOsList.size()) {
                    int objectCount = wayStationListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RouteLocInfoRealm wayStationListItem = wayStationListList.get(i);
                        Long cacheItemIndexwayStationList = cache.get(wayStationListItem);
                        if (cacheItemIndexwayStationList == null) {
                            cacheItemIndexwayStationList = RouteLocInfoRealmRealmProxy.insertOrUpdate(realm, wayStationListItem, cache);
                        }
                        wayStationListOsList.setRow(i, cacheItemIndexwayStationList);
                    }
                } else {
                    wayStationListOsList.removeAll();
                    if (wayStationListList != null) {
                        for (RouteLocInfoRealm wayStationListItem : wayStationListList) {
                            Long cacheItemIndexwayStationList = cache.get(wayStationListItem);
                            if (cacheItemIndexwayStationList == null) {
                                cacheItemIndexwayStationList = RouteLocInfoRealmRealmProxy.insertOrUpdate(realm, wayStationListItem, cache);
                            }
                            wayStationListOsList.addRow(cacheItemIndexwayStationList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following its lists down to maxDepth. It
     * returns null for a null input or when currentDepth is past maxDepth. The cache maps each
     * managed source to its copy and the smallest depth at which it was reached: a repeat visit at
     * the same or a greater depth returns the cached copy as is, while a visit at a smaller depth
     * refills that same copy so its lists can reach further.
     */
    public static RouteLineInfoRealm createDetachedCopy(RouteLineInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RouteLineInfoRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RouteLineInfoRealm();
            // Recording the copy before filling it lets a second path to the same source, met
            // while filling lists, find this copy instead of starting another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RouteLineInfoRealm)cachedObject.object;
            }
            unmanagedObject = (RouteLineInfoRealm)cachedObject.object;
            // Lowering minDepth records that this copy now has more depth left below it; the copy
            // is then refilled in place so references to it already handed out see the deeper
            // lists.
            cachedObject.minDepth = currentDepth;
        }
        final RouteLineInfoRealmRealmProxyInterface unmanagedCopy = (RouteLineInfoRealmRealmProxyInterface) unmanagedObject;
        final RouteLineInfoRealmRealmProxyInterface realmSource = (RouteLineInfoRealmRealmProxyInterface) realmObject;
        // Scalars are always copied, even at maxDepth; with maxDepth 0 only these six fields carry
        // values.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$startLocName(realmSource.realmGet$startLocName());
        unmanagedCopy.realmSet$endLocName(realmSource.realmGet$endLocName());
        unmanagedCopy.realmSet$wayDesc(realmSource.realmGet$wayDesc());
        unmanagedCopy.realmSet$allLength(realmSource.realmGet$allLength());
        unmanagedCopy.realmSet$allTime(realmSource.realmGet$allTime());

        // Deep copy of startList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$startList(null);
        } else {
            RealmList<RouteLocInfoRealm> managedstartListList = realmSource.realmGet$startList();
            RealmList<RouteLocInfoRealm> unmanagedstartListList = new RealmList<RouteLocInfoRealm>();
            unmanagedCopy.realmSet$startList(unmanagedstartListList);
            // This branch only runs when currentDepth is below maxDepth, so nextDepth never
            // exceeds maxDepth and items from a non-null source are not cut off by the depth
            // check; for example with maxDepth 1 the top object at depth 0 copies its items at
            // depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedstartListList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied through RouteLocInfoRealmRealmProxy with the same cache, so an
                // item shared between lists becomes one unmanaged object.
                RouteLocInfoRealm item = RouteLocInfoRealmRealmProxy.createDetachedCopy(managedstartListList.get(i), nextDepth, maxDepth, cache);
                unmanagedstartListList.add(item);
            }
        }

        // Deep copy of endList
        if (currentDepth == maxDepth) {
            // endList gets the same null-at-limit rule and item-by-item copy at the next depth.
            unmanagedCopy.realmSet$endList(null);
        } else {
            RealmList<RouteLocInfoRealm> managedendListList = realmSource.realmGet$endList();
            RealmList<RouteLocInfoRealm> unmanagedendListList = new RealmList<RouteLocInfoRealm>();
            unmanagedCopy.realmSet$endList(unmanagedendListList);
            int nextDepth = currentDepth + 1;
            int size = managedendListList.size();
            for (int i = 0; i < size; i++) {
                RouteLocInfoRealm item = RouteLocInfoRealmRealmProxy.createDetachedCopy(managedendListList.get(i), nextDepth, maxDepth, cache);
                unmanagedendListList.add(item);
            }
        }

        // Deep copy of wayStationList
        if (currentDepth == maxDepth) {
            // wayStationList is cut off or copied the same way, completing the three lists before
            // the copy is returned.
            unmanagedCopy.realmSet$wayStationList(null);
        } else {
            RealmList<RouteLocInfoRealm> managedwayStationListList = realmSource.realmGet$wayStationList();
            RealmList<RouteLocInfoRealm> unmanagedwayStationListList = new RealmList<RouteLocInfoRealm>();
            unmanagedCopy.realmSet$wayStationList(unmanagedwayStationListList);
            int nextDepth = currentDepth + 1;
            int size = managedwayStationListList.size();
            for (int i = 0; i < size; i++) {
                RouteLocInfoRealm item = RouteLocInfoRealmRealmProxy.createDetachedCopy(managedwayStationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedwayStationListList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose object is no longer valid, for example deleted or with its realm closed,
        // reports "Invalid object" instead of reading columns that can no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form RouteLineInfoRealm =
        // proxy[{id:a},{startLocName:null},...,{startList:RealmList<RouteLocInfoRealm>[2]},...],
        // where each list shows only its size.
        StringBuilder stringBuilder = new StringBuilder("RouteLineInfoRealm = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value; a null field
        // prints as the word null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLocName:");
        stringBuilder.append(realmGet$startLocName() != null ? realmGet$startLocName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLocName:");
        stringBuilder.append(realmGet$endLocName() != null ? realmGet$endLocName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wayDesc:");
        stringBuilder.append(realmGet$wayDesc() != null ? realmGet$wayDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allLength:");
        stringBuilder.append(realmGet$allLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allTime:");
        stringBuilder.append(realmGet$allTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startList:");
        // Only the list size is printed, so building the string does not read the linked rows
        // themselves.
        stringBuilder.append("RealmList<RouteLocInfoRealm>[").append(realmGet$startList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endList:");
        stringBuilder.append("RealmList<RouteLocInfoRealm>[").append(realmGet$endList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wayStationList:");
        stringBuilder.append("RealmList<RouteLocInfoRealm>[").append(realmGet$wayStationList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies' copy and insert code reads this to reach the object's realm and row; it
     * returns null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index, the same three values equals compares, so
     * equal proxies always hash alike; field values take no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 before adding each part, so the order of the three
        // parts affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits the way Long.hashCode does; an index of 5
        // contributes 5, and one of 4294967296 also contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and point at the same row index
     * of the same table in a realm at the same path; field values are never compared, and a plain
     * unmanaged RouteLineInfoRealm never equals a proxy because their classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteLineInfoRealmRealmProxy aRouteLineInfoRealm = (RouteLineInfoRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRouteLineInfoRealm.proxyState.getRealm$realm().getPath();
        // Null-safe comparison of the paths: two null paths count as equal, and a null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRouteLineInfoRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aRouteLineInfoRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
