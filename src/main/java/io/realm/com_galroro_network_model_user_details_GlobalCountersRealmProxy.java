/*
 * Maps the GlobalCounters model onto a Realm table of ten required integer columns, so that a
 * managed object reads and writes each counter directly in its database row. A nested column-info
 * class resolves each property name to a column key once per schema, and every accessor reaches
 * the row through those keys and the shared ProxyState. That state is filled from a thread-local
 * context by realm$injectObjectContext, which newProxyInstance prepares before it constructs a
 * proxy. Static helpers create rows from JSON objects, JSON streams, unmanaged instances or
 * iterators of them, and copy managed rows back into plain objects. The copy and insert helpers
 * take a cache map so that one source object resolves to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.user.details.GlobalCounters;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass that stands in for a managed GlobalCounters. Each realmGet$/realmSet$ override
 * goes to the database row held in proxyState rather than to the inherited Java fields, so a value
 * written by one proxy is seen by every other proxy over the same row.
 */
@SuppressWarnings("all")
public class com_galroro_network_model_user_details_GlobalCountersRealmProxy extends com.galroro.network.model.user.details.GlobalCounters
    implements RealmObjectProxy, com_galroro_network_model_user_details_GlobalCountersRealmProxyInterface {

    /**
     * Holds the column key for each of the ten properties, resolved against a particular schema.
     * Accessors, copy, insert and insertOrUpdate index the row with these keys, so the keys must
     * come from the same schema as the table being touched.
     */
    @SuppressWarnings("unused")
    static final class GlobalCountersColumnInfo extends ColumnInfo {
        /**
         * Each key is set once in a constructor or by copy(ColumnInfo, ColumnInfo). The long value
         * is an opaque handle that the native table uses, not a position in the class.
         */
        long hotDealsColKey;
        long dealsColKey;
        long couponsColKey;
        long discussionColKey;
        long storeReviewsColKey;
        long postsColKey;
        long fansColKey;
        long fansOfColKey;
        long recommendedStoresColKey;
        long groupsColKey;

        /**
         * Looks up the "GlobalCounters" object schema and records one key per property. The public
         * name and the internal column name are passed as the same string because none of these
         * fields is renamed.
         */
        GlobalCountersColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 10 matches the ten addColumnDetails calls below. A new property
            // needs both a new key field and a raised count here.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GlobalCounters");
            this.hotDealsColKey = addColumnDetails("hotDeals", "hotDeals", objectSchemaInfo);
            this.dealsColKey = addColumnDetails("deals", "deals", objectSchemaInfo);
            this.couponsColKey = addColumnDetails("coupons", "coupons", objectSchemaInfo);
            this.discussionColKey = addColumnDetails("discussion", "discussion", objectSchemaInfo);
            this.storeReviewsColKey = addColumnDetails("storeReviews", "storeReviews", objectSchemaInfo);
            this.postsColKey = addColumnDetails("posts", "posts", objectSchemaInfo);
            this.fansColKey = addColumnDetails("fans", "fans", objectSchemaInfo);
            this.fansOfColKey = addColumnDetails("fansOf", "fansOf", objectSchemaInfo);
            this.recommendedStoresColKey = addColumnDetails("recommendedStores", "recommendedStores", objectSchemaInfo);
            this.groupsColKey = addColumnDetails("groups", "groups", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability. The base constructor
         * handles the flag, and copy(src, this) then carries over all ten keys, so the new
         * instance resolves the same columns as src.
         */
        GlobalCountersColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called by the base class to clone this instance, for example to get a mutable or an
         * immutable snapshot of the same key set.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GlobalCountersColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be GlobalCountersColumnInfo, otherwise the casts throw
         * ClassCastException. Every key field has to be listed here, or a copied instance would
         * keep a zero key for the missing column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GlobalCountersColumnInfo src = (GlobalCountersColumnInfo) rawSrc;
            final GlobalCountersColumnInfo dst = (GlobalCountersColumnInfo) rawDst;
            dst.hotDealsColKey = src.hotDealsColKey;
            dst.dealsColKey = src.dealsColKey;
            dst.couponsColKey = src.couponsColKey;
            dst.discussionColKey = src.discussionColKey;
            dst.storeReviewsColKey = src.storeReviewsColKey;
            dst.postsColKey = src.postsColKey;
            dst.fansColKey = src.fansColKey;
            dst.fansOfColKey = src.fansOfColKey;
            dst.recommendedStoresColKey = src.recommendedStoresColKey;
            dst.groupsColKey = src.groupsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and then shared. getExpectedObjectSchemaInfo hands out
     * this same instance rather than rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Any getter, setter, hashCode or
     * equals call made before then ends in a NullPointerException.
     */
    private GlobalCountersColumnInfo columnInfo;
    private ProxyState<GlobalCounters> proxyState;

    /**
     * Package-private so that proxies are only created through newProxyInstance. The call here
     * marks construction as finished, and it needs proxyState to be set already. After this point
     * setters take the validated write-through path rather than the construction-time branch.
     */
    com_galroro_network_model_user_details_GlobalCountersRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context. The early return makes a second call a no-op, so state injected
     * once is never overwritten by a context meant for another object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is only meaningful while newProxyInstance (or equivalent
        // framework code) has set it. Read at any other time, it would not describe this object's
        // row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GlobalCountersColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GlobalCounters>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still under construction
        // are written to the row or silently dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning realm is still usable on this thread, then reads the stored 64-bit
     * value. The cast keeps only the low 32 bits, so a stored 4294967297 (2^32 + 1) would read
     * back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$hotDeals() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hotDealsColKey);
    }

    /**
     * During construction, writes go through only if the context accepted default values. They are
     * then stored through the table with the default flag set to true. After construction, the
     * realm is validated and the value is written to the row, which needs an open write
     * transaction.
     */
    public void realmSet$hotDeals(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writing through the table with the row's object key and a true default flag marks
            // the value as a default, rather than as an ordinary edit like the setLong on the row
            // below.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hotDealsColKey, row.getObjectKey(), value, true);
            return;
        }
        // Throws if the realm is closed or is used from a thread other than the one that opened
        // it, before any write reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hotDealsColKey, value);
    }

    /**
     * Reads and narrows the same way as realmGet$hotDeals, but from the deals column.
     */
    @SuppressWarnings("cast")
    public int realmGet$deals() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dealsColKey);
    }

    /**
     * Follows the same construction and validation rules as realmSet$hotDeals. Only the column key
     * differs.
     */
    public void realmSet$deals(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dealsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dealsColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$coupons() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.couponsColKey);
    }

    /**
     * The int argument widens to long without any loss, so every int value round-trips exactly
     * through the coupons column.
     */
    public void realmSet$coupons(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.couponsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.couponsColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$discussion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.discussionColKey);
    }

    /**
     * The discussion column has no range check, so a negative count is stored unchanged.
     */
    public void realmSet$discussion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.discussionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.discussionColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$storeReviews() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.storeReviewsColKey);
    }

    /**
     * Same two-branch write as the other setters, against the storeReviews column.
     */
    public void realmSet$storeReviews(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.storeReviewsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.storeReviewsColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$posts() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.postsColKey);
    }

    /**
     * Same two-branch write, against the posts column.
     */
    public void realmSet$posts(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.postsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.postsColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$fans() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fansColKey);
    }

    /**
     * Same two-branch write, against the fans column.
     */
    public void realmSet$fans(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fansColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fansColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$fansOf() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fansOfColKey);
    }

    /**
     * fansOf is its own column, separate from fans. Mixing up the two keys would swap the stored
     * counts.
     */
    public void realmSet$fansOf(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fansOfColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fansOfColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$recommendedStores() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.recommendedStoresColKey);
    }

    /**
     * Same two-branch write, against the recommendedStores column.
     */
    public void realmSet$recommendedStores(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.recommendedStoresColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recommendedStoresColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$groups() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.groupsColKey);
    }

    /**
     * Same two-branch write, against the groups column.
     */
    public void realmSet$groups(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.groupsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.groupsColKey, value);
    }

    /**
     * Describes the table that the proxy expects: object name "GlobalCounters", ten persisted
     * properties and no computed ones, matching the ten calls below. Each property is an INTEGER,
     * and the trailing true marks it required. That is why the JSON helpers reject null for every
     * field.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GlobalCounters", false, 10, 0);
        builder.addPersistedProperty("", "hotDeals", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deals", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "coupons", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "discussion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "storeReviews", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "posts", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fans", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fansOf", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "recommendedStores", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "groups", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema description built at class load, which the framework can compare with the
     * schema found in the database file.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys for a given schema. Each schema instance yields its own key set.
     */
    public static GlobalCountersColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GlobalCountersColumnInfo(schemaInfo);
    }

    /**
     * The class name the proxy uses when referring to the model's table, the same string as in the
     * schema description and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "GlobalCounters";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GlobalCounters";
    }

    /**
     * Creates a managed row first, with defaults accepted and no excluded fields, and then copies
     * across each key present in the JSON. Missing keys keep the row's values. For example,
     * {"deals":3} sets only deals, and the other nine are left as they were. A value that cannot
     * be read as an int raises JSONException. The update flag is not consulted.
     */
    public static com.galroro.network.model.user.details.GlobalCounters createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The returned object is a managed proxy that is already past construction, so the setter
        // calls below write straight to the row and need an open write transaction.
        final com.galroro.network.model.user.details.GlobalCounters obj = realm.createObjectInternal(com.galroro.network.model.user.details.GlobalCounters.class, true, Collections.<String> emptyList());
        if (json.has("hotDeals")) {
            if (json.isNull("hotDeals")) {
                // The null check comes after createObjectInternal has already added the row. The
                // exception leaves that row in the current transaction, and any fields set earlier
                // in this method stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'hotDeals' to null.");
            } else {
                obj.realmSet$hotDeals((int) json.getInt("hotDeals"));
            }
        }
        if (json.has("deals")) {
            if (json.isNull("deals")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deals' to null.");
            } else {
                obj.realmSet$deals((int) json.getInt("deals"));
            }
        }
        if (json.has("coupons")) {
            if (json.isNull("coupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coupons' to null.");
            } else {
                obj.realmSet$coupons((int) json.getInt("coupons"));
            }
        }
        if (json.has("discussion")) {
            if (json.isNull("discussion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discussion' to null.");
            } else {
                obj.realmSet$discussion((int) json.getInt("discussion"));
            }
        }
        if (json.has("storeReviews")) {
            if (json.isNull("storeReviews")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeReviews' to null.");
            } else {
                obj.realmSet$storeReviews((int) json.getInt("storeReviews"));
            }
        }
        if (json.has("posts")) {
            if (json.isNull("posts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'posts' to null.");
            } else {
                obj.realmSet$posts((int) json.getInt("posts"));
            }
        }
        if (json.has("fans")) {
            if (json.isNull("fans")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fans' to null.");
            } else {
                obj.realmSet$fans((int) json.getInt("fans"));
            }
        }
        if (json.has("fansOf")) {
            if (json.isNull("fansOf")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fansOf' to null.");
            } else {
                obj.realmSet$fansOf((int) json.getInt("fansOf"));
            }
        }
        if (json.has("recommendedStores")) {
            if (json.isNull("recommendedStores")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recommendedStores' to null.");
            } else {
                obj.realmSet$recommendedStores((int) json.getInt("recommendedStores"));
            }
        }
        if (json.has("groups")) {
            if (json.isNull("groups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groups' to null.");
            } else {
                obj.realmSet$groups((int) json.getInt("groups"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a plain, unmanaged GlobalCounters, then persists
     * it with copyToRealm. Keys can come in any order. If a key repeats, the later value replaces
     * the earlier one, because each match simply calls the setter again.
     */
    @SuppressWarnings("cast")
    public static com.galroro.network.model.user.details.GlobalCounters createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is an ordinary model instance, not a proxy, so the setter calls below fill its
        // fields without touching the database or needing a transaction.
        final com.galroro.network.model.user.details.GlobalCounters obj = new com.galroro.network.model.user.details.GlobalCounters();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hotDeals")) {
                // The null value is skipped before throwing, so the reader has moved past it when
                // the exception leaves the method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hotDeals' to null.");
                } else {
                    obj.realmSet$hotDeals((int) reader.nextInt());
                }
            } else if (name.equals("deals")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deals' to null.");
                } else {
                    obj.realmSet$deals((int) reader.nextInt());
                }
            } else if (name.equals("coupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'coupons' to null.");
                } else {
                    obj.realmSet$coupons((int) reader.nextInt());
                }
            } else if (name.equals("discussion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discussion' to null.");
                } else {
                    obj.realmSet$discussion((int) reader.nextInt());
                }
            } else if (name.equals("storeReviews")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'storeReviews' to null.");
                } else {
                    obj.realmSet$storeReviews((int) reader.nextInt());
                }
            } else if (name.equals("posts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'posts' to null.");
                } else {
                    obj.realmSet$posts((int) reader.nextInt());
                }
            } else if (name.equals("fans")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fans' to null.");
                } else {
                    obj.realmSet$fans((int) reader.nextInt());
                }
            } else if (name.equals("fansOf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fansOf' to null.");
                } else {
                    obj.realmSet$fansOf((int) reader.nextInt());
                }
            } else if (name.equals("recommendedStores")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recommendedStores' to null.");
                } else {
                    obj.realmSet$recommendedStores((int) reader.nextInt());
                }
            } else if (name.equals("groups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groups' to null.");
                } else {
                    obj.realmSet$groups((int) reader.nextInt());
                }
            } else {
                // Unrecognised keys are consumed and ignored, so extra fields in the payload do
                // not stop the parse. They also do not reach the row.
                reader.skipValue();
            }
        }
        // endObject must run before copying so that the reader has consumed the closing brace. The
        // managed copy is returned, and obj itself stays unmanaged.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Puts the realm, row and column info into the thread-local context, builds the proxy (which
     * picks them up during construction), and clears the context again so that the next object
     * built on this thread cannot inherit them. The default-value flag is false, so setter calls
     * made during construction are dropped and the row's stored values are kept.
     */
    static com_galroro_network_model_user_details_GlobalCountersRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.GlobalCounters.class), false, Collections.<String>emptyList());
        com_galroro_network_model_user_details_GlobalCountersRealmProxy obj = new com_galroro_network_model_user_details_GlobalCountersRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged if it is already a live proxy in a realm at the same path. A
     * frozen proxy skips this shortcut and is copied like an unmanaged object. Otherwise an object
     * already copied in this operation is taken from the cache, and only an object not yet seen
     * reaches copy.
     */
    public static com.galroro.network.model.user.details.GlobalCounters copyOrUpdate(Realm realm, GlobalCountersColumnInfo columnInfo, com.galroro.network.model.user.details.GlobalCounters object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path comparison, so an object from the same
                // file but opened on another thread throws, rather than being returned as-is.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.galroro.network.model.user.details.GlobalCounters) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because it may be called directly. It gathers all ten values into an
     * OsObjectBuilder, creates exactly one new row, and wraps that row in a proxy. The source
     * object is mapped to the managed copy in the cache, so later references to the same source
     * reuse this row instead of adding another.
     */
    public static com.galroro.network.model.user.details.GlobalCounters copy(Realm realm, GlobalCountersColumnInfo columnInfo, com.galroro.network.model.user.details.GlobalCounters newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.galroro.network.model.user.details.GlobalCounters) cachedRealmObject;
        }

        Table table = realm.getTable(com.galroro.network.model.user.details.GlobalCounters.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.hotDealsColKey, newObject.realmGet$hotDeals());
        builder.addInteger(columnInfo.dealsColKey, newObject.realmGet$deals());
        builder.addInteger(columnInfo.couponsColKey, newObject.realmGet$coupons());
        builder.addInteger(columnInfo.discussionColKey, newObject.realmGet$discussion());
        builder.addInteger(columnInfo.storeReviewsColKey, newObject.realmGet$storeReviews());
        builder.addInteger(columnInfo.postsColKey, newObject.realmGet$posts());
        builder.addInteger(columnInfo.fansColKey, newObject.realmGet$fans());
        builder.addInteger(columnInfo.fansOfColKey, newObject.realmGet$fansOf());
        builder.addInteger(columnInfo.recommendedStoresColKey, newObject.realmGet$recommendedStores());
        builder.addInteger(columnInfo.groupsColKey, newObject.realmGet$groups());

        // Reading the ten getters of newObject before the row exists means a managed or frozen
        // source is read in full before the new row is created.
        com_galroro_network_model_user_details_GlobalCountersRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Inserts one object without creating a proxy, and returns the row's object key. A live object
     * already in this realm returns its existing key. Otherwise a new row is always added, because
     * the cache is only written here and never read.
     */
    public static long insert(Realm realm, com.galroro.network.model.user.details.GlobalCounters object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galroro.network.model.user.details.GlobalCounters.class);
        // The native table pointer is fetched once and reused for the ten per-column writes that
        // follow.
        long tableNativePtr = table.getNativePtr();
        GlobalCountersColumnInfo columnInfo = (GlobalCountersColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.GlobalCounters.class);
        long objKey = OsObject.createRow(table);
        // The source is mapped to its key before the values are written, so the mapping exists
        // even if a later column write fails.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.hotDealsColKey, objKey, object.realmGet$hotDeals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealsColKey, objKey, object.realmGet$deals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.couponsColKey, objKey, object.realmGet$coupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.discussionColKey, objKey, object.realmGet$discussion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storeReviewsColKey, objKey, object.realmGet$storeReviews(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.postsColKey, objKey, object.realmGet$posts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fansColKey, objKey, object.realmGet$fans(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fansOfColKey, objKey, object.realmGet$fansOf(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recommendedStoresColKey, objKey, object.realmGet$recommendedStores(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.groupsColKey, objKey, object.realmGet$groups(), false);
        return objKey;
    }

    /**
     * Bulk form that loads the table, native pointer and column info once for the whole batch. An
     * object already in the cache is skipped, so the same instance appearing twice produces one
     * row. Every element must be a GlobalCounters, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.galroro.network.model.user.details.GlobalCounters.class);
        long tableNativePtr = table.getNativePtr();
        GlobalCountersColumnInfo columnInfo = (GlobalCountersColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.GlobalCounters.class);
        com.galroro.network.model.user.details.GlobalCounters object = null;
        while (objects.hasNext()) {
            object = (com.galroro.network.model.user.details.GlobalCounters) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A live object already stored in this realm gets its existing key recorded in
                    // the cache, and the loop moves on without creating a row.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a fresh row, and its ten counters are written with
                // the default flag false, meaning as ordinary values.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.hotDealsColKey, objKey, object.realmGet$hotDeals(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dealsColKey, objKey, object.realmGet$deals(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.couponsColKey, objKey, object.realmGet$coupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.discussionColKey, objKey, object.realmGet$discussion(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.storeReviewsColKey, objKey, object.realmGet$storeReviews(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.postsColKey, objKey, object.realmGet$posts(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fansColKey, objKey, object.realmGet$fans(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fansOfColKey, objKey, object.realmGet$fansOf(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recommendedStoresColKey, objKey, object.realmGet$recommendedStores(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.groupsColKey, objKey, object.realmGet$groups(), false);
            }
        }
    }

    /**
     * Behaves the same as the single-object insert. There is no lookup of an existing row to
     * update, so each call for an unmanaged object adds a new row and returns its key.
     */
    public static long insertOrUpdate(Realm realm, com.galroro.network.model.user.details.GlobalCounters object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galroro.network.model.user.details.GlobalCounters.class);
        long tableNativePtr = table.getNativePtr();
        GlobalCountersColumnInfo columnInfo = (GlobalCountersColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.GlobalCounters.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.hotDealsColKey, objKey, object.realmGet$hotDeals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealsColKey, objKey, object.realmGet$deals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.couponsColKey, objKey, object.realmGet$coupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.discussionColKey, objKey, object.realmGet$discussion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storeReviewsColKey, objKey, object.realmGet$storeReviews(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.postsColKey, objKey, object.realmGet$posts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fansColKey, objKey, object.realmGet$fans(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fansOfColKey, objKey, object.realmGet$fansOf(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recommendedStoresColKey, objKey, object.realmGet$recommendedStores(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.groupsColKey, objKey, object.realmGet$groups(), false);
        return objKey;
    }

    /**
     * Bulk form matching the iterator insert: the cache removes duplicates within a batch, live
     * objects in this realm keep their keys, and every other object adds a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.galroro.network.model.user.details.GlobalCounters.class);
        long tableNativePtr = table.getNativePtr();
        GlobalCountersColumnInfo columnInfo = (GlobalCountersColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.GlobalCounters.class);
        com.galroro.network.model.user.details.GlobalCounters object = null;
        while (objects.hasNext()) {
            object = (com.galroro.network.model.user.details.GlobalCounters) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.hotDealsColKey, objKey, object.realmGet$hotDeals(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dealsColKey, objKey, object.realmGet$deals(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.couponsColKey, objKey, object.realmGet$coupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.discussionColKey, objKey, object.realmGet$discussion(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.storeReviewsColKey, objKey, object.realmGet$storeReviews(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.postsColKey, objKey, object.realmGet$posts(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fansColKey, objKey, object.realmGet$fans(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fansOfColKey, objKey, object.realmGet$fansOf(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recommendedStoresColKey, objKey, object.realmGet$recommendedStores(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.groupsColKey, objKey, object.realmGet$groups(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain GlobalCounters. It returns null for a null input or
     * when currentDepth is past maxDepth; with maxDepth 0, a call at depth 1 returns null. The
     * cache records the shallowest depth at which each object was copied. An entry made at depth 2
     * is returned as it is for a request at depth 3, but is refilled and moved to depth 1 for a
     * request at depth 1.
     */
    public static com.galroro.network.model.user.details.GlobalCounters createDetachedCopy(com.galroro.network.model.user.details.GlobalCounters realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.galroro.network.model.user.details.GlobalCounters unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.galroro.network.model.user.details.GlobalCounters();
            // The new plain instance is cached before its fields are filled, so a later request
            // for the same source during this copy gets the same instance back.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (com.galroro.network.model.user.details.GlobalCounters) cachedObject.object;
            }
            unmanagedObject = (com.galroro.network.model.user.details.GlobalCounters) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy. A plain model instance fails this cast with
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com.galroro.network.model.user.details.GlobalCounters realmSource = (com.galroro.network.model.user.details.GlobalCounters) realmObject;
        com.galroro.network.model.user.details.GlobalCounters unmanagedCopy = (com.galroro.network.model.user.details.GlobalCounters) unmanagedObject;
        // unmanagedCopy is a plain instance, so these setter calls just assign its fields. Each
        // value is read from the managed source through its validated getter.
        unmanagedCopy.realmSet$hotDeals(realmSource.realmGet$hotDeals());
        unmanagedCopy.realmSet$deals(realmSource.realmGet$deals());
        unmanagedCopy.realmSet$coupons(realmSource.realmGet$coupons());
        unmanagedCopy.realmSet$discussion(realmSource.realmGet$discussion());
        unmanagedCopy.realmSet$storeReviews(realmSource.realmGet$storeReviews());
        unmanagedCopy.realmSet$posts(realmSource.realmGet$posts());
        unmanagedCopy.realmSet$fans(realmSource.realmGet$fans());
        unmanagedCopy.realmSet$fansOf(realmSource.realmGet$fansOf());
        unmanagedCopy.realmSet$recommendedStores(realmSource.realmGet$recommendedStores());
        unmanagedCopy.realmSet$groups(realmSource.realmGet$groups());
        return unmanagedObject;
    }

    /**
     * Checks validity first because every getter validates the realm and would throw. An invalid
     * object prints the fixed text "Invalid object". Otherwise the output looks like
     * "GlobalCounters = proxy[{hotDeals:2},{deals:0},...,{groups:5}]", with the fields in schema
     * order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GlobalCounters = proxy[");
        stringBuilder.append("{hotDeals:");
        stringBuilder.append(realmGet$hotDeals());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deals:");
        stringBuilder.append(realmGet$deals());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coupons:");
        stringBuilder.append(realmGet$coupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discussion:");
        stringBuilder.append(realmGet$discussion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeReviews:");
        stringBuilder.append(realmGet$storeReviews());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posts:");
        stringBuilder.append(realmGet$posts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fans:");
        stringBuilder.append(realmGet$fans());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fansOf:");
        stringBuilder.append(realmGet$fansOf());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recommendedStores:");
        stringBuilder.append(realmGet$recommendedStores());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groups:");
        stringBuilder.append(realmGet$groups());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives framework helpers such as copyOrUpdate and insert access to this proxy's realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row key with the usual 31-multiplier scheme, and
     * leaves the counter values out. The hash therefore stays the same when counters change, and
     * equal objects always hash alike. The 64-bit key is folded by XORing its two halves: key 5
     * gives 5, and key 2^32 + 1 gives 1 ^ 1 = 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the realm path, the frozen state, the realm
     * version, the table name and the row key. A live proxy and a frozen snapshot of the same row
     * are therefore unequal, while two separate proxy instances over the same row in the same
     * version are equal.
     */
    @Override
    @SuppressWarnings("NonFinalFieldReferenceInEquals")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain GlobalCounters never equals a proxy, even if every
        // counter matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_user_details_GlobalCountersRealmProxy aGlobalCounters = (com_galroro_network_model_user_details_GlobalCountersRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGlobalCounters.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check separates snapshots of the same row taken at different transaction
        // versions. Without it, a frozen copy from an older version would equal a newer one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGlobalCounters.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGlobalCounters.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }
}
