/*
 * Maps the Store model onto a Realm table named "Store" with 17 persisted columns, keyed by the
 * nullable string column permalink. Each instance is a managed proxy: its accessors read and write
 * one live row through column keys held in StoreColumnInfo. The static factories load a
 * thread-local object context with realm, row and column info, construct a proxy, and clear the
 * context, which realm$injectObjectContext reads. Data arrives through JSON (object or stream),
 * copyOrUpdate/copy/update via OsObjectBuilder, or insert/insertOrUpdate writing by native table
 * pointer, and createDetachedCopy turns a row back into a plain Store.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Store;

import io.realm.exceptions.RealmException;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses Store, so a managed row can be passed wherever a Store is expected. Every
 * realmGet$/realmSet$ override here works on the bound row rather than on Java fields. The static
 * methods are the per-type entry points used for copying, inserting, importing JSON and detaching.
 */
public class com_galroro_network_model_StoreRealmProxy extends Store implements RealmObjectProxy, com_galroro_network_model_StoreRealmProxyInterface {

    /**
     * Holds the column key for each of the 17 Store properties as resolved in one schema. The keys
     * are opaque longs that only address columns of that schema's table, so a proxy must use the
     * info it was given together with its row.
     */
    static final class StoreColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. The schema constructor, the copy method and the schema
         * builder further down must each cover every one of them, so a new property means edits in
         * all three places.
         */
        long idColKey;
        long nameColKey;
        long imageColKey;
        long permalinkColKey;
        long recommendationCountColKey;
        long isCurrentUserRecommendColKey;
        long averageRatingColKey;
        long isCheckedColKey;
        long approvedMerchantReviewsCountColKey;
        long productAndServicePricingRatingColKey;
        long customerServiceRatingColKey;
        long chanceOfFuturePurchaseRatingColKey;
        long shippingAndPackagingRatingColKey;
        long returnsAndReplacementPolicyRatingColKey;
        long easeOfUseRatingColKey;
        long merchantNameColKey;
        long isPopularColKey;

