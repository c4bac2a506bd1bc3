/*
 * Maps the LorsaTra model onto one row of a Realm table. Managed instances read and write thirteen
 * columns through a ProxyState: a string primary key, three nullable strings, five booleans, an
 * int and three string lists. Static helpers build the expected schema, import JSON, copy
 * unmanaged objects in, bulk-insert them and copy managed objects back out as unmanaged ones. A
 * LorsaTraColumnInfo resolved per schema supplies the column keys every path uses. Proxies are
 * built only while BaseRealm.objectContext holds the target realm, row and column info, because
 * realm$injectObjectContext pulls its state from that thread-local; callers set it just before
 * construction and clear it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.LorsaTra;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for LorsaTra. Each accessor reads or writes the backing row through proxyState
 * rather than Java fields. An instance is usable only after realm$injectObjectContext has filled
 * columnInfo and proxyState from the thread-local object context.
 */
public class com_galroro_network_model_LorsaTraRealmProxy extends LorsaTra
    implements RealmObjectProxy, com_galroro_network_model_LorsaTraRealmProxyInterface {

    /**
     * Holds the column key of each of the 13 persisted LorsaTra properties for one schema.
     * Accessors and bulk inserts index the row with these keys instead of looking up names each
     * time.
     */
    static final class LorsaTraColumnInfo extends ColumnInfo {
        /**
         * Key of the permalink primary-key column; every lookup in the JSON, copy and insert paths
         * searches this column to find an existing row.
         */
        long permalinkColKey;
        long keywordsColKey;
        long alertStatusColKey;
        long mobileAlertColKey;
        long desktopAlertColKey;
        long chatAlertColKey;
        long alertFrequencyColKey;
        long hotnessColKey;
        long storesDisplayStringColKey;
        long categoriesDisplayStringColKey;
        /**
         * The three list keys address value-list columns, so callers pass them to getValueList or
         * to an OsList constructor rather than to the scalar getters and setters.
         */
        long storeIdsColKey;
        long categoryIdsColKey;
        long forumIdsColKey;

        /**
         * Resolves every key by property name from the schema's LorsaTra table. The 13 passed to
         * super equals the number of addColumnDetails calls that follow, so adding a property
         * means raising both.
         */
        LorsaTraColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // The name looked up here is the same internal name that getSimpleClassName and
            // ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LorsaTra");
            // Each call passes the same string as Java name and persisted name, because no
            // property here is stored under a different name.
            this.permalinkColKey = addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.keywordsColKey = addColumnDetails("keywords", "keywords", objectSchemaInfo);
            this.alertStatusColKey = addColumnDetails("alertStatus", "alertStatus", objectSchemaInfo);
            this.mobileAlertColKey = addColumnDetails("mobileAlert", "mobileAlert", objectSchemaInfo);
            this.desktopAlertColKey = addColumnDetails("desktopAlert", "desktopAlert", objectSchemaInfo);
            this.chatAlertColKey = addColumnDetails("chatAlert", "chatAlert", objectSchemaInfo);
            this.alertFrequencyColKey = addColumnDetails("alertFrequency", "alertFrequency", objectSchemaInfo);
            this.hotnessColKey = addColumnDetails("hotness", "hotness", objectSchemaInfo);
            this.storesDisplayStringColKey = addColumnDetails("storesDisplayString", "storesDisplayString", objectSchemaInfo);
            this.categoriesDisplayStringColKey = addColumnDetails("categoriesDisplayString", "categoriesDisplayString", objectSchemaInfo);
            this.storeIdsColKey = addColumnDetails("storeIds", "storeIds", objectSchemaInfo);
            this.categoryIdsColKey = addColumnDetails("categoryIds", "categoryIds", objectSchemaInfo);
            this.forumIdsColKey = addColumnDetails("forumIds", "forumIds", objectSchemaInfo);
        }

        /**
         * The base constructor takes the mutable flag and the shared column details; copy(src,
         * this) then fills in the thirteen typed keys, which the base class cannot know about.
         */
        LorsaTraColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used by the base class to duplicate this info; it routes through the copy
            // constructor, so both the base details and the typed keys are carried over.
            return new LorsaTraColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be LorsaTraColumnInfo; info for any other model class fails here
            // with a ClassCastException before any key is copied.
            final LorsaTraColumnInfo src = (LorsaTraColumnInfo) rawSrc;
            final LorsaTraColumnInfo dst = (LorsaTraColumnInfo) rawDst;
            dst.permalinkColKey = src.permalinkColKey;
            dst.keywordsColKey = src.keywordsColKey;
            dst.alertStatusColKey = src.alertStatusColKey;
            dst.mobileAlertColKey = src.mobileAlertColKey;
            dst.desktopAlertColKey = src.desktopAlertColKey;
            dst.chatAlertColKey = src.chatAlertColKey;
            dst.alertFrequencyColKey = src.alertFrequencyColKey;
            dst.hotnessColKey = src.hotnessColKey;
            dst.storesDisplayStringColKey = src.storesDisplayStringColKey;
            dst.categoriesDisplayStringColKey = src.categoriesDisplayStringColKey;
            dst.storeIdsColKey = src.storeIdsColKey;
            dst.categoryIdsColKey = src.categoryIdsColKey;
            dst.forumIdsColKey = src.forumIdsColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Set once by realm$injectObjectContext and read by every accessor; the column keys it holds
     * are the ones the thread-local context carried at construction time.
     */
    private LorsaTraColumnInfo columnInfo;
    private ProxyState<LorsaTra> proxyState;
    /**
     * The three list fields start null and are filled lazily by the matching getter; after that,
     * each getter returns the cached wrapper on every call.
     */
    private RealmList<String> storeIdsRealmList;
    private RealmList<String> categoryIdsRealmList;
    private RealmList<String> forumIdsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run with
     * the thread-local context set. Until this line finishes, the setters treat every call as part
     * of construction.
     */
    com_galroro_network_model_LorsaTraRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once per instance: a second call keeps the row and realm
        // captured by the first.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject
        // placed on this thread just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info; each caller in this
        // class passes info obtained for LorsaTra.class.
        this.columnInfo = (LorsaTraColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LorsaTra>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values steer the setters while the object is still under construction.
        // acceptDefaultValue decides whether setter calls made during construction reach the row
        // at all, and the exclude list names list fields whose setter must skip writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$permalink() {
        // Every getter first checks that the Realm instance can still be used, so a closed or
        // otherwise invalid Realm fails here instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so the result can be null; the cast only narrows the declared
        // type and changes nothing at runtime.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.permalinkColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$keywords() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keywordsColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$alertStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean columns are marked required in the schema, so the row always yields a primitive
        // value here and there is no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.alertStatusColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$mobileAlert() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mobileAlertColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$desktopAlert() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.desktopAlertColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$chatAlert() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.chatAlertColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$alertFrequency() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.alertFrequencyColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$hotness() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the getter narrows it with an int cast. A stored 4294967297
        // (2^32 + 1) would come back as 1; values written through realmSet$hotness always fit,
        // since they start as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.hotnessColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$storesDisplayString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storesDisplayStringColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoriesDisplayString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoriesDisplayStringColKey);
    }

    @Override
    public RealmList<String> realmGet$storeIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (storeIdsRealmList != null) {
            return storeIdsRealmList;
        } else {
            // The first call wraps the row's native string list in a managed RealmList and caches
            // it. Later calls hand out the same wrapper, so callers that hold it see writes made
            // through the setter.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.storeIdsColKey, RealmFieldType.STRING_LIST);
            // Passing the realm lets the list check thread and validity on its own operations, the
            // same way the scalar getters do.
            storeIdsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return storeIdsRealmList;
        }
    }

    @Override
    public RealmList<String> realmGet$categoryIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoryIdsRealmList != null) {
            return categoryIdsRealmList;
        } else {
            // Same lazy pattern as storeIds, bound to the categoryIds column key.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.categoryIdsColKey, RealmFieldType.STRING_LIST);
            categoryIdsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return categoryIdsRealmList;
        }
    }

    @Override
    public RealmList<String> realmGet$forumIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (forumIdsRealmList != null) {
            return forumIdsRealmList;
        } else {
            // Same lazy pattern as storeIds, bound to the forumIds column key.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.forumIdsColKey, RealmFieldType.STRING_LIST);
            forumIdsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return forumIdsRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$permalink(String value) {
        // Calls made before construction finishes come from the model's own constructor. Ignoring
        // them keeps the key that the row was created or found with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not override the existing value
            return;
        }

        // Validity is checked before the primary-key error, so a closed Realm reports that problem
        // first. After construction, every call throws, even one that passes the current value.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$keywords(String value) {
        // The scalar setters follow two paths. During construction they write through the Table
        // with the trailing true flag, or not at all. Afterwards they write through the Row like a
        // normal managed setter.
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when the proxy is built over an existing row, as in
            // newProxyInstance and the update lookups. The model constructor's assignments then
            // return here and do not overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write. The bulk-insert paths
                // below pass false for their writes.
                row.getTable().setNull(columnInfo.keywordsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keywordsColKey, row.getObjectKey(), (String) value, true);
            }
        } else {
            // Outside construction, the value is written straight to the row and is visible to
            // later reads through the getter.
            proxyState.getRealm$realm().checkIfValid();
            // Null is stored as a real null cell, which the nullable keywords column permits.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.keywordsColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.keywordsColKey, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$alertStatus(boolean value) {
        // Same two-mode pattern as keywords, without a null branch, because the primitive argument
        // can never be null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The row's object key locates the row in its table, since the Table-level setter
            // needs the key explicitly.
            row.getTable().setBoolean(columnInfo.alertStatusColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.alertStatusColKey, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$mobileAlert(boolean value) {
        // Same construction and write rules as alertStatus, applied to mobileAlert.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mobileAlertColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.mobileAlertColKey, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$desktopAlert(boolean value) {
        // Same construction and write rules as alertStatus, applied to desktopAlert.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.desktopAlertColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.desktopAlertColKey, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$chatAlert(boolean value) {
        // Same construction and write rules as alertStatus, applied to chatAlert.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.chatAlertColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.chatAlertColKey, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$alertFrequency(boolean value) {
        // Same construction and write rules as alertStatus, applied to alertFrequency.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.alertFrequencyColKey, row.getObjectKey(), (boolean) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.alertFrequencyColKey, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$hotness(int value) {
        // Same two-mode pattern; the int is widened to long for storage, and every int value fits.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hotnessColKey, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.hotnessColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$storesDisplayString(String value) {
        // Same nullable-string pattern as keywords, applied to storesDisplayString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storesDisplayStringColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.storesDisplayStringColKey, row.getObjectKey(), (String) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.storesDisplayStringColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.storesDisplayStringColKey, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$categoriesDisplayString(String value) {
        // Same nullable-string pattern as keywords, applied to categoriesDisplayString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoriesDisplayStringColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoriesDisplayStringColKey, row.getObjectKey(), (String) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoriesDisplayStringColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.categoriesDisplayStringColKey, (String) value);
            }
        }
    }

    @Override
    public void realmSet$storeIds(RealmList<String> value) {
        // During construction the list setters return early when defaults are not accepted, or
        // when the field is in the exclude list. createOrUpdateUsingJsonObject adds storeIds to
        // that list when the JSON carries it, so the model's default list never reaches the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("storeIds")) {
                return;
            }
        }

        // Unlike the scalar setters, construction and normal use both fall through to the same
        // write path once the early returns are passed.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.storeIdsColKey, RealmFieldType.STRING_LIST);
        // Replace semantics: the existing items are cleared before copying. Stored [a, b] plus
        // value [c] gives [c], not [a, b, c].
        osList.removeAll();
        // A null argument leaves the column as an empty list rather than null, because the clear
        // has already run.
        if (value == null) {
            return;
        }
        // Items are appended in iteration order and null items are kept. The value [x, null, y]
        // becomes three entries, with null in the middle, which the schema allows since the
        // element type is not required.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString((String) item);
            }
        }
    }

    @Override
    public void realmSet$categoryIds(RealmList<String> value) {
        // Same rules as realmSet$storeIds, with categoryIds as the exclude key and column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categoryIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.categoryIdsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString((String) item);
            }
        }
    }

    @Override
    public void realmSet$forumIds(RealmList<String> value) {
        // Same rules as realmSet$storeIds, with forumIds as the exclude key and column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("forumIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.forumIdsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString((String) item);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run. copyOrUpdate and insert read this
        // to tell which Realm a proxy belongs to.
        return proxyState;
    }

    /**
     * Returns the schema description built once when the class initializes, describing how the
     * LorsaTra table should look.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema; the typed keys are what the
     * accessors and insert paths use.
     */
    public static LorsaTraColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LorsaTraColumnInfo(schemaInfo);
    }

    /**
     * The same name used in the schema builder and in column-info lookups.
     */
    public static String getSimpleClassName() {
        return "LorsaTra";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LorsaTra";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builds the table description with internal name LorsaTra. The 13 matches the thirteen
        // properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LorsaTra", false, 13, 0);
        // permalink is the primary key and is indexed, which backs the findFirst lookups. It is
        // not required, so a null key is allowed and the lookup paths search for it with
        // findFirstNull.
        builder.addPersistedProperty("", "permalink", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED,
            !Property.REQUIRED);
        builder.addPersistedProperty("", "keywords", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED,
            !Property.REQUIRED);
        // All five booleans and hotness are required. This is why the JSON importers throw on null
        // for them, and why their getters return primitives with no null case.
        builder.addPersistedProperty("", "alertStatus", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED,
            Property.REQUIRED);
        builder.addPersistedProperty("", "mobileAlert", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED,
            Property.REQUIRED);
        builder.addPersistedProperty("", "desktopAlert", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED,
            Property.REQUIRED);
        builder.addPersistedProperty("", "chatAlert", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED,
            Property.REQUIRED);
        builder.addPersistedProperty("", "alertFrequency", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED,
            Property.REQUIRED);
        builder.addPersistedProperty("", "hotness", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED,
            Property.REQUIRED);
        builder.addPersistedProperty("", "storesDisplayString", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED,
            !Property.REQUIRED);
        builder.addPersistedProperty("", "categoriesDisplayString", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED,
            !Property.REQUIRED);
        // The three string lists allow null elements, matching the addNull branches in the setters
        // and insert paths.
        builder.addPersistedValueListProperty("", "storeIds", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedValueListProperty("", "categoryIds", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedValueListProperty("", "forumIds", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Assigned during class initialization, so getExpectedObjectSchemaInfo always returns this
     * single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("cast")
    public static LorsaTra createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields present in the JSON so that a newly created row skips their
        // default values; the capacity 3 covers the three list fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_galroro_network_model_LorsaTraRealmProxy obj = null;
        // With update set, the row is first looked up by permalink; a match is wrapped in a proxy
        // and then overwritten field by field below.
        if (update) {
            Table table = realm.getTable(LorsaTra.class);
            long pkColumnKey = ((LorsaTraColumnInfo) realm.getSchema().getColumnInfo(LorsaTra.class)).permalinkColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a JSON without permalink
            // searches for the row whose key is null.
            if (json.isNull("permalink")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("permalink"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is set only around the constructor call, and clear runs
                // in finally. An exception thrown during construction therefore does not leave a
                // stale row on this thread for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so field defaults of LorsaTra cannot
                    // overwrite the existing row's values while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LorsaTra.class), false, Collections.<String>emptyList());
                    // The context passed acceptDefaultValue false, so the model constructor's
                    // defaults cannot overwrite the existing row.
                    obj = new io.realm.com_galroro_network_model_LorsaTraRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, so a new row is created with the JSON's
        // key.
        if (obj == null) {
            if (json.has("storeIds")) {
                excludeFields.add("storeIds");
            }
            if (json.has("categoryIds")) {
                excludeFields.add("categoryIds");
            }
            if (json.has("forumIds")) {
                excludeFields.add("forumIds");
            }
            // A present key with a JSON null creates a row whose key is null; an absent key throws
            // below before anything is written.
            if (json.has("permalink")) {
                if (json.isNull("permalink")) {
                    // The true argument accepts model defaults on the new row, except for the list
                    // fields collected in excludeFields.
                    obj = (io.realm.com_galroro_network_model_LorsaTraRealmProxy) realm.createObjectInternal(LorsaTra.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galroro_network_model_LorsaTraRealmProxy) realm.createObjectInternal(LorsaTra.class, json.getString("permalink"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
            }
        }
        // Optional fields follow the same rule throughout: an absent key leaves the current value,
        // a JSON null stores null, and anything else is read as a string.
        if (json.has("keywords")) {
            if (json.isNull("keywords")) {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$keywords(null);
            } else {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$keywords((String) json.getString("keywords"));
            }
        }
        // Required fields throw IllegalArgumentException on an explicit JSON null. An absent key
        // leaves the default or stored value in place.
        if (json.has("alertStatus")) {
            if (json.isNull("alertStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alertStatus' to null.");
            } else {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$alertStatus((boolean) json.getBoolean("alertStatus"));
            }
        }
        if (json.has("mobileAlert")) {
            if (json.isNull("mobileAlert")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileAlert' to null.");
            } else {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$mobileAlert((boolean) json.getBoolean("mobileAlert"));
            }
        }
        if (json.has("desktopAlert")) {
            if (json.isNull("desktopAlert")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'desktopAlert' to null.");
            } else {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$desktopAlert((boolean) json.getBoolean("desktopAlert"));
            }
        }
        if (json.has("chatAlert")) {
            if (json.isNull("chatAlert")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chatAlert' to null.");
            } else {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$chatAlert((boolean) json.getBoolean("chatAlert"));
            }
        }
        if (json.has("alertFrequency")) {
            if (json.isNull("alertFrequency")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alertFrequency' to null.");
            } else {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$alertFrequency((boolean) json.getBoolean("alertFrequency"));
            }
        }
        if (json.has("hotness")) {
            // getInt throws JSONException when the value cannot be read as a number, and that
            // exception propagates out of this method.
            if (json.isNull("hotness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hotness' to null.");
            } else {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$hotness((int) json.getInt("hotness"));
            }
        }
        if (json.has("storesDisplayString")) {
            if (json.isNull("storesDisplayString")) {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$storesDisplayString(null);
            } else {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$storesDisplayString((String) json.getString("storesDisplayString"));
            }
        }
        if (json.has("categoriesDisplayString")) {
            if (json.isNull("categoriesDisplayString")) {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$categoriesDisplayString(null);
            } else {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$categoriesDisplayString((String) json.getString("categoriesDisplayString"));
            }
        }
        // Lists are applied last. Each call gets the row's managed list together with the JSON,
        // the key and the update flag.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmGet$storeIds(), json, "storeIds", update);
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmGet$categoryIds(), json, "categoryIds", update);
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmGet$forumIds(), json, "forumIds", update);
        return obj;
    }

    @SuppressWarnings("cast")
    public static LorsaTra createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The stream path fills a plain unmanaged LorsaTra first, so every setter below changes
        // only the model's fields. For the same reason, setting permalink here does not throw.
        final LorsaTra obj = new LorsaTra();
        reader.beginObject();
        // Records that permalink appeared at all, even as null, so the check after the loop can
        // reject objects that lack it.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("permalink")) {
                // On a JSON null, skipValue consumes the null token before the field is set to
                // null, which keeps the reader in step with the next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$permalink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$permalink(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("keywords")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$keywords((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$keywords(null);
                }
            } else if (name.equals("alertStatus")) {
                // Required fields consume the null token and then throw, so a null for any of them
                // aborts the whole import before anything reaches the Realm.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$alertStatus((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alertStatus' to null.");
                }
            } else if (name.equals("mobileAlert")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$mobileAlert((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mobileAlert' to null.");
                }
            } else if (name.equals("desktopAlert")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$desktopAlert((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'desktopAlert' to null.");
                }
            } else if (name.equals("chatAlert")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$chatAlert((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chatAlert' to null.");
                }
            } else if (name.equals("alertFrequency")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$alertFrequency((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alertFrequency' to null.");
                }
            } else if (name.equals("hotness")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$hotness((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hotness' to null.");
                }
            } else if (name.equals("storesDisplayString")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$storesDisplayString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$storesDisplayString(null);
                }
            } else if (name.equals("categoriesDisplayString")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$categoriesDisplayString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$categoriesDisplayString(null);
                }
            } else if (name.equals("storeIds")) {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$storeIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("categoryIds")) {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$categoryIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("forumIds")) {
                ((com_galroro_network_model_LorsaTraRealmProxyInterface) obj).realmSet$forumIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Names this model does not know are skipped with their whole value, so extra keys
                // in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object is read, so the key may appear anywhere:
        // {"hotness":3,"permalink":"x"} passes.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
        }
        // Inserts a new row or overwrites the row with the same permalink, depending on whether
        // that key already exists.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_galroro_network_model_LorsaTraRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is taken from the realm's own schema, so the proxy uses the keys that
        // belong to the row's table.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LorsaTra.class), false, Collections.<String>emptyList());
        io.realm.com_galroro_network_model_LorsaTraRealmProxy obj = new io.realm.com_galroro_network_model_LorsaTraRealmProxy();
        // Clearing right after construction leaves the thread-local empty for the next proxy built
        // on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an unmanaged or foreign object into this Realm. With update, the target is the
     * existing row whose permalink matches, and a miss falls back to creating a new row.
     */
    public static LorsaTra copyOrUpdate(Realm realm, LorsaTraColumnInfo columnInfo, LorsaTra object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects are checked here; frozen objects and unmanaged ones go on to
        // be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread cannot be read here, so the copy is refused
            // outright.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // An object already stored in this same Realm file is returned as it is; nothing is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation maps to its copy, so repeated
        // references produce a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LorsaTra) cachedRealmObject;
        }

        io.realm.com_galroro_network_model_LorsaTraRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LorsaTra.class);
            long pkColumnKey = columnInfo.permalinkColKey;
            String value = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$permalink();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // With no matching row, canUpdate turns false and the object is copied into a new row
            // instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galroro_network_model_LorsaTraRealmProxy();
                    // The found row is cached before update runs, so any later reference to the
                    // same source object reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Both branches return a managed LorsaTra: either the updated existing row or a newly
        // created copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LorsaTra copy(Realm realm, LorsaTraColumnInfo columnInfo, LorsaTra newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LorsaTra) cachedRealmObject;
        }

        Table table = realm.getTable(LorsaTra.class);
        // The builder collects every column value and creates the row in one step; the flags are
        // passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.permalinkColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$permalink());
        // The getters are called through the model interface, so they work the same whether the
        // source is unmanaged or a proxy from another Realm.
        builder.addString(columnInfo.keywordsColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$keywords());
        builder.addBoolean(columnInfo.alertStatusColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$alertStatus());
        builder.addBoolean(columnInfo.mobileAlertColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$mobileAlert());
        builder.addBoolean(columnInfo.desktopAlertColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$desktopAlert());
        builder.addBoolean(columnInfo.chatAlertColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$chatAlert());
        builder.addBoolean(columnInfo.alertFrequencyColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$alertFrequency());
        builder.addInteger(columnInfo.hotnessColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$hotness());
        builder.addString(columnInfo.storesDisplayStringColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$storesDisplayString());
        builder.addString(columnInfo.categoriesDisplayStringColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$categoriesDisplayString());
        // Lists are handed to the builder as they are; a source list's items become the new row's
        // list.
        builder.addStringList(columnInfo.storeIdsColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$storeIds());
        builder.addStringList(columnInfo.categoryIdsColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$categoryIds());
        builder.addStringList(columnInfo.forumIdsColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$forumIds());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_galroro_network_model_LorsaTraRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached under the source object, so copyOrUpdate and later copies return
        // it instead of building a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object without building proxies and returns the row key. An object already
     * managed by this Realm is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, LorsaTra object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LorsaTra.class);
        long tableNativePtr = table.getNativePtr();
        LorsaTraColumnInfo columnInfo = (LorsaTraColumnInfo) realm.getSchema().getColumnInfo(LorsaTra.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        String primaryKeyValue = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
        // The null and non-null keys use different lookups, mirroring the nullable primary key in
        // the schema.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Plain insert never overwrites: a key already present throws a duplicate-key exception
        // instead of updating.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the fields are written, so callers can map the source
        // object to its row.
        cache.put(object, rowIndex);
        String realmGet$keywords = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$keywords();
        // A null string is skipped rather than written, so only non-null values reach the row.
        if (realmGet$keywords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsColKey, rowIndex, realmGet$keywords, false);
        }
        // Required columns are written unconditionally. The trailing false marks these as ordinary
        // writes, not default values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alertStatusColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$alertStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileAlertColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$mobileAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.desktopAlertColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$desktopAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.chatAlertColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$chatAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alertFrequencyColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$alertFrequency(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hotnessColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$hotness(), false);
        String realmGet$storesDisplayString = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$storesDisplayString();
        if (realmGet$storesDisplayString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storesDisplayStringColKey, rowIndex, realmGet$storesDisplayString, false);
        }
        String realmGet$categoriesDisplayString = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$categoriesDisplayString();
        if (realmGet$categoriesDisplayString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoriesDisplayStringColKey, rowIndex, realmGet$categoriesDisplayString, false);
        }

        RealmList<String> storeIdsList = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$storeIds();
        // The row was just created, so list items are appended without clearing first; a null list
        // is skipped entirely.
        if (storeIdsList != null) {
            OsList storeIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeIdsColKey);
            for (String storeIdsItem : storeIdsList) {
                if (storeIdsItem == null) {
                    storeIdsOsList.addNull();
                } else {
                    storeIdsOsList.addString((String) storeIdsItem);
                }
            }
        }

        RealmList<String> categoryIdsList = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$categoryIds();
        if (categoryIdsList != null) {
            OsList categoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryIdsColKey);
            for (String categoryIdsItem : categoryIdsList) {
                if (categoryIdsItem == null) {
                    categoryIdsOsList.addNull();
                } else {
                    categoryIdsOsList.addString((String) categoryIdsItem);
                }
            }
        }

        RealmList<String> forumIdsList = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$forumIds();
        if (forumIdsList != null) {
            OsList forumIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.forumIdsColKey);
            for (String forumIdsItem : forumIdsList) {
                if (forumIdsItem == null) {
                    forumIdsOsList.addNull();
                } else {
                    forumIdsOsList.addString((String) forumIdsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column info and key column are resolved once and reused for
     * every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LorsaTra.class);
        long tableNativePtr = table.getNativePtr();
        LorsaTraColumnInfo columnInfo = (LorsaTraColumnInfo) realm.getSchema().getColumnInfo(LorsaTra.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        LorsaTra object = null;
        while (objects.hasNext()) {
            object = (LorsaTra) objects.next();
            // Objects already in the cache, from earlier in this batch or from the caller, are
            // skipped, so each object is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // Objects managed by this Realm are only recorded with their existing key, and
                    // the loop moves on.
                    if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$permalink();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key throws midway through the batch, and rows written for
                    // earlier objects stay as they were written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$keywords = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$keywords();
                if (realmGet$keywords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordsColKey, rowIndex, realmGet$keywords, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alertStatusColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$alertStatus(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileAlertColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$mobileAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.desktopAlertColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$desktopAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.chatAlertColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$chatAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alertFrequencyColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$alertFrequency(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hotnessColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$hotness(), false);
                String realmGet$storesDisplayString = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$storesDisplayString();
                if (realmGet$storesDisplayString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storesDisplayStringColKey, rowIndex, realmGet$storesDisplayString, false);
                }
                String realmGet$categoriesDisplayString = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$categoriesDisplayString();
                if (realmGet$categoriesDisplayString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoriesDisplayStringColKey, rowIndex, realmGet$categoriesDisplayString, false);
                }

                // List handling matches the single-object insert: a fresh row, so items are
                // appended without clearing.
                RealmList<String> storeIdsList = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$storeIds();
                if (storeIdsList != null) {
                    OsList storeIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeIdsColKey);
                    for (String storeIdsItem : storeIdsList) {
                        if (storeIdsItem == null) {
                            storeIdsOsList.addNull();
                        } else {
                            storeIdsOsList.addString((String) storeIdsItem);
                        }
                    }
                }

                RealmList<String> categoryIdsList = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$categoryIds();
                if (categoryIdsList != null) {
                    OsList categoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryIdsColKey);
                    for (String categoryIdsItem : categoryIdsList) {
                        if (categoryIdsItem == null) {
                            categoryIdsOsList.addNull();
                        } else {
                            categoryIdsOsList.addString((String) categoryIdsItem);
                        }
                    }
                }

                RealmList<String> forumIdsList = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$forumIds();
                if (forumIdsList != null) {
                    OsList forumIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.forumIdsColKey);
                    for (String forumIdsItem : forumIdsList) {
                        if (forumIdsItem == null) {
                            forumIdsOsList.addNull();
                        } else {
                            forumIdsOsList.addString((String) forumIdsItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same permalink is reused and overwritten instead
     * of causing an exception.
     */
    public static long insertOrUpdate(Realm realm, LorsaTra object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LorsaTra.class);
        long tableNativePtr = table.getNativePtr();
        LorsaTraColumnInfo columnInfo = (LorsaTraColumnInfo) realm.getSchema().getColumnInfo(LorsaTra.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        String primaryKeyValue = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row keeps its key and has every other column
        // rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$keywords = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$keywords();
        if (realmGet$keywords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsColKey, rowIndex, realmGet$keywords, false);
        } else {
            // Null strings are written as explicit nulls here, so a stored value is cleared when
            // the source holds null; insert skips this.
            Table.nativeSetNull(tableNativePtr, columnInfo.keywordsColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alertStatusColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$alertStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileAlertColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$mobileAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.desktopAlertColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$desktopAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.chatAlertColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$chatAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alertFrequencyColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$alertFrequency(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hotnessColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$hotness(), false);
        String realmGet$storesDisplayString = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$storesDisplayString();
        if (realmGet$storesDisplayString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storesDisplayStringColKey, rowIndex, realmGet$storesDisplayString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storesDisplayStringColKey, rowIndex, false);
        }
        String realmGet$categoriesDisplayString = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$categoriesDisplayString();
        if (realmGet$categoriesDisplayString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoriesDisplayStringColKey, rowIndex, realmGet$categoriesDisplayString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoriesDisplayStringColKey, rowIndex, false);
        }

        // Each list is cleared before refilling. Stored [a, b] with source [c] ends as [c], and a
        // null source list leaves it empty.
        OsList storeIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeIdsColKey);
        storeIdsOsList.removeAll();
        RealmList<String> storeIdsList = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$storeIds();
        if (storeIdsList != null) {
            for (String storeIdsItem : storeIdsList) {
                if (storeIdsItem == null) {
                    storeIdsOsList.addNull();
                } else {
                    storeIdsOsList.addString((String) storeIdsItem);
                }
            }
        }

        OsList categoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryIdsColKey);
        categoryIdsOsList.removeAll();
        RealmList<String> categoryIdsList = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$categoryIds();
        if (categoryIdsList != null) {
            for (String categoryIdsItem : categoryIdsList) {
                if (categoryIdsItem == null) {
                    categoryIdsOsList.addNull();
                } else {
                    categoryIdsOsList.addString((String) categoryIdsItem);
                }
            }
        }

        OsList forumIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.forumIdsColKey);
        forumIdsOsList.removeAll();
        RealmList<String> forumIdsList = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$forumIds();
        if (forumIdsList != null) {
            for (String forumIdsItem : forumIdsList) {
                if (forumIdsItem == null) {
                    forumIdsOsList.addNull();
                } else {
                    forumIdsOsList.addString((String) forumIdsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LorsaTra.class);
        long tableNativePtr = table.getNativePtr();
        LorsaTraColumnInfo columnInfo = (LorsaTraColumnInfo) realm.getSchema().getColumnInfo(LorsaTra.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        LorsaTra object = null;
        while (objects.hasNext()) {
            object = (LorsaTra) objects.next();
            // Objects already cached are skipped, so an object listed twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$permalink();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Existing rows are reused, so a repeated key in the batch overwrites the
                    // earlier row instead of throwing.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$keywords = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$keywords();
                if (realmGet$keywords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordsColKey, rowIndex, realmGet$keywords, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keywordsColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alertStatusColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$alertStatus(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileAlertColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$mobileAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.desktopAlertColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$desktopAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.chatAlertColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$chatAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alertFrequencyColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$alertFrequency(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hotnessColKey, rowIndex, ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$hotness(), false);
                String realmGet$storesDisplayString = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$storesDisplayString();
                if (realmGet$storesDisplayString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storesDisplayStringColKey, rowIndex, realmGet$storesDisplayString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storesDisplayStringColKey, rowIndex, false);
                }
                String realmGet$categoriesDisplayString = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$categoriesDisplayString();
                if (realmGet$categoriesDisplayString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoriesDisplayStringColKey, rowIndex, realmGet$categoriesDisplayString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoriesDisplayStringColKey, rowIndex, false);
                }

                // Lists use the same clear-then-refill rule as the single-object insertOrUpdate.
                OsList storeIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeIdsColKey);
                storeIdsOsList.removeAll();
                RealmList<String> storeIdsList = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$storeIds();
                if (storeIdsList != null) {
                    for (String storeIdsItem : storeIdsList) {
                        if (storeIdsItem == null) {
                            storeIdsOsList.addNull();
                        } else {
                            storeIdsOsList.addString((String) storeIdsItem);
                        }
                    }
                }

                OsList categoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryIdsColKey);
                categoryIdsOsList.removeAll();
                RealmList<String> categoryIdsList = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$categoryIds();
                if (categoryIdsList != null) {
                    for (String categoryIdsItem : categoryIdsList) {
                        if (categoryIdsItem == null) {
                            categoryIdsOsList.addNull();
                        } else {
                            categoryIdsOsList.addString((String) categoryIdsItem);
                        }
                    }
                }

                OsList forumIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.forumIdsColKey);
                forumIdsOsList.removeAll();
                RealmList<String> forumIdsList = ((com_galroro_network_model_LorsaTraRealmProxyInterface) object).realmGet$forumIds();
                if (forumIdsList != null) {
                    for (String forumIdsItem : forumIdsList) {
                        if (forumIdsItem == null) {
                            forumIdsOsList.addNull();
                        } else {
                            forumIdsOsList.addString((String) forumIdsItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy limited to maxDepth. LorsaTra has no object links, so depth only
     * decides whether the root is copied. A depth above maxDepth or a null input returns null.
     */
    public static LorsaTra createDetachedCopy(LorsaTra realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies only the root at depth 0, and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LorsaTra unmanagedObject;
        // The first visit caches the new copy together with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new LorsaTra();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached minDepth 2 and current depth 3 returns the cached copy
                // unchanged. A current depth of 1 falls through, refreshes the fields and lowers
                // minDepth to 1.
                return (LorsaTra) cachedObject.object;
            }
            unmanagedObject = (LorsaTra) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galroro_network_model_LorsaTraRealmProxyInterface unmanagedCopy = (com_galroro_network_model_LorsaTraRealmProxyInterface) unmanagedObject;
        com_galroro_network_model_LorsaTraRealmProxyInterface realmSource = (com_galroro_network_model_LorsaTraRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain LorsaTra, so setting permalink here goes to the model field and
        // does not hit the primary-key restriction.
        unmanagedCopy.realmSet$permalink(realmSource.realmGet$permalink());
        // Scalars are copied by value through the managed getters, which fail if the source Realm
        // can no longer be used.
        unmanagedCopy.realmSet$keywords(realmSource.realmGet$keywords());
        unmanagedCopy.realmSet$alertStatus(realmSource.realmGet$alertStatus());
        unmanagedCopy.realmSet$mobileAlert(realmSource.realmGet$mobileAlert());
        unmanagedCopy.realmSet$desktopAlert(realmSource.realmGet$desktopAlert());
        unmanagedCopy.realmSet$chatAlert(realmSource.realmGet$chatAlert());
        unmanagedCopy.realmSet$alertFrequency(realmSource.realmGet$alertFrequency());
        unmanagedCopy.realmSet$hotness(realmSource.realmGet$hotness());
        unmanagedCopy.realmSet$storesDisplayString(realmSource.realmGet$storesDisplayString());
        unmanagedCopy.realmSet$categoriesDisplayString(realmSource.realmGet$categoriesDisplayString());

        // The copy gets its own new unmanaged list and addAll copies the items into it, so the
        // detached object does not hold the managed list.
        unmanagedCopy.realmSet$storeIds(new RealmList<String>());
        unmanagedCopy.realmGet$storeIds().addAll(realmSource.realmGet$storeIds());

        unmanagedCopy.realmSet$categoryIds(new RealmList<String>());
        unmanagedCopy.realmGet$categoryIds().addAll(realmSource.realmGet$categoryIds());

        unmanagedCopy.realmSet$forumIds(new RealmList<String>());
        unmanagedCopy.realmGet$forumIds().addAll(realmSource.realmGet$forumIds());

        return unmanagedObject;
    }

    /**
     * Overwrites an already found row: every value from newObject goes into the builder, including
     * the same permalink, and the builder then updates the row in place.
     */
    static LorsaTra update(Realm realm, LorsaTraColumnInfo columnInfo, LorsaTra realmObject, LorsaTra newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LorsaTra.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.permalinkColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$permalink());
        builder.addString(columnInfo.keywordsColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$keywords());
        builder.addBoolean(columnInfo.alertStatusColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$alertStatus());
        builder.addBoolean(columnInfo.mobileAlertColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$mobileAlert());
        builder.addBoolean(columnInfo.desktopAlertColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$desktopAlert());
        builder.addBoolean(columnInfo.chatAlertColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$chatAlert());
        builder.addBoolean(columnInfo.alertFrequencyColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$alertFrequency());
        builder.addInteger(columnInfo.hotnessColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$hotness());
        builder.addString(columnInfo.storesDisplayStringColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$storesDisplayString());
        builder.addString(columnInfo.categoriesDisplayStringColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$categoriesDisplayString());
        builder.addStringList(columnInfo.storeIdsColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$storeIds());
        builder.addStringList(columnInfo.categoryIdsColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$categoryIds());
        builder.addStringList(columnInfo.forumIdsColKey, ((com_galroro_network_model_LorsaTraRealmProxyInterface) newObject).realmGet$forumIds());

        // The builder updates the existing top-level object rather than creating a row, so the
        // realmObject returned is the proxy copyOrUpdate built.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed-Realm object prints a fixed marker instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LorsaTra = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("permalink:");
        // Null strings print as the word null, so a missing keyword gives {keywords:null}.
        stringBuilder.append(realmGet$permalink() != null ? realmGet$permalink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("keywords:");
        stringBuilder.append(realmGet$keywords() != null ? realmGet$keywords() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("alertStatus:");
        stringBuilder.append(realmGet$alertStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mobileAlert:");
        stringBuilder.append(realmGet$mobileAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("desktopAlert:");
        stringBuilder.append(realmGet$desktopAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("chatAlert:");
        stringBuilder.append(realmGet$chatAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("alertFrequency:");
        stringBuilder.append(realmGet$alertFrequency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hotness:");
        stringBuilder.append(realmGet$hotness());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("storesDisplayString:");
        stringBuilder.append(realmGet$storesDisplayString() != null ? realmGet$storesDisplayString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("categoriesDisplayString:");
        stringBuilder.append(realmGet$categoriesDisplayString() != null ? realmGet$categoriesDisplayString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("storeIds:");
        // Lists print only their size; storeIds holding two items appears as
        // {storeIds:RealmList<String>[2]}.
        stringBuilder.append("RealmList<String>[").append(realmGet$storeIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("categoryIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$categoryIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("forumIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$forumIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; an unmanaged LorsaTra
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_LorsaTraRealmProxy aLorsaTra = (com_galroro_network_model_LorsaTraRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLorsaTra.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; two objects from different Realm files are never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live one never compare equal, even when they point at the same
        // row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both Realms must also be at the same version, so one row read at two different versions
        // compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLorsaTra.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the file, state, version and table all matching, the object key decides equality.
        return proxyState.getRow$realm().getObjectKey() == aLorsaTra.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // The hash leaves out the frozen state and version that equals checks. Equal objects still
        // agree on path, table and key, so they always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves: key 0x100000002
        // gives 0x100000003, which narrows to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