        /**
         * Resolves every key by looking the property up by name in the "Store" object schema. Both
         * name arguments are identical for every property, so no property is stored under a
         * different name than it has in Java. super(17) sizes the base for exactly the 17 columns
         * registered here.
         */
        StoreColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Store");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.permalinkColKey = addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.recommendationCountColKey = addColumnDetails("recommendationCount", "recommendationCount", objectSchemaInfo);
            this.isCurrentUserRecommendColKey = addColumnDetails("isCurrentUserRecommend", "isCurrentUserRecommend", objectSchemaInfo);
            this.averageRatingColKey = addColumnDetails("averageRating", "averageRating", objectSchemaInfo);
            this.isCheckedColKey = addColumnDetails("isChecked", "isChecked", objectSchemaInfo);
            this.approvedMerchantReviewsCountColKey = addColumnDetails("approvedMerchantReviewsCount", "approvedMerchantReviewsCount", objectSchemaInfo);
            this.productAndServicePricingRatingColKey = addColumnDetails("productAndServicePricingRating", "productAndServicePricingRating", objectSchemaInfo);
            this.customerServiceRatingColKey = addColumnDetails("customerServiceRating", "customerServiceRating", objectSchemaInfo);
            this.chanceOfFuturePurchaseRatingColKey = addColumnDetails("chanceOfFuturePurchaseRating", "chanceOfFuturePurchaseRating", objectSchemaInfo);
            this.shippingAndPackagingRatingColKey = addColumnDetails("shippingAndPackagingRating", "shippingAndPackagingRating", objectSchemaInfo);
            this.returnsAndReplacementPolicyRatingColKey = addColumnDetails("returnsAndReplacementPolicyRating", "returnsAndReplacementPolicyRating", objectSchemaInfo);
            this.easeOfUseRatingColKey = addColumnDetails("easeOfUseRating", "easeOfUseRating", objectSchemaInfo);
            this.merchantNameColKey = addColumnDetails("merchantName", "merchantName", objectSchemaInfo);
            this.isPopularColKey = addColumnDetails("isPopular", "isPopular", objectSchemaInfo);
        }

        /**
         * Clone constructor used by copy(boolean). super(src, mutable) copies the base-class
         * state, and copy(src, this) then transfers the 17 subclass keys, which the base class has
         * no knowledge of.
         */
        StoreColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class produce a duplicate of the right subclass; the mutable flag is
         * passed through unchanged to the clone constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StoreColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be StoreColumnInfo, or the casts throw ClassCastException. A
         * key missing from this list would keep whatever the destination already held, which is 0
         * for a freshly built clone, and accessors would then address the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StoreColumnInfo src = (StoreColumnInfo) rawSrc;
            final StoreColumnInfo dst = (StoreColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.imageColKey = src.imageColKey;
            dst.permalinkColKey = src.permalinkColKey;
            dst.recommendationCountColKey = src.recommendationCountColKey;
            dst.isCurrentUserRecommendColKey = src.isCurrentUserRecommendColKey;
            dst.averageRatingColKey = src.averageRatingColKey;
            dst.isCheckedColKey = src.isCheckedColKey;
            dst.approvedMerchantReviewsCountColKey = src.approvedMerchantReviewsCountColKey;
            dst.productAndServicePricingRatingColKey = src.productAndServicePricingRatingColKey;
            dst.customerServiceRatingColKey = src.customerServiceRatingColKey;
            dst.chanceOfFuturePurchaseRatingColKey = src.chanceOfFuturePurchaseRatingColKey;
            dst.shippingAndPackagingRatingColKey = src.shippingAndPackagingRatingColKey;
            dst.returnsAndReplacementPolicyRatingColKey = src.returnsAndReplacementPolicyRatingColKey;
            dst.easeOfUseRatingColKey = src.easeOfUseRatingColKey;
            dst.merchantNameColKey = src.merchantNameColKey;
            dst.isPopularColKey = src.isPopularColKey;
        }
    }

    /**
     * Passed as the first argument of every addPersistedProperty call. Being a compile-time
     * constant, it is available when expectedObjectSchemaInfo below is initialized during class
     * loading.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every getter and setter
     * dereferences them without a null check, so a proxy is only usable once the context has been
     * injected.
     */
    private StoreColumnInfo columnInfo;
    private ProxyState<Store> proxyState;

    /**
     * Called only by the factories in this class, each of which fills BaseRealm.objectContext
     * first. proxyState must already exist when this body runs, since it is used directly. Marking
     * construction finished moves every setter off the default-value path and onto checked writes
     * to the row.
     */
    com_galroro_network_model_StoreRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value setting and excluded fields from the
     * thread-local context. The early return makes repeated calls harmless: the first call fixes
     * which row this proxy is bound to.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. The caller must fill it on this same thread right before
        // constructing the proxy, as newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds the Store column info, which is what every factory
        // here passes in.
        this.columnInfo = (StoreColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Store>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The validity check comes first, so a closed or invalid realm fails before the row is read.
     * The column stores 64 bits and the cast to int keeps only the low 32, so a stored 4294967297
     * reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Two-phase setter shared by all primitive properties. While under construction, the value is
     * dropped unless default values are accepted; if accepted, it goes to the table with the
     * trailing true marking it as a default. After construction it is a checked write to the row.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.idColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    /**
     * Nullable column. Returns null when the row holds null, in line with the false required flag
     * given to name in createExpectedObjectSchemaInfo.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same two phases as realmSet$id, with a null branch in each. A null goes through setNull, so
     * setString only ever receives a non-null value.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads the nullable image column, after the realm validity check that every getter here
     * starts with.
     */
    @Override
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageColKey);
    }

    /**
     * Same logic as realmSet$name. During construction the write is skipped unless defaults are
     * accepted and is then flagged as a default. Afterwards it is a checked setNull or setString
     * on the row.
     */
    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.imageColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.imageColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageColKey, value);
    }

    /**
     * Reads the primary key column. null is a possible result, because permalink is declared
     * nullable as well as primary in the schema builder.
     */
    @Override
    public String realmGet$permalink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.permalinkColKey);
    }

    /**
     * A primary key is never written through this setter. The factories create the row with its
     * key already set, so an assignment during construction is dropped, and any later assignment
     * throws.
     */
    @Override
    public void realmSet$permalink(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs before the throw, so on a closed realm the caller sees the validity
        // error instead of this RealmException.
        throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
    }

    /**
     * Full 64-bit read; the cast to long changes nothing, so unlike id the whole range comes back
     * intact.
     */
    @Override
    public long realmGet$recommendationCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.recommendationCountColKey);
    }

    /**
     * Takes a long, so every value round-trips through the row without narrowing. During
     * construction the write still needs default values to be accepted.
     */
    @Override
    public void realmSet$recommendationCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.recommendationCountColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recommendationCountColKey, value);
    }

    /**
     * Required boolean column (true in the last position of its schema entry), so the row always
     * holds true or false and there is no null to handle.
     */
    @Override
    public boolean realmGet$isCurrentUserRecommend() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCurrentUserRecommendColKey);
    }

    /**
     * A boolean setter needs no null branch because the column is required. Otherwise it follows
     * the same construction-time gate as realmSet$id.
     */
    @Override
    public void realmSet$isCurrentUserRecommend(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isCurrentUserRecommendColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCurrentUserRecommendColKey, value);
    }

    /**
     * Stored as a nullable string, not a number, so the row returns exactly the text that was
     * written and any parsing is left to the caller.
     */
    @Override
    public String realmGet$averageRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.averageRatingColKey);
    }

    /**
     * String setter with the usual two phases. A null becomes setNull, flagged as a default while
     * under construction.
     */
    @Override
    public void realmSet$averageRating(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.averageRatingColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.averageRatingColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.averageRatingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.averageRatingColKey, value);
    }

    /**
     * Required boolean, read after the validity check.
     */
    @Override
    public boolean realmGet$isChecked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCheckedColKey);
    }

    /**
     * Same pattern as realmSet$isCurrentUserRecommend. During construction a value reaches the
     * table only when default values are accepted.
     */
    @Override
    public void realmSet$isChecked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isCheckedColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCheckedColKey, value);
    }

    /**
     * Narrowing read like realmGet$id. For example, a stored 2147483648 comes back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$approvedMerchantReviewsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.approvedMerchantReviewsCountColKey);
    }

    /**
     * The int widens to long without loss before setLong, so every int written here reads back
     * unchanged through the getter.
     */
    @Override
    public void realmSet$approvedMerchantReviewsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.approvedMerchantReviewsCountColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.approvedMerchantReviewsCountColKey, value);
    }

    /**
     * Reads a nullable string column, after the realm validity check.
     */
    @Override
    public String realmGet$productAndServicePricingRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productAndServicePricingRatingColKey);
    }

    /**
     * Identical null handling to the other string setters. setNull and setString take the same
     * default flag during construction and none afterwards.
     */
    @Override
    public void realmSet$productAndServicePricingRating(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.productAndServicePricingRatingColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.productAndServicePricingRatingColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productAndServicePricingRatingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productAndServicePricingRatingColKey, value);
    }

    /**
     * Reads the nullable customerServiceRating column as stored text.
     */
    @Override
    public String realmGet$customerServiceRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customerServiceRatingColKey);
    }

    /**
     * Two-phase string setter. Under construction without default acceptance, the value is ignored
     * and the column keeps what the new row was given.
     */
    @Override
    public void realmSet$customerServiceRating(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.customerServiceRatingColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.customerServiceRatingColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerServiceRatingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerServiceRatingColKey, value);
    }

    /**
     * Reads the nullable chanceOfFuturePurchaseRating column.
     */
    @Override
    public String realmGet$chanceOfFuturePurchaseRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chanceOfFuturePurchaseRatingColKey);
    }

    /**
     * Same gate and null branch as the other string setters. Writes after construction go through
     * checkIfValid first.
     */
    @Override
    public void realmSet$chanceOfFuturePurchaseRating(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.chanceOfFuturePurchaseRatingColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.chanceOfFuturePurchaseRatingColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chanceOfFuturePurchaseRatingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chanceOfFuturePurchaseRatingColKey, value);
    }

    /**
     * Reads the nullable shippingAndPackagingRating column.
     */
    @Override
    public String realmGet$shippingAndPackagingRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingAndPackagingRatingColKey);
    }

    /**
     * Two-phase string setter. Null is stored through setNull in both phases.
     */
    @Override
    public void realmSet$shippingAndPackagingRating(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.shippingAndPackagingRatingColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.shippingAndPackagingRatingColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingAndPackagingRatingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippingAndPackagingRatingColKey, value);
    }

    /**
     * Reads the nullable returnsAndReplacementPolicyRating column.
     */
    @Override
    public String realmGet$returnsAndReplacementPolicyRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.returnsAndReplacementPolicyRatingColKey);
    }

    /**
     * Standard nullable string setter. It is skipped entirely during construction when default
     * values are not accepted.
     */
    @Override
    public void realmSet$returnsAndReplacementPolicyRating(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.returnsAndReplacementPolicyRatingColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.returnsAndReplacementPolicyRatingColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.returnsAndReplacementPolicyRatingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.returnsAndReplacementPolicyRatingColKey, value);
    }

    /**
     * Reads the nullable easeOfUseRating column.
     */
    @Override
    public String realmGet$easeOfUseRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.easeOfUseRatingColKey);
    }

    /**
     * Standard nullable string setter, mirroring realmSet$averageRating line for line apart from
     * the column key.
     */
    @Override
    public void realmSet$easeOfUseRating(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.easeOfUseRatingColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.easeOfUseRatingColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.easeOfUseRatingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.easeOfUseRatingColKey, value);
    }

    /**
     * Reads the nullable merchantName column.
     */
    @Override
    public String realmGet$merchantName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.merchantNameColKey);
    }

    /**
     * Standard nullable string setter. A null input writes a null cell rather than an empty
     * string.
     */
    @Override
    public void realmSet$merchantName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.merchantNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.merchantNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.merchantNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.merchantNameColKey, value);
    }

    /**
     * Required boolean read; a missing value cannot occur because the schema marks the column
     * required.
     */
    @Override
    public boolean realmGet$isPopular() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPopularColKey);
    }

    /**
     * Last of the primitive setters, with the same construction gate. A managed write after
     * construction calls checkIfValid before setBoolean.
     */
    @Override
    public void realmSet$isPopular(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isPopularColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPopularColKey, value);
    }

    /**
     * Describes the table this proxy expects: class "Store", 17 persisted properties and 0
     * computed ones. In each addPersistedProperty call the three trailing booleans are primary
     * key, indexed and required. So permalink is the primary key and nullable, the integers and
     * booleans are required, and every other string may be null. The 17 entries must stay in step
     * with StoreColumnInfo, which resolves the same names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Store", false, 17, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "image", RealmFieldType.STRING, false, false, false);
        // The only entry with true in the primary-key position, which is why every lookup in the
        // static methods below goes through permalinkColKey.
        builder.addPersistedProperty(NO_ALIAS, "permalink", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "recommendationCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isCurrentUserRecommend", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "averageRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isChecked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "approvedMerchantReviewsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "productAndServicePricingRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customerServiceRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "chanceOfFuturePurchaseRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shippingAndPackagingRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "returnsAndReplacementPolicyRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "easeOfUseRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "merchantName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isPopular", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built during class initialization; no new schema info is created
     * per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh StoreColumnInfo with keys resolved against the given schema, which must
     * contain the "Store" class.
     */
    public static StoreColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoreColumnInfo(schemaInfo);
    }

    /**
     * Same name as the schema class used in StoreColumnInfo and createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Store";
    }

    /**
     * Exposes the stored class name as a constant. It matches the string passed to the schema
     * builder and to getObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Store";
    }

    /**
     * Maps one JSONObject onto a managed Store. With update set, the row whose permalink equals
     * the JSON value is reused. Otherwise, or when no row matches, a new row is created with that
     * key. Every other property present in the JSON is then written through the proxy setters, and
     * absent keys leave the row's existing or default values alone.
     */
    @SuppressWarnings("cast")
    public static Store createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty, so createObjectInternal skips no property when it builds a new row.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_galroro_network_model_StoreRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Store.class);
            StoreColumnInfo columnInfo = (StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class);
            long pkColumnKey = columnInfo.permalinkColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. So with update set, a JSON
            // object lacking permalink searches for the row whose key is null.
            if (json.isNull("permalink")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("permalink"));
            }
            // On a match, the proxy is bound to that row through the thread-local context. The
            // finally block clears the context even if construction throws, so no later
            // construction on this thread picks up this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Store.class), false, Collections.<String> emptyList());
                    obj = new com_galroro_network_model_StoreRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or nothing matched. The key must be present, although it may
        // be null. It is handed to createObjectInternal as the primary key value, so the refusing
        // permalink setter is never involved.
        if (obj == null) {
            if (json.has("permalink")) {
                if (json.isNull("permalink")) {
                    obj = (com_galroro_network_model_StoreRealmProxy) realm.createObjectInternal(Store.class, null, true, excludeFields);
                } else {
                    obj = (com_galroro_network_model_StoreRealmProxy) realm.createObjectInternal(Store.class, json.getString("permalink"), true, excludeFields);
                }
            } else {
                // Raised before any property is written, so nothing is created for a JSON object
                // without the key on this path.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
            }
        }
        // A JSON null for a required property throws, but only after the row was found or created
        // above. Properties handled earlier in this sequence are already written by then.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // Nullable strings accept a JSON null and store null. An absent key leaves the column
        // untouched, which matters when an existing row is being updated.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Same three cases as name: absent means untouched, null means a null cell, anything else
        // goes through getString.
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        // getLong keeps the full 64-bit range. A value it cannot read as a number makes it throw
        // JSONException, which this method declares and passes on.
        if (json.has("recommendationCount")) {
            if (json.isNull("recommendationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recommendationCount' to null.");
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$recommendationCount((long) json.getLong("recommendationCount"));
            }
        }
        // Required boolean. A JSON null throws IllegalArgumentException, and a value getBoolean
        // cannot read throws JSONException.
        if (json.has("isCurrentUserRecommend")) {
            if (json.isNull("isCurrentUserRecommend")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserRecommend' to null.");
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$isCurrentUserRecommend((boolean) json.getBoolean("isCurrentUserRecommend"));
            }
        }
        // Treated as text even though the name suggests a number. Whatever getString returns is
        // stored as is.
        if (json.has("averageRating")) {
            if (json.isNull("averageRating")) {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$averageRating(null);
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$averageRating((String) json.getString("averageRating"));
            }
        }
        // Same handling as isCurrentUserRecommend: required, so an explicit null aborts with
        // IllegalArgumentException.
        if (json.has("isChecked")) {
            if (json.isNull("isChecked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$isChecked((boolean) json.getBoolean("isChecked"));
            }
        }
        // Read with getInt and stored through the int setter, so the column only ever receives
        // values within int range from this path.
        if (json.has("approvedMerchantReviewsCount")) {
            if (json.isNull("approvedMerchantReviewsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'approvedMerchantReviewsCount' to null.");
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$approvedMerchantReviewsCount((int) json.getInt("approvedMerchantReviewsCount"));
            }
        }
        // Nullable string, handled like name: null clears the cell and absence leaves it alone.
        if (json.has("productAndServicePricingRating")) {
            if (json.isNull("productAndServicePricingRating")) {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$productAndServicePricingRating(null);
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$productAndServicePricingRating((String) json.getString("productAndServicePricingRating"));
            }
        }
        // Nullable string; the same absent/null/value branches as the other string properties.
        if (json.has("customerServiceRating")) {
            if (json.isNull("customerServiceRating")) {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$customerServiceRating(null);
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$customerServiceRating((String) json.getString("customerServiceRating"));
            }
        }
        // Nullable string; the same three-way branch.
        if (json.has("chanceOfFuturePurchaseRating")) {
            if (json.isNull("chanceOfFuturePurchaseRating")) {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$chanceOfFuturePurchaseRating(null);
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$chanceOfFuturePurchaseRating((String) json.getString("chanceOfFuturePurchaseRating"));
            }
        }
        // Nullable string; the same three-way branch.
        if (json.has("shippingAndPackagingRating")) {
            if (json.isNull("shippingAndPackagingRating")) {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$shippingAndPackagingRating(null);
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$shippingAndPackagingRating((String) json.getString("shippingAndPackagingRating"));
            }
        }
        // Nullable string; the same three-way branch.
        if (json.has("returnsAndReplacementPolicyRating")) {
            if (json.isNull("returnsAndReplacementPolicyRating")) {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$returnsAndReplacementPolicyRating(null);
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$returnsAndReplacementPolicyRating((String) json.getString("returnsAndReplacementPolicyRating"));
            }
        }
        // Nullable string; the same three-way branch.
        if (json.has("easeOfUseRating")) {
            if (json.isNull("easeOfUseRating")) {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$easeOfUseRating(null);
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$easeOfUseRating((String) json.getString("easeOfUseRating"));
            }
        }
        // Nullable string; the same three-way branch.
        if (json.has("merchantName")) {
            if (json.isNull("merchantName")) {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$merchantName(null);
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$merchantName((String) json.getString("merchantName"));
            }
        }
        // Last required field. A null here throws after every earlier field has already been
        // applied to the row.
        if (json.has("isPopular")) {
            if (json.isNull("isPopular")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPopular' to null.");
            } else {
                ((com_galroro_network_model_StoreRealmProxyInterface) obj).realmSet$isPopular((boolean) json.getBoolean("isPopular"));
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a plain Store, accepting keys in any order and skipping unknown
     * names. It then hands the object to copyToRealmOrUpdate, so a row with the same permalink is
     * overwritten rather than duplicated.
     */
    @SuppressWarnings("cast")
    public static Store createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is a plain Store, not a proxy, so the realmSet$ calls below run Store's own
        // setters. That is why permalink can be assigned here even though the proxy setter refuses
        // it.
        final Store obj = new Store();
        com_galroro_network_model_StoreRealmProxyInterface objProxy = (com_galroro_network_model_StoreRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether permalink appeared at all, including as an explicit null. It is checked
        // only after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // A repeated name is applied each time it appears, so the last occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null on a required property consumes the token and throws. Only the unmanaged
                // object has been touched so far, so the realm receives nothing from this call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // JsonReader.nextInt also accepts a string token that parses as an int, and
                    // throws NumberFormatException for a value that cannot be represented exactly
                    // as an int.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                } else {
                    objProxy.realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("permalink")) {
                // An explicit null key is stored on the plain object and still counts as present.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$permalink(null);
                } else {
                    objProxy.realmSet$permalink((String) reader.nextString());
                }
                // Set after either branch, so both null and non-null keys satisfy the check after
                // the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("recommendationCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recommendationCount' to null.");
                } else {
                    // nextLong keeps the full range, in line with the long column.
                    objProxy.realmSet$recommendationCount((long) reader.nextLong());
                }
            } else if (name.equals("isCurrentUserRecommend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserRecommend' to null.");
                } else {
                    // nextBoolean throws IllegalStateException if the token is not a boolean,
                    // which ends the import before anything reaches the realm.
                    objProxy.realmSet$isCurrentUserRecommend((boolean) reader.nextBoolean());
                }
            } else if (name.equals("averageRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$averageRating(null);
                } else {
                    // Stored as text, exactly as read.
                    objProxy.realmSet$averageRating((String) reader.nextString());
                }
            } else if (name.equals("isChecked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
                } else {
                    objProxy.realmSet$isChecked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("approvedMerchantReviewsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'approvedMerchantReviewsCount' to null.");
                } else {
                    // int-range value, read the same way as id.
                    objProxy.realmSet$approvedMerchantReviewsCount((int) reader.nextInt());
                }
            } else if (name.equals("productAndServicePricingRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productAndServicePricingRating(null);
                } else {
                    objProxy.realmSet$productAndServicePricingRating((String) reader.nextString());
                }
            } else if (name.equals("customerServiceRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerServiceRating(null);
                } else {
                    objProxy.realmSet$customerServiceRating((String) reader.nextString());
                }
            } else if (name.equals("chanceOfFuturePurchaseRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chanceOfFuturePurchaseRating(null);
                } else {
                    objProxy.realmSet$chanceOfFuturePurchaseRating((String) reader.nextString());
                }
            } else if (name.equals("shippingAndPackagingRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippingAndPackagingRating(null);
                } else {
                    objProxy.realmSet$shippingAndPackagingRating((String) reader.nextString());
                }
            } else if (name.equals("returnsAndReplacementPolicyRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$returnsAndReplacementPolicyRating(null);
                } else {
                    objProxy.realmSet$returnsAndReplacementPolicyRating((String) reader.nextString());
                }
            } else if (name.equals("easeOfUseRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$easeOfUseRating(null);
                } else {
                    objProxy.realmSet$easeOfUseRating((String) reader.nextString());
                }
            } else if (name.equals("merchantName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$merchantName(null);
                } else {
                    objProxy.realmSet$merchantName((String) reader.nextString());
                }
            } else if (name.equals("isPopular")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPopular' to null.");
                } else {
                    objProxy.realmSet$isPopular((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their entire value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. The loop has stopped only because hasNext returned false, so
        // the reader is positioned there.
        reader.endObject();
        // Checked after reading, so a stream object without permalink is rejected before anything
        // is copied into the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
        }
        // The plain object is copied into the realm, and the managed result is returned in its
        // place.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed Store for object. An object already managed by this realm is returned as
     * is. Otherwise, with update set and a row holding the same permalink, that row is
     * overwritten; in every other case a new row is created by copy.
     */
    public static Store copyOrUpdate(Realm realm, StoreColumnInfo columnInfo, Store object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block entirely and are copied by value like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects from a realm opened on another thread are rejected, whatever file they
                // come from.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means it is already managed here. A managed object
                // from a different file falls through and is copied by value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for one operation, so the
        // same source met twice yields the same proxy and the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Store) cachedRealmObject;
        }

        com_galroro_network_model_StoreRealmProxy realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's update flag and drops to false when no row has the
        // source's permalink, which sends the object down the copy path.
        if (canUpdate) {
            Table table = realm.getTable(Store.class);
            long pkColumnKey = columnInfo.permalinkColKey;
            String value = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$permalink();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row and caches it before update writes the
                    // fields. The finally block clears the context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_galroro_network_model_StoreRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row, and copy inserts a new one; the update flag is still
        // passed to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every property of newObject, permalink included, and returns a
     * proxy for it. The cache is checked first and filled last, keyed by the source object, so a
     * source already copied in this operation is not copied again.
     */
    public static Store copy(Realm realm, StoreColumnInfo columnInfo, Store newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Store) cachedRealmObject;
        }

        Table table = realm.getTable(Store.class);
        // flags come from the caller and go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.imageColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$image());
        // permalink is added like any other value, so the new row gets its key from this builder
        // rather than from a separate primary-key call.
        builder.addString(columnInfo.permalinkColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$permalink());
        builder.addInteger(columnInfo.recommendationCountColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$recommendationCount());
        builder.addBoolean(columnInfo.isCurrentUserRecommendColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$isCurrentUserRecommend());
        builder.addString(columnInfo.averageRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$averageRating());
        builder.addBoolean(columnInfo.isCheckedColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$isChecked());
        builder.addInteger(columnInfo.approvedMerchantReviewsCountColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$approvedMerchantReviewsCount());
        builder.addString(columnInfo.productAndServicePricingRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$productAndServicePricingRating());
        builder.addString(columnInfo.customerServiceRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$customerServiceRating());
        builder.addString(columnInfo.chanceOfFuturePurchaseRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$chanceOfFuturePurchaseRating());
        builder.addString(columnInfo.shippingAndPackagingRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$shippingAndPackagingRating());
        builder.addString(columnInfo.returnsAndReplacementPolicyRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$returnsAndReplacementPolicyRating());
        builder.addString(columnInfo.easeOfUseRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$easeOfUseRating());
        builder.addString(columnInfo.merchantNameColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$merchantName());
        builder.addBoolean(columnInfo.isPopularColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$isPopular());

        // createNewObject returns the new row, which newProxyInstance wraps using the column info
        // taken from the realm's schema.
        com_galroro_network_model_StoreRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Fills the thread-local context with row, constructs a proxy that picks it up in
     * realm$injectObjectContext, then clears the context. Unlike copy and update, the column info
     * here comes from the realm's schema rather than from a parameter.
     */
    static com_galroro_network_model_StoreRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Store.class), false, Collections.<String>emptyList());
        com_galroro_network_model_StoreRealmProxy obj = new com_galroro_network_model_StoreRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one Store directly through the native table pointer without building a proxy, and
     * returns the object key of its row. A managed, non-frozen object from a realm with the same
     * path returns its existing key and writes nothing.
     */
    public static long insert(Realm realm, Store object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Store.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        String primaryKeyValue = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
        // The lookup runs for null keys too, so at most one row can carry a null permalink.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A key that already exists leads to throwDuplicatePrimaryKeyException instead of a new
        // row, so insert never overwrites data.
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey stores permalink itself, which is why that column is missing
            // from the writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is recorded before the fields are written; callers use the cache to find the
        // row key for this source.
        cache.put(object, rowIndex);
        // Primitive properties are always written. The trailing false means they are ordinary
        // values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$id(), false);
        // A null string is skipped, leaving the column as the new row had it. insertOrUpdate
        // writes the null explicitly instead.
        String realmGet$name = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$image = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        }
        // The full long is written, with no narrowing on the way in.
        Table.nativeSetLong(tableNativePtr, columnInfo.recommendationCountColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$recommendationCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserRecommendColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$isCurrentUserRecommend(), false);
        String realmGet$averageRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$averageRating();
        if (realmGet$averageRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.averageRatingColKey, rowIndex, realmGet$averageRating, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$isChecked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.approvedMerchantReviewsCountColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$approvedMerchantReviewsCount(), false);
        String realmGet$productAndServicePricingRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$productAndServicePricingRating();
        if (realmGet$productAndServicePricingRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productAndServicePricingRatingColKey, rowIndex, realmGet$productAndServicePricingRating, false);
        }
        String realmGet$customerServiceRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$customerServiceRating();
        if (realmGet$customerServiceRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerServiceRatingColKey, rowIndex, realmGet$customerServiceRating, false);
        }
        String realmGet$chanceOfFuturePurchaseRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$chanceOfFuturePurchaseRating();
        if (realmGet$chanceOfFuturePurchaseRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColKey, rowIndex, realmGet$chanceOfFuturePurchaseRating, false);
        }
        String realmGet$shippingAndPackagingRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$shippingAndPackagingRating();
        if (realmGet$shippingAndPackagingRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAndPackagingRatingColKey, rowIndex, realmGet$shippingAndPackagingRating, false);
        }
        String realmGet$returnsAndReplacementPolicyRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$returnsAndReplacementPolicyRating();
        if (realmGet$returnsAndReplacementPolicyRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColKey, rowIndex, realmGet$returnsAndReplacementPolicyRating, false);
        }
        String realmGet$easeOfUseRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$easeOfUseRating();
        if (realmGet$easeOfUseRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.easeOfUseRatingColKey, rowIndex, realmGet$easeOfUseRating, false);
        }
        String realmGet$merchantName = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$merchantName();
        if (realmGet$merchantName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.merchantNameColKey, rowIndex, realmGet$merchantName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$isPopular(), false);
        // The return value is the object key of the newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are resolved once for the whole
     * iterator. Objects already in the cache are skipped, so a source repeated in the iterator is
     * written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Store.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        Store object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only Store objects; anything else throws
            // ClassCastException.
            object = (Store) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm only records its existing key and is not
                    // rewritten.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$permalink();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A second object with the same permalink, from this batch or already stored,
                // triggers the duplicate-key exception midway. The objects before it have already
                // been written by then.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Same column writes as the single insert, in the same order.
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$id(), false);
            // Null strings are skipped here as in the single insert, so a new row keeps whatever
            // the column held at creation.
            String realmGet$name = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$image = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.recommendationCountColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$recommendationCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserRecommendColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$isCurrentUserRecommend(), false);
            String realmGet$averageRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$averageRating();
            if (realmGet$averageRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.averageRatingColKey, rowIndex, realmGet$averageRating, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$isChecked(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.approvedMerchantReviewsCountColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$approvedMerchantReviewsCount(), false);
            String realmGet$productAndServicePricingRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$productAndServicePricingRating();
            if (realmGet$productAndServicePricingRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productAndServicePricingRatingColKey, rowIndex, realmGet$productAndServicePricingRating, false);
            }
            String realmGet$customerServiceRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$customerServiceRating();
            if (realmGet$customerServiceRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerServiceRatingColKey, rowIndex, realmGet$customerServiceRating, false);
            }
            String realmGet$chanceOfFuturePurchaseRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$chanceOfFuturePurchaseRating();
            if (realmGet$chanceOfFuturePurchaseRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColKey, rowIndex, realmGet$chanceOfFuturePurchaseRating, false);
            }
            String realmGet$shippingAndPackagingRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$shippingAndPackagingRating();
            if (realmGet$shippingAndPackagingRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingAndPackagingRatingColKey, rowIndex, realmGet$shippingAndPackagingRating, false);
            }
            String realmGet$returnsAndReplacementPolicyRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$returnsAndReplacementPolicyRating();
            if (realmGet$returnsAndReplacementPolicyRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColKey, rowIndex, realmGet$returnsAndReplacementPolicyRating, false);
            }
            String realmGet$easeOfUseRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$easeOfUseRating();
            if (realmGet$easeOfUseRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.easeOfUseRatingColKey, rowIndex, realmGet$easeOfUseRating, false);
            }
            String realmGet$merchantName = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$merchantName();
            if (realmGet$merchantName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.merchantNameColKey, rowIndex, realmGet$merchantName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$isPopular(), false);
        }
    }

    /**
     * Upsert by permalink: reuse the row with that key or create one, then write every column. It
     * differs from insert in two ways: an existing key raises no error, and null strings are
     * written as null so an old value cannot survive.
     */
    public static long insertOrUpdate(Realm realm, Store object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Store.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        String primaryKeyValue = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is reused as is and overwritten column by
        // column below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The mapping is recorded whether the row was found or created.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$name = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // The explicit null clears a value the existing row may still hold. For example, a
            // stored name of "A" becomes null when the source's name is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$image = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.recommendationCountColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$recommendationCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserRecommendColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$isCurrentUserRecommend(), false);
        String realmGet$averageRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$averageRating();
        if (realmGet$averageRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.averageRatingColKey, rowIndex, realmGet$averageRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.averageRatingColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$isChecked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.approvedMerchantReviewsCountColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$approvedMerchantReviewsCount(), false);
        String realmGet$productAndServicePricingRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$productAndServicePricingRating();
        if (realmGet$productAndServicePricingRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productAndServicePricingRatingColKey, rowIndex, realmGet$productAndServicePricingRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productAndServicePricingRatingColKey, rowIndex, false);
        }
        String realmGet$customerServiceRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$customerServiceRating();
        if (realmGet$customerServiceRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerServiceRatingColKey, rowIndex, realmGet$customerServiceRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerServiceRatingColKey, rowIndex, false);
        }
        String realmGet$chanceOfFuturePurchaseRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$chanceOfFuturePurchaseRating();
        if (realmGet$chanceOfFuturePurchaseRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColKey, rowIndex, realmGet$chanceOfFuturePurchaseRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColKey, rowIndex, false);
        }
        String realmGet$shippingAndPackagingRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$shippingAndPackagingRating();
        if (realmGet$shippingAndPackagingRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAndPackagingRatingColKey, rowIndex, realmGet$shippingAndPackagingRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingAndPackagingRatingColKey, rowIndex, false);
        }
        String realmGet$returnsAndReplacementPolicyRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$returnsAndReplacementPolicyRating();
        if (realmGet$returnsAndReplacementPolicyRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColKey, rowIndex, realmGet$returnsAndReplacementPolicyRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColKey, rowIndex, false);
        }
        String realmGet$easeOfUseRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$easeOfUseRating();
        if (realmGet$easeOfUseRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.easeOfUseRatingColKey, rowIndex, realmGet$easeOfUseRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.easeOfUseRatingColKey, rowIndex, false);
        }
        String realmGet$merchantName = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$merchantName();
        if (realmGet$merchantName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.merchantNameColKey, rowIndex, realmGet$merchantName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.merchantNameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$isPopular(), false);
        // Returns the key of the row that was reused or created.
        return rowIndex;
    }

    /**
     * Batch upsert with shared lookups. Objects seen earlier in this call, or already present in
     * the cache the caller passed in, are skipped. Two distinct objects with the same permalink
     * both write to one row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Store.class);
        long tableNativePtr = table.getNativePtr();
        StoreColumnInfo columnInfo = (StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        Store object = null;
        while (objects.hasNext()) {
            object = (Store) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$permalink();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Creates a row only on a miss; otherwise the existing row is rewritten below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$name = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                // Explicit null write, so the batch upsert clears stale values exactly like the
                // single one.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$image = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.recommendationCountColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$recommendationCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserRecommendColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$isCurrentUserRecommend(), false);
            String realmGet$averageRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$averageRating();
            if (realmGet$averageRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.averageRatingColKey, rowIndex, realmGet$averageRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.averageRatingColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$isChecked(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.approvedMerchantReviewsCountColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$approvedMerchantReviewsCount(), false);
            String realmGet$productAndServicePricingRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$productAndServicePricingRating();
            if (realmGet$productAndServicePricingRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productAndServicePricingRatingColKey, rowIndex, realmGet$productAndServicePricingRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productAndServicePricingRatingColKey, rowIndex, false);
            }
            String realmGet$customerServiceRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$customerServiceRating();
            if (realmGet$customerServiceRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerServiceRatingColKey, rowIndex, realmGet$customerServiceRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerServiceRatingColKey, rowIndex, false);
            }
            String realmGet$chanceOfFuturePurchaseRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$chanceOfFuturePurchaseRating();
            if (realmGet$chanceOfFuturePurchaseRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColKey, rowIndex, realmGet$chanceOfFuturePurchaseRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColKey, rowIndex, false);
            }
            String realmGet$shippingAndPackagingRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$shippingAndPackagingRating();
            if (realmGet$shippingAndPackagingRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingAndPackagingRatingColKey, rowIndex, realmGet$shippingAndPackagingRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingAndPackagingRatingColKey, rowIndex, false);
            }
            String realmGet$returnsAndReplacementPolicyRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$returnsAndReplacementPolicyRating();
            if (realmGet$returnsAndReplacementPolicyRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColKey, rowIndex, realmGet$returnsAndReplacementPolicyRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColKey, rowIndex, false);
            }
            String realmGet$easeOfUseRating = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$easeOfUseRating();
            if (realmGet$easeOfUseRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.easeOfUseRatingColKey, rowIndex, realmGet$easeOfUseRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.easeOfUseRatingColKey, rowIndex, false);
            }
            String realmGet$merchantName = ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$merchantName();
            if (realmGet$merchantName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.merchantNameColKey, rowIndex, realmGet$merchantName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.merchantNameColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColKey, rowIndex, ((com_galroro_network_model_StoreRealmProxyInterface) object).realmGet$isPopular(), false);
        }
    }

    /**
     * Builds an unmanaged Store holding the current values of a managed one. The depth limit and
     * the cache serve linked object graphs. Store has no links, so here depth only decides whether
     * the result is null or whether a cached copy is reused.
     */
    public static Store createDetachedCopy(Store realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the limit, or on null input, the result is null. For example, currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each managed source, its unmanaged copy and the smallest depth at
        // which it was reached.
        final CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        final Store unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Store();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned untouched. For
            // example, minDepth 0 and currentDepth 1 return the cached object.
            if (currentDepth >= cachedObject.minDepth) {
                return (Store) cachedObject.object;
            }
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (Store) cachedObject.object;
            // Reached at a shallower depth than before, so the same unmanaged object is refilled
            // below and the minimum is lowered, for example from 2 to 1.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reads go through the managed proxy getters, each of which checks realm validity, while
        // writes go to the plain object's own setters.
        com_galroro_network_model_StoreRealmProxyInterface unmanagedCopy = (com_galroro_network_model_StoreRealmProxyInterface) unmanagedObject;
        com_galroro_network_model_StoreRealmProxyInterface realmSource = (com_galroro_network_model_StoreRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        // This works for the primary key because the target is unmanaged; the proxy setter would
        // throw instead.
        unmanagedCopy.realmSet$permalink(realmSource.realmGet$permalink());
        unmanagedCopy.realmSet$recommendationCount(realmSource.realmGet$recommendationCount());
        unmanagedCopy.realmSet$isCurrentUserRecommend(realmSource.realmGet$isCurrentUserRecommend());
        unmanagedCopy.realmSet$averageRating(realmSource.realmGet$averageRating());
        unmanagedCopy.realmSet$isChecked(realmSource.realmGet$isChecked());
        unmanagedCopy.realmSet$approvedMerchantReviewsCount(realmSource.realmGet$approvedMerchantReviewsCount());
        unmanagedCopy.realmSet$productAndServicePricingRating(realmSource.realmGet$productAndServicePricingRating());
        unmanagedCopy.realmSet$customerServiceRating(realmSource.realmGet$customerServiceRating());
        unmanagedCopy.realmSet$chanceOfFuturePurchaseRating(realmSource.realmGet$chanceOfFuturePurchaseRating());
        unmanagedCopy.realmSet$shippingAndPackagingRating(realmSource.realmGet$shippingAndPackagingRating());
        unmanagedCopy.realmSet$returnsAndReplacementPolicyRating(realmSource.realmGet$returnsAndReplacementPolicyRating());
        unmanagedCopy.realmSet$easeOfUseRating(realmSource.realmGet$easeOfUseRating());
        unmanagedCopy.realmSet$merchantName(realmSource.realmGet$merchantName());
        unmanagedCopy.realmSet$isPopular(realmSource.realmGet$isPopular());

        return unmanagedObject;
    }

    /**
     * Collects every property of newObject and writes them into the existing row that realmObject
     * is bound to. It returns realmObject, the managed proxy, not the source. Only copyOrUpdate
     * calls it here, after finding the row by permalink.
     */
    static Store update(Realm realm, StoreColumnInfo columnInfo, Store realmObject, Store newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Store.class);
        // flags from the caller go to the builder, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.imageColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$image());
        // permalink is included with the other values and equals the key of the row found by
        // copyOrUpdate, since that lookup used this same value.
        builder.addString(columnInfo.permalinkColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$permalink());
        builder.addInteger(columnInfo.recommendationCountColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$recommendationCount());
        builder.addBoolean(columnInfo.isCurrentUserRecommendColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$isCurrentUserRecommend());
        builder.addString(columnInfo.averageRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$averageRating());
        builder.addBoolean(columnInfo.isCheckedColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$isChecked());
        builder.addInteger(columnInfo.approvedMerchantReviewsCountColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$approvedMerchantReviewsCount());
        builder.addString(columnInfo.productAndServicePricingRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$productAndServicePricingRating());
        builder.addString(columnInfo.customerServiceRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$customerServiceRating());
        builder.addString(columnInfo.chanceOfFuturePurchaseRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$chanceOfFuturePurchaseRating());
        builder.addString(columnInfo.shippingAndPackagingRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$shippingAndPackagingRating());
        builder.addString(columnInfo.returnsAndReplacementPolicyRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$returnsAndReplacementPolicyRating());
        builder.addString(columnInfo.easeOfUseRatingColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$easeOfUseRating());
        builder.addString(columnInfo.merchantNameColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$merchantName());
        builder.addBoolean(columnInfo.isPopularColKey, ((com_galroro_network_model_StoreRealmProxyInterface) newObject).realmGet$isPopular());

        // Applies the collected values to the existing object instead of creating a new one, which
        // is the only difference from the tail of copy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes the row binding. The static methods use it to check whether an object already
     * belongs to a given realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: realm path, table name and object key, combined with the usual
     * 17/31 scheme. Two proxies for the same row in the same file hash alike whatever their field
     * values, which keeps this consistent with equals below.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves. A key of 4294967301
        // (2^32 + 5) becomes 5 ^ 1 = 4, and a key of 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key. Property values are never compared, so two different rows with
     * identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a plain Store is never equal to a proxy, even when all values
        // match.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_StoreRealmProxy aStore = (com_galroro_network_model_StoreRealmProxy)o;

        BaseRealm otherRealm = aStore.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // A null path on both sides counts as a match, and a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy for the same row are unequal.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Both realms must be at the same version
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) { return false;
        }

        // Table names go through the same null-tolerant comparison as the paths.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStore.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Last check, after the realm and table tests: the object key must match exactly.
        if (proxyState.getRow$realm().getObjectKey() != aStore.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }
}
