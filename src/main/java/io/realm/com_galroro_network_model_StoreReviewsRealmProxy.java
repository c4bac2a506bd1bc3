/*
 * Backs the StoreReviews model with a Realm table row: every realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys that StoreReviewsColumnInfo
 * resolves once from the schema. Static helpers cover the other ways a review enters or leaves the
 * database: building rows from a JSONObject or a JsonReader stream, copying or updating unmanaged
 * objects, inserting through native table calls, and making depth-limited detached copies. The
 * string primary key permalink may be null, is fixed when the row is created and cannot be changed
 * on a managed object. The User and Store links are handed to those classes' own proxies, which
 * share one identity cache per operation so shared or cyclic references are written once. A proxy
 * is only constructed after BaseRealm.objectContext has been filled for it, and that context is
 * cleared afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Store;
import com.galroro.network.model.StoreReviews;
import com.galroro.network.model.deals.User;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
 * The proxy extends StoreReviews so a managed instance can be used wherever the model type is
 * expected, while its overridden accessors send every field access to the database row.
 */
@SuppressWarnings("all")
public class com_galroro_network_model_StoreReviewsRealmProxy extends StoreReviews
    implements RealmObjectProxy, com_galroro_network_model_StoreReviewsRealmProxyInterface {

    /**
     * Holds the 14 column keys of the StoreReviews table. The keys are looked up by property name
     * once per schema and then read by every accessor and static helper in this class, so adding a
     * persisted field means adding a key here, a lookup in the first constructor, a line in
     * copy(src, dst), and raising the count passed to super.
     */
    static final class StoreReviewsColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the create, copy and insert helpers search it with
         * findFirstString, or with findFirstNull when the key value is null.
         */
        long permalinkColKey;
        long averageRatingColKey;
        long titleColKey;
        long contentHtmlColKey;
        long createdAtInMillisColKey;
        /**
         * Key of the link column that points at a User row; reads go through isNullLink and
         * getLink, writes through setLink or nullifyLink.
         */
        long userColKey;
        long voteValueColKey;
        long productAndServicePricingRatingColKey;
        long chanceOfFuturePurchaseRatingColKey;
        long shippingAndPackagingRatingColKey;
        long customerServiceRatingColKey;
        long returnsAndReplacementPolicyRatingColKey;
        long easeOfUseRatingColKey;
        /**
         * Key of the link column that points at a Store row, handled the same way as userColKey.
         */
        long storeColKey;

        /**
         * Resolves every key from the "StoreReviews" object schema; the 14 passed to super must
         * equal the number of addColumnDetails calls that follow, and it does for the fourteen
         * properties listed.
         */
        StoreReviewsColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StoreReviews");
            // The Java field name and the stored column name are passed as the same string, so no
            // property of this class is stored under a different name.
            this.permalinkColKey = addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.averageRatingColKey = addColumnDetails("averageRating", "averageRating", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentHtmlColKey = addColumnDetails("contentHtml", "contentHtml", objectSchemaInfo);
            this.createdAtInMillisColKey = addColumnDetails("createdAtInMillis", "createdAtInMillis", objectSchemaInfo);
            this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
            this.voteValueColKey = addColumnDetails("voteValue", "voteValue", objectSchemaInfo);
            this.productAndServicePricingRatingColKey = addColumnDetails("productAndServicePricingRating", "productAndServicePricingRating", objectSchemaInfo);
            this.chanceOfFuturePurchaseRatingColKey = addColumnDetails("chanceOfFuturePurchaseRating", "chanceOfFuturePurchaseRating", objectSchemaInfo);
            this.shippingAndPackagingRatingColKey = addColumnDetails("shippingAndPackagingRating", "shippingAndPackagingRating", objectSchemaInfo);
            this.customerServiceRatingColKey = addColumnDetails("customerServiceRating", "customerServiceRating", objectSchemaInfo);
            this.returnsAndReplacementPolicyRatingColKey = addColumnDetails("returnsAndReplacementPolicyRating", "returnsAndReplacementPolicyRating", objectSchemaInfo);
            this.easeOfUseRatingColKey = addColumnDetails("easeOfUseRating", "easeOfUseRating", objectSchemaInfo);
            this.storeColKey = addColumnDetails("store", "store", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info with the requested mutability; copy(boolean)
         * below is the caller.
         */
        StoreReviewsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The fourteen key fields are declared in this subclass rather than in ColumnInfo, so
            // they are filled here by copy(src, this) after the superclass constructor has run.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StoreReviewsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StoreReviewsColumnInfo src = (StoreReviewsColumnInfo) rawSrc;
            final StoreReviewsColumnInfo dst = (StoreReviewsColumnInfo) rawDst;
            dst.permalinkColKey = src.permalinkColKey;
            dst.averageRatingColKey = src.averageRatingColKey;
            dst.titleColKey = src.titleColKey;
            dst.contentHtmlColKey = src.contentHtmlColKey;
            dst.createdAtInMillisColKey = src.createdAtInMillisColKey;
            dst.userColKey = src.userColKey;
            dst.voteValueColKey = src.voteValueColKey;
            dst.productAndServicePricingRatingColKey = src.productAndServicePricingRatingColKey;
            dst.chanceOfFuturePurchaseRatingColKey = src.chanceOfFuturePurchaseRatingColKey;
            dst.shippingAndPackagingRatingColKey = src.shippingAndPackagingRatingColKey;
            dst.customerServiceRatingColKey = src.customerServiceRatingColKey;
            dst.returnsAndReplacementPolicyRatingColKey = src.returnsAndReplacementPolicyRatingColKey;
            dst.easeOfUseRatingColKey = src.easeOfUseRatingColKey;
            dst.storeColKey = src.storeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor reads its key from here.
     */
    private StoreReviewsColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded field names for this proxy; every accessor
     * dereferences it, so it must be set before any getter or setter runs.
     */
    private ProxyState<StoreReviews> proxyState;

    /**
     * The constructor relies on proxyState being non-null before its body runs;
     * realm$injectObjectContext is the method that sets it from BaseRealm.objectContext, and every
     * path in this class that constructs a proxy calls objectContext.set first. Marking
     * construction finished switches every setter from its under-construction branch to its
     * managed branch.
     */
    com_galroro_network_model_StoreReviewsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the binding prepared in BaseRealm.objectContext into this proxy. The early return
     * makes repeat calls harmless: once proxyState exists, a second call leaves the realm, row and
     * column keys as they were.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding this table's column info, which is what every
        // objectContext.set call in this class passes.
        this.columnInfo = (StoreReviewsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StoreReviews>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, every setter called while the proxy is under construction returns without
        // writing, so binding a proxy to an existing row with this flag off cannot overwrite its
        // columns during construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields whose under-construction writes are skipped;
        // createOrUpdateUsingJsonObject fills it with "user" and "store" when its JSON carries
        // those keys.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$permalink() {
        // Checks that the realm is still usable before touching the row; the same check comes
        // before every read and every managed write in this class.
        proxyState.getRealm$realm().checkIfValid();
        // The permalink column is nullable in the expected schema, so callers must be ready for a
        // null key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.permalinkColKey);
    }

    /**
     * The argument is never stored by this method: during construction it returns in every case,
     * and afterwards it throws. The key therefore has to be supplied when the row is created, as
     * createObjectInternal, OsObjectBuilder.addString and OsObject.createRowWithPrimaryKey do in
     * the helpers below.
     */
    @Override
    public void realmSet$permalink(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field, which may be a potential duplicate,
            //  or explicitly set to null by the user.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        // This is a primary key field, can't be changed by user
        if (proxyState.isUnderConstruction()) {
            // nothing to be done here
            return;
        } else {
            // can only be changed before the object is managed, which is dealt with above.
            proxyState.getRealm$realm().checkIfValid();
            // checkIfValid runs first, so an unusable realm fails there before this key-change
            // exception is raised.
            throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$averageRating() {
        proxyState.getRealm$realm().checkIfValid();
        // Float columns are read with getFloat; the cast only restates the return type.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.averageRatingColKey);
    }

    /**
     * Shows the setter pattern that every primitive field below repeats: under construction, the
     * write is dropped unless default values are accepted and otherwise goes through the Table
     * with a trailing true; once managed, the realm is checked and the value goes straight to the
     * row.
     */
    @Override
    public void realmSet$averageRating(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through Table with the row's object key rather than through Row, passing true
            // as the last argument, as every under-construction write in this class does and no
            // managed write does.
            row.getTable().setFloat(columnInfo.averageRatingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.averageRatingColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // Null and non-null values take different calls because the title column is nullable in
        // the expected schema; the same split appears in the managed branch below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // On a managed row a null title is written with setNull, so setString is only ever
                // called with a real string.
                proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentHtml() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentHtmlColKey);
    }

    @Override
    public void realmSet$contentHtml(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentHtmlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentHtmlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentHtmlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contentHtmlColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createdAtInMillis() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the field is a long, so a millisecond value of any
        // size round-trips without narrowing, unlike the int fields below.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdAtInMillisColKey);
    }

    @Override
    public void realmSet$createdAtInMillis(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtInMillisColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdAtInMillisColKey, value);
        }
    }

    /**
     * Resolves the link on each read: an empty link gives null before getLink is called, otherwise
     * the target's object key is fetched with getLink and turned into a managed User through
     * realm.get.
     */
    @Override
    public User realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    /**
     * The realm is cast to Realm up front because the construction path may need
     * copyToRealmOrUpdate to turn an unmanaged User into a row before it can be linked.
     */
    @Override
    public void realmSet$user(User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists "user" here when its JSON has that key, so this
            // construction-time write is skipped and the link is set afterwards from the JSON
            // value.
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // A link can only point at a row, so an unmanaged User is first copied into this realm
            // and the managed result replaces value before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userColKey);
            } else {
                proxyState.checkValidObject(value);
                // value is a managed proxy at this point, so its own proxyState yields the object
                // key that the link column stores.
                row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Unlike the construction branch, an unmanaged User is not copied here; it goes
            // straight to checkValidObject, so a managed review is linked only to a User that
            // passes that check.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's object key, read through the target proxy's own
                // state.
                proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$voteValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Integers are stored as 64-bit values and narrowed on read; a stored 4294967297 (2^32 +
        // 1) would come back as 1, though the setters in this class only write values that started
        // as an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.voteValueColKey);
    }

    @Override
    public void realmSet$voteValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.voteValueColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Widening to long is exact, so any int written here reads back unchanged through
            // realmGet$voteValue.
            proxyState.getRow$realm().setLong(columnInfo.voteValueColKey, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$productAndServicePricingRating() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as realmGet$voteValue; each of the seven int fields in this class is
        // stored and read this way.
        return (int) proxyState.getRow$realm().getLong(columnInfo.productAndServicePricingRatingColKey);
    }

    /**
     * Follows the same two-branch pattern as realmSet$voteValue; the rating is stored as a 64-bit
     * integer with no range check, so any int, negative values included, is accepted.
     */
    @Override
    public void realmSet$productAndServicePricingRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productAndServicePricingRatingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.productAndServicePricingRatingColKey, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$chanceOfFuturePurchaseRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.chanceOfFuturePurchaseRatingColKey);
    }

    /**
     * Same pattern again; nothing here limits the rating to a scale, so bounds must be enforced by
     * whoever calls it.
     */
    @Override
    public void realmSet$chanceOfFuturePurchaseRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.chanceOfFuturePurchaseRatingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.chanceOfFuturePurchaseRatingColKey, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$shippingAndPackagingRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shippingAndPackagingRatingColKey);
    }

    /**
     * Same two-branch setter; under construction with default values refused, the call is silently
     * ignored rather than rejected.
     */
    @Override
    public void realmSet$shippingAndPackagingRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shippingAndPackagingRatingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.shippingAndPackagingRatingColKey, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$customerServiceRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.customerServiceRatingColKey);
    }

    /**
     * Same two-branch setter for customerServiceRating, widening the int to long only in the
     * managed branch, where Row.setLong needs it.
     */
    @Override
    public void realmSet$customerServiceRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.customerServiceRatingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.customerServiceRatingColKey, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$returnsAndReplacementPolicyRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.returnsAndReplacementPolicyRatingColKey);
    }

    /**
     * Same two-branch setter for returnsAndReplacementPolicyRating.
     */
    @Override
    public void realmSet$returnsAndReplacementPolicyRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.returnsAndReplacementPolicyRatingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.returnsAndReplacementPolicyRatingColKey, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$easeOfUseRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.easeOfUseRatingColKey);
    }

    /**
     * Same two-branch setter for easeOfUseRating, the last of the int fields.
     */
    @Override
    public void realmSet$easeOfUseRating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.easeOfUseRatingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.easeOfUseRatingColKey, (long) value);
        }
    }

    /**
     * Same per-read lookup as realmGet$user, producing a managed Store for the linked row or null
     * when the link is empty.
     */
    @Override
    public Store realmGet$store() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.storeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Store.class, proxyState.getRow$realm().getLink(columnInfo.storeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$user: the "store" exclusion is honoured only during construction, an
     * unmanaged Store is copied in only during construction, and a null value clears the link in
     * both branches.
     */
    @Override
    public void realmSet$store(Store value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("store")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealmOrUpdate returns the managed counterpart, which replaces value so the
                // link below can read its object key.
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.storeColKey);
            } else {
                // The Store must pass checkValidObject before its object key is read for the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.storeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.storeColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.storeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Gives other code access to this proxy's realm and row; the link setters and static helpers
     * call it on other objects to read their object keys and realm paths.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table the proxy expects: 14 persisted properties in the same order as the
     * column-info fields, with permalink as primary key and two object links; the 14 passed to the
     * builder matches the number of properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StoreReviews", false, 14, 0);
        // The primary key is not marked required, which is why null is a legal key in every lookup
        // below, through findFirstNull or nativeFindFirstNull.
        builder.addPersistedProperty("", "permalink", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The float and integer fields are required, so both JSON paths reject an explicit null
        // for them instead of storing one.
        builder.addPersistedProperty("", "averageRating", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "contentHtml", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "createdAtInMillis", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The link target is named by its internal class name "User"; a link property takes no
        // primary-key, index or required flags here.
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "User");
        builder.addPersistedProperty("", "voteValue", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "productAndServicePricingRating", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "chanceOfFuturePurchaseRating", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "shippingAndPackagingRating", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "customerServiceRating", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "returnsAndReplacementPolicyRating", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "easeOfUseRating", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("", "store", RealmFieldType.OBJECT, "Store");
        return builder.build();
    }

    /**
     * Returns the schema object built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info with keys resolved against the given schema, which must contain the
     * "StoreReviews" object schema.
     */
    public static StoreReviewsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoreReviewsColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, the same string used in the schema builder and in the column-info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "StoreReviews";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StoreReviews";
    }

    /**
     * Applies one JSON object to the database and returns the managed review. With update true, an
     * existing row whose permalink matches is reused; otherwise, or when none matches, a new row
     * is created with that key. Only keys present in the JSON are applied, so absent fields keep
     * their current values, while an explicit null on a required number throws
     * IllegalArgumentException. Nested user and store objects are created or updated recursively
     * with the same update flag.
     */
    @SuppressWarnings("cast")
    public static StoreReviews createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // At most two names, "user" and "store", are ever added, hence the capacity.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_galroro_network_model_StoreReviewsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(StoreReviews.class);
            StoreReviewsColumnInfo columnInfo = (StoreReviewsColumnInfo) realm.getSchema().getColumnInfo(StoreReviews.class);
            long pkColumnKey = columnInfo.permalinkColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a JSON without permalink
            // searches for the row whose key is null; if none exists, the creation step below then
            // throws for the missing key.
            if (json.isNull("permalink")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getString coerces a non-string value, so a numeric permalink such as 123 is
                // looked up as the string "123".
                rowIndex = table.findFirstString(pkColumnKey, json.getString("permalink"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for accepting defaults means setters run during construction
                    // write nothing, so the bound row keeps its values until the JSON fields are
                    // applied below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StoreReviews.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galroro_network_model_StoreReviewsRealmProxy();
                } finally {
                    // Cleared in finally so a failure while constructing the proxy does not leave
                    // this row bound in the context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no existing row matched; the exclusions below only
        // affect this newly created object.
        if (obj == null) {
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("store")) {
                excludeFields.add("store");
            }
            if (json.has("permalink")) {
                if (json.isNull("permalink")) {
                    // A JSON null key creates a row with a null primary key; true is passed so
                    // default values are accepted for the new row, apart from the excluded links.
                    obj = (io.realm.com_galroro_network_model_StoreReviewsRealmProxy) realm.createObjectInternal(StoreReviews.class, null, true, excludeFields);
                } else {
                    // The key is fixed here at row creation, which is the only point where it can
                    // be set.
                    obj = (io.realm.com_galroro_network_model_StoreReviewsRealmProxy) realm.createObjectInternal(StoreReviews.class, json.getString("permalink"), true, excludeFields);
                }
            } else {
                // The key check comes after the update lookup, so with update true a JSON lacking
                // permalink can still succeed when a row with a null key already exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
            }
        }
        // Read as a double and narrowed to float, so 4.25 is stored exactly while 0.1 is stored as
        // the nearest float value.
        if (json.has("averageRating")) {
            if (json.isNull("averageRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'averageRating' to null.");
            } else {
                obj.realmSet$averageRating((float) json.getDouble("averageRating"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("contentHtml")) {
            if (json.isNull("contentHtml")) {
                obj.realmSet$contentHtml(null);
            } else {
                obj.realmSet$contentHtml((String) json.getString("contentHtml"));
            }
        }
        // Like the other required numbers, an explicit null is rejected; an absent key leaves the
        // stored value alone.
        if (json.has("createdAtInMillis")) {
            if (json.isNull("createdAtInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
            } else {
                // Read with getLong so a full 64-bit millisecond count is kept.
                obj.realmSet$createdAtInMillis((long) json.getLong("createdAtInMillis"));
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                obj.realmSet$user(null);
            } else {
                // The nested User is created or updated first, with the same update flag, and the
                // returned managed User is then linked; excluding "user" earlier kept the
                // construction step from writing a link that this would replace.
                User userObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                obj.realmSet$user(userObj);
            }
        }
        if (json.has("voteValue")) {
            if (json.isNull("voteValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
            } else {
                obj.realmSet$voteValue((int) json.getInt("voteValue"));
            }
        }
        if (json.has("productAndServicePricingRating")) {
            if (json.isNull("productAndServicePricingRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productAndServicePricingRating' to null.");
            } else {
                obj.realmSet$productAndServicePricingRating((int) json.getInt("productAndServicePricingRating"));
            }
        }
        if (json.has("chanceOfFuturePurchaseRating")) {
            if (json.isNull("chanceOfFuturePurchaseRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chanceOfFuturePurchaseRating' to null.");
            } else {
                obj.realmSet$chanceOfFuturePurchaseRating((int) json.getInt("chanceOfFuturePurchaseRating"));
            }
        }
        if (json.has("shippingAndPackagingRating")) {
            if (json.isNull("shippingAndPackagingRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAndPackagingRating' to null.");
            } else {
                obj.realmSet$shippingAndPackagingRating((int) json.getInt("shippingAndPackagingRating"));
            }
        }
        if (json.has("customerServiceRating")) {
            if (json.isNull("customerServiceRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerServiceRating' to null.");
            } else {
                obj.realmSet$customerServiceRating((int) json.getInt("customerServiceRating"));
            }
        }
        if (json.has("returnsAndReplacementPolicyRating")) {
            if (json.isNull("returnsAndReplacementPolicyRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'returnsAndReplacementPolicyRating' to null.");
            } else {
                obj.realmSet$returnsAndReplacementPolicyRating((int) json.getInt("returnsAndReplacementPolicyRating"));
            }
        }
        if (json.has("easeOfUseRating")) {
            if (json.isNull("easeOfUseRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'easeOfUseRating' to null.");
            } else {
                obj.realmSet$easeOfUseRating((int) json.getInt("easeOfUseRating"));
            }
        }
        if (json.has("store")) {
            if (json.isNull("store")) {
                obj.realmSet$store(null);
            } else {
                // The nested Store goes through its own proxy's JSON method with the same update
                // flag before being linked.
                Store storeObj = com_galroro_network_model_StoreRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("store"), update);
                obj.realmSet$store(storeObj);
            }
        }
        // obj is always a managed proxy here: either bound to an existing row or created by
        // createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged StoreReviews, then stores it with
     * copyToRealmOrUpdate, so with a matching permalink the existing row is updated rather than
     * duplicated. Required numbers given as null throw, unknown names are skipped, and a missing
     * permalink is rejected once the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static StoreReviews createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This object is not bound to any row; it only reaches the database through the final
        // copyToRealmOrUpdate.
        StoreReviews obj = new StoreReviews();
        // Set when the permalink name appears at all, even with a null value, so an explicit null
        // key is accepted and only a missing name is rejected.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("permalink")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$permalink((String) reader.nextString());
                } else {
                    // The null token must be consumed with skipValue so the reader moves on to the
                    // next name.
                    reader.skipValue();
                    obj.realmSet$permalink(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("averageRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, so the reader has moved past the
                    // value, though parsing of this object stops here.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'averageRating' to null.");
                } else {
                    // Read as a double and narrowed to float, as in the JSONObject path.
                    obj.realmSet$averageRating((float) reader.nextDouble());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("contentHtml")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contentHtml((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contentHtml(null);
                }
            } else if (name.equals("createdAtInMillis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
                } else {
                    // nextLong keeps the full 64-bit timestamp.
                    obj.realmSet$createdAtInMillis((long) reader.nextLong());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$user(null);
                } else {
                    // The nested user object is parsed and stored through the User proxy's own
                    // stream method, and the resulting User is held by the still unmanaged review
                    // until the final copy.
                    User userObj = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$user(userObj);
                }
            } else if (name.equals("voteValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
                } else {
                    obj.realmSet$voteValue((int) reader.nextInt());
                }
            } else if (name.equals("productAndServicePricingRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productAndServicePricingRating' to null.");
                } else {
                    obj.realmSet$productAndServicePricingRating((int) reader.nextInt());
                }
            } else if (name.equals("chanceOfFuturePurchaseRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chanceOfFuturePurchaseRating' to null.");
                } else {
                    obj.realmSet$chanceOfFuturePurchaseRating((int) reader.nextInt());
                }
            } else if (name.equals("shippingAndPackagingRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAndPackagingRating' to null.");
                } else {
                    obj.realmSet$shippingAndPackagingRating((int) reader.nextInt());
                }
            } else if (name.equals("customerServiceRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerServiceRating' to null.");
                } else {
                    obj.realmSet$customerServiceRating((int) reader.nextInt());
                }
            } else if (name.equals("returnsAndReplacementPolicyRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'returnsAndReplacementPolicyRating' to null.");
                } else {
                    obj.realmSet$returnsAndReplacementPolicyRating((int) reader.nextInt());
                }
            } else if (name.equals("easeOfUseRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'easeOfUseRating' to null.");
                } else {
                    obj.realmSet$easeOfUseRating((int) reader.nextInt());
                }
            } else if (name.equals("store")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // An explicit null store leaves the unmanaged review without a link, which the
                    // final copy then stores as an empty link.
                    obj.realmSet$store(null);
                } else {
                    Store storeObj = com_galroro_network_model_StoreRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$store(storeObj);
                }
            } else {
                // Names this class does not know are skipped together with their whole value, so
                // extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, so a missing permalink is
        // reported only once the closing brace has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
        }
        // The managed copy is returned; obj itself stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Used by copy to wrap a row just created by OsObjectBuilder, with column info taken from the
     * realm's schema for StoreReviews.
     */
    static com_galroro_network_model_StoreReviewsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Binds a new proxy to the given row without accepting default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StoreReviews.class), false, Collections.<String>emptyList());
        com_galroro_network_model_StoreReviewsRealmProxy obj = new com_galroro_network_model_StoreReviewsRealmProxy();
        // Clearing right after construction keeps this binding from being picked up by the next
        // proxy built from the same context.
        objectContext.clear();
        return obj;
    }

    /**
     * Turns object into a managed review in realm, reusing what already exists. An object managed
     * by a live realm on another thread is rejected, and one managed by a realm with the same path
     * is returned unchanged. Otherwise the cache is checked; then, if update is true, the table is
     * searched by permalink and a match is overwritten through update, while no match, or update
     * false, leads to copy building a new row.
     */
    public static StoreReviews copyOrUpdate(Realm realm, StoreReviewsColumnInfo columnInfo, StoreReviews object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip these checks and are always copied or updated
        // by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // The same path means the same database file, so the object is already stored and no
            // copy is made, even when it comes from another Realm instance.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results already produced during this operation;
        // checking it first stops cyclic links from recursing without end and keeps a shared
        // object from being written twice.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (StoreReviews) realmObject;
        }

        com_galroro_network_model_StoreReviewsRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StoreReviews.class);
            long pkColumnKey = columnInfo.permalinkColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$permalink();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Defaults are refused while binding, so constructing the proxy leaves the
                    // matched row's values untouched until update writes them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_galroro_network_model_StoreReviewsRealmProxy();
                    // The match is cached before update resolves links, so a User or Store that
                    // links back to this review reuses this row.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object is copied as new; update is still passed to
                // copy so its linked objects can update existing rows.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject: plain fields are gathered into an OsObjectBuilder and
     * written in one createNewObject call, the result is cached, and then the two links are
     * resolved. A User or Store already in the cache is linked as it is; any other is passed to
     * its proxy's copyOrUpdate with the same update flag, cache and flags.
     */
    public static StoreReviews copy(Realm realm, StoreReviewsColumnInfo columnInfo, StoreReviews newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreReviews) cachedRealmObject;
        }

        com_galroro_network_model_StoreReviewsRealmProxyInterface realmObjectSource = (com_galroro_network_model_StoreReviewsRealmProxyInterface) newObject;

        Table table = realm.getTable(StoreReviews.class);
        // flags are handed to the builder unchanged; this class never reads them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields first; links are set once the managed object exists and is cached
        builder.addString(columnInfo.permalinkColKey, realmObjectSource.realmGet$permalink());
        builder.addFloat(columnInfo.averageRatingColKey, realmObjectSource.realmGet$averageRating());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.contentHtmlColKey, realmObjectSource.realmGet$contentHtml());
        builder.addInteger(columnInfo.createdAtInMillisColKey, realmObjectSource.realmGet$createdAtInMillis());
        builder.addInteger(columnInfo.voteValueColKey, realmObjectSource.realmGet$voteValue());
        builder.addInteger(columnInfo.productAndServicePricingRatingColKey, realmObjectSource.realmGet$productAndServicePricingRating());
        builder.addInteger(columnInfo.chanceOfFuturePurchaseRatingColKey, realmObjectSource.realmGet$chanceOfFuturePurchaseRating());
        builder.addInteger(columnInfo.shippingAndPackagingRatingColKey, realmObjectSource.realmGet$shippingAndPackagingRating());
        builder.addInteger(columnInfo.customerServiceRatingColKey, realmObjectSource.realmGet$customerServiceRating());
        builder.addInteger(columnInfo.returnsAndReplacementPolicyRatingColKey, realmObjectSource.realmGet$returnsAndReplacementPolicyRating());
        builder.addInteger(columnInfo.easeOfUseRatingColKey, realmObjectSource.realmGet$easeOfUseRating());

        // The builder creates the row, and newProxyInstance binds a proxy to it with default
        // values refused.
        com_galroro_network_model_StoreReviewsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are resolved lets a linked object that points back at this
        // review find this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            // The proxy is fully constructed by now, so this goes through the managed branch of
            // realmSet$user and clears the link.
            realmObjectCopy.realmSet$user(null);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                // The recursive call shares this cache, so a cycle that leads back to this review
                // returns the copy cached just above.
                realmObjectCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, update, cache, flags));
            }
        }

        Store storeObj = realmObjectSource.realmGet$store();
        if (storeObj == null) {
            realmObjectCopy.realmSet$store(null);
        } else {
            Store cachestore = (Store) cache.get(storeObj);
            if (cachestore != null) {
                realmObjectCopy.realmSet$store(cachestore);
            } else {
                // Same resolution as for the user link, through the Store proxy's copyOrUpdate
                // with its own column info.
                realmObjectCopy.realmSet$store(com_galroro_network_model_StoreRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_StoreRealmProxy.StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class), storeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one review into realm through native table calls, without building a proxy for the
     * new row, and returns its object key. An object already managed by a live realm with the same
     * path is not written again. No row may already hold the same permalink: a match goes to
     * Table.throwDuplicatePrimaryKeyException instead of being reused. Linked User and Store
     * objects are inserted on demand through their proxies' insert, sharing the cache of object
     * keys.
     */
    public static long insert(Realm realm, StoreReviews object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StoreReviews.class);
        // The native pointer is what the static Table.native calls below take in place of a Table
        // or Row object.
        long tableNativePtr = table.getNativePtr();
        StoreReviewsColumnInfo columnInfo = (StoreReviewsColumnInfo) realm.getSchema().getColumnInfo(StoreReviews.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        String primaryKeyValue = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key at once, since the key cannot be written
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so a linked object that refers back to this review
        // maps to this row key rather than being inserted again.
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.averageRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$averageRating(), false);
        String realmGet$title = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$title();
        // A null title is not written, so the new row's title stays as created; insertOrUpdate
        // writes an explicit null instead because its row may already hold a value.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$contentHtml = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$contentHtml();
        if (realmGet$contentHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColKey, rowIndex, realmGet$contentHtml, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$createdAtInMillis(), false);

        User userObj = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            // The cache maps model objects to row keys; a User already seen in this operation is
            // linked without being inserted again.
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$voteValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productAndServicePricingRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$productAndServicePricingRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$chanceOfFuturePurchaseRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shippingAndPackagingRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$shippingAndPackagingRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerServiceRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$customerServiceRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$returnsAndReplacementPolicyRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.easeOfUseRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$easeOfUseRating(), false);

        Store storeObj = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$store();
        if (storeObj != null) {
            // Same cache-or-insert step for the Store link; a null store leaves the new row's link
            // empty.
            Long cachestore = cache.get(storeObj);
            if (cachestore == null) {
                cachestore = com_galroro_network_model_StoreRealmProxy.insert(realm, storeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storeColKey, rowIndex, cachestore, false);
        }
        // The object key of the new row, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same rules as the single insert, looking up
     * the table, pointer and column info once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StoreReviews.class);
        long tableNativePtr = table.getNativePtr();
        StoreReviewsColumnInfo columnInfo = (StoreReviewsColumnInfo) realm.getSchema().getColumnInfo(StoreReviews.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        StoreReviews object = null;
        while (objects.hasNext()) {
            object = (StoreReviews) objects.next();
            // Objects already in the cache were written earlier in this batch, either directly or
            // as a link target, and are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A review already managed in this realm file is not written; only its object key
                // is cached so links from later objects can use it.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$permalink();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A key that already exists is handed to throwDuplicatePrimaryKeyException, as in
                // the single insert, rather than overwritten.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetFloat(tableNativePtr, columnInfo.averageRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$averageRating(), false);
            String realmGet$title = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$contentHtml = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$contentHtml();
            if (realmGet$contentHtml != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColKey, rowIndex, realmGet$contentHtml, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$createdAtInMillis(), false);

            User userObj = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$voteValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productAndServicePricingRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$productAndServicePricingRating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$chanceOfFuturePurchaseRating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shippingAndPackagingRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$shippingAndPackagingRating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.customerServiceRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$customerServiceRating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$returnsAndReplacementPolicyRating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.easeOfUseRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$easeOfUseRating(), false);

            Store storeObj = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$store();
            if (storeObj != null) {
                Long cachestore = cache.get(storeObj);
                if (cachestore == null) {
                    cachestore = com_galroro_network_model_StoreRealmProxy.insert(realm, storeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.storeColKey, rowIndex, cachestore, false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the same permalink is reused and overwritten instead
     * of rejected. Every field is written, including explicit nulls for the strings and cleared
     * links, so nothing from the previous row contents survives: an existing row with title "A"
     * ends with a null title when the object's title is null.
     */
    public static long insertOrUpdate(Realm realm, StoreReviews object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StoreReviews.class);
        long tableNativePtr = table.getNativePtr();
        StoreReviewsColumnInfo columnInfo = (StoreReviewsColumnInfo) realm.getSchema().getColumnInfo(StoreReviews.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        String primaryKeyValue = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one is reused without a duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.averageRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$averageRating(), false);
        String realmGet$title = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            // Clears any old title on a reused row; insert skips this because its row is always
            // new.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$contentHtml = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$contentHtml();
        if (realmGet$contentHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColKey, rowIndex, realmGet$contentHtml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentHtmlColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$createdAtInMillis(), false);

        User userObj = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                // The linked User goes through insertOrUpdate rather than insert, matching this
                // method's overwrite behaviour.
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        } else {
            // A null user clears a link that a reused row may still hold.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$voteValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productAndServicePricingRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$productAndServicePricingRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$chanceOfFuturePurchaseRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shippingAndPackagingRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$shippingAndPackagingRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerServiceRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$customerServiceRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$returnsAndReplacementPolicyRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.easeOfUseRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$easeOfUseRating(), false);

        Store storeObj = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$store();
        if (storeObj != null) {
            Long cachestore = cache.get(storeObj);
            if (cachestore == null) {
                cachestore = com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, storeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storeColKey, rowIndex, cachestore, false);
        } else {
            // Likewise clears a stale store link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.storeColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-file skips as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StoreReviews.class);
        long tableNativePtr = table.getNativePtr();
        StoreReviewsColumnInfo columnInfo = (StoreReviewsColumnInfo) realm.getSchema().getColumnInfo(StoreReviews.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        StoreReviews object = null;
        while (objects.hasNext()) {
            object = (StoreReviews) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$permalink();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Only a missing key creates a row; a matching row is overwritten field by field
                // below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetFloat(tableNativePtr, columnInfo.averageRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$averageRating(), false);
            String realmGet$title = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$contentHtml = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$contentHtml();
            if (realmGet$contentHtml != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColKey, rowIndex, realmGet$contentHtml, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentHtmlColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$createdAtInMillis(), false);

            User userObj = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
            } else {
                // Clears the user link on a reused row when the object has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$voteValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productAndServicePricingRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$productAndServicePricingRating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.chanceOfFuturePurchaseRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$chanceOfFuturePurchaseRating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shippingAndPackagingRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$shippingAndPackagingRating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.customerServiceRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$customerServiceRating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.returnsAndReplacementPolicyRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$returnsAndReplacementPolicyRating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.easeOfUseRatingColKey, rowIndex, ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$easeOfUseRating(), false);

            Store storeObj = ((com_galroro_network_model_StoreReviewsRealmProxyInterface) object).realmGet$store();
            if (storeObj != null) {
                Long cachestore = cache.get(storeObj);
                if (cachestore == null) {
                    cachestore = com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, storeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.storeColKey, rowIndex, cachestore, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.storeColKey, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed review, following links down to maxDepth. Objects
     * beyond that depth, and a null input, become null, and the cache keyed by the managed object
     * makes each one copy into a single unmanaged instance. With maxDepth 1, the review at depth 0
     * gets its fields plus a copied User and Store at depth 1, whose own links at depth 2 come
     * back null.
     */
    public static StoreReviews createDetachedCopy(StoreReviews realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoreReviews unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StoreReviews();
            // The new copy is cached before its fields are filled, so a link cycle that reaches
            // this review again returns the same unmanaged object instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 and met again at depth 2 or 3 is
                // returned as it is; met at depth 1, it is refilled below so its links are
                // followed one level further.
                return (StoreReviews) cachedObject.object;
            }
            unmanagedObject = (StoreReviews) cachedObject.object;
            // Recording the lower depth means later visits at this depth or deeper reuse the
            // fuller copy.
            cachedObject.minDepth = currentDepth;
        }
        com_galroro_network_model_StoreReviewsRealmProxyInterface unmanagedCopy = (com_galroro_network_model_StoreReviewsRealmProxyInterface) unmanagedObject;
        com_galroro_network_model_StoreReviewsRealmProxyInterface realmSource = (com_galroro_network_model_StoreReviewsRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain StoreReviews created above, so the proxy's permalink setter,
        // which never stores a value, is not the one called here.
        unmanagedCopy.realmSet$permalink(realmSource.realmGet$permalink());
        unmanagedCopy.realmSet$averageRating(realmSource.realmGet$averageRating());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$contentHtml(realmSource.realmGet$contentHtml());
        unmanagedCopy.realmSet$createdAtInMillis(realmSource.realmGet$createdAtInMillis());

        // Deep copy of user
        unmanagedCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$voteValue(realmSource.realmGet$voteValue());
        unmanagedCopy.realmSet$productAndServicePricingRating(realmSource.realmGet$productAndServicePricingRating());
        unmanagedCopy.realmSet$chanceOfFuturePurchaseRating(realmSource.realmGet$chanceOfFuturePurchaseRating());
        unmanagedCopy.realmSet$shippingAndPackagingRating(realmSource.realmGet$shippingAndPackagingRating());
        unmanagedCopy.realmSet$customerServiceRating(realmSource.realmGet$customerServiceRating());
        unmanagedCopy.realmSet$returnsAndReplacementPolicyRating(realmSource.realmGet$returnsAndReplacementPolicyRating());
        unmanagedCopy.realmSet$easeOfUseRating(realmSource.realmGet$easeOfUseRating());

        // Deep copy of store
        unmanagedCopy.realmSet$store(com_galroro_network_model_StoreRealmProxy.createDetachedCopy(realmSource.realmGet$store(), currentDepth + 1, maxDepth, cache));

        // The same instance that was cached, now filled.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. All values, nulls for the links included, are collected in an OsObjectBuilder
     * and written together by updateExistingTopLevelObject, so every column takes newObject's
     * value. Linked objects come from the cache when present; otherwise they go through their
     * proxies' copyOrUpdate with update forced to true.
     */
    static StoreReviews update(Realm realm, StoreReviewsColumnInfo columnInfo, StoreReviews realmObject, StoreReviews newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galroro_network_model_StoreReviewsRealmProxyInterface realmObjectTarget = (com_galroro_network_model_StoreReviewsRealmProxyInterface) realmObject;
        com_galroro_network_model_StoreReviewsRealmProxyInterface realmObjectSource = (com_galroro_network_model_StoreReviewsRealmProxyInterface) newObject;
        Table table = realm.getTable(StoreReviews.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is added too; it carries the same value that copyOrUpdate used to find this row.
        builder.addString(columnInfo.permalinkColKey, realmObjectSource.realmGet$permalink());
        builder.addFloat(columnInfo.averageRatingColKey, realmObjectSource.realmGet$averageRating());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.contentHtmlColKey, realmObjectSource.realmGet$contentHtml());
        builder.addInteger(columnInfo.createdAtInMillisColKey, realmObjectSource.realmGet$createdAtInMillis());

        {
            User userObj = realmObjectSource.realmGet$user();
            if (userObj == null) {
                // An explicit null entry clears the link instead of leaving the old target in
                // place.
                builder.addNull(columnInfo.userColKey);
            } else {
                User cacheuser = (User) cache.get(userObj);
                if (cacheuser != null) {
                    builder.addObject(columnInfo.userColKey, cacheuser);
                } else {
                    // update is always true here, since this path only runs when the review itself
                    // is being updated.
                    builder.addObject(columnInfo.userColKey, com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, true, cache, flags));
                }
            }
        }

        builder.addInteger(columnInfo.voteValueColKey, realmObjectSource.realmGet$voteValue());
        builder.addInteger(columnInfo.productAndServicePricingRatingColKey, realmObjectSource.realmGet$productAndServicePricingRating());
        builder.addInteger(columnInfo.chanceOfFuturePurchaseRatingColKey, realmObjectSource.realmGet$chanceOfFuturePurchaseRating());
        builder.addInteger(columnInfo.shippingAndPackagingRatingColKey, realmObjectSource.realmGet$shippingAndPackagingRating());
        builder.addInteger(columnInfo.customerServiceRatingColKey, realmObjectSource.realmGet$customerServiceRating());
        builder.addInteger(columnInfo.returnsAndReplacementPolicyRatingColKey, realmObjectSource.realmGet$returnsAndReplacementPolicyRating());
        builder.addInteger(columnInfo.easeOfUseRatingColKey, realmObjectSource.realmGet$easeOfUseRating());

        {
            Store storeObj = realmObjectSource.realmGet$store();
            if (storeObj == null) {
                // Same null entry for the store link, so a review without a store loses any store
                // it had.
                builder.addNull(columnInfo.storeColKey);
            } else {
                Store cachestore = (Store) cache.get(storeObj);
                if (cachestore != null) {
                    builder.addObject(columnInfo.storeColKey, cachestore);
                } else {
                    builder.addObject(columnInfo.storeColKey, com_galroro_network_model_StoreRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_StoreRealmProxy.StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class), storeObj, true, cache, flags));
                }
            }
        }

        // Nothing collected above is written to this row until this call.
        builder.updateExistingTopLevelObject();
        // The returned proxy is the one already bound to the row, so callers read the updated
        // values through it.
        return realmObject;
    }

    /**
     * Lists every field in declaration order, for example StoreReviews =
     * proxy[{permalink:abc},{averageRating:4.5},...]. Links print only their class name or "null",
     * so a cycle through User or Store cannot recurse, and an invalid object prints "Invalid
     * object" without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoreReviews = proxy[");
        stringBuilder.append("{permalink:");
        stringBuilder.append(realmGet$permalink() != null ? realmGet$permalink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{averageRating:");
        stringBuilder.append(realmGet$averageRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentHtml:");
        stringBuilder.append(realmGet$contentHtml() != null ? realmGet$contentHtml() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAtInMillis:");
        stringBuilder.append(realmGet$createdAtInMillis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        // Only presence is shown: the text User when linked, null otherwise.
        stringBuilder.append(realmGet$user() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voteValue:");
        stringBuilder.append(realmGet$voteValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productAndServicePricingRating:");
        stringBuilder.append(realmGet$productAndServicePricingRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chanceOfFuturePurchaseRating:");
        stringBuilder.append(realmGet$chanceOfFuturePurchaseRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingAndPackagingRating:");
        stringBuilder.append(realmGet$shippingAndPackagingRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerServiceRating:");
        stringBuilder.append(realmGet$customerServiceRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnsAndReplacementPolicyRating:");
        stringBuilder.append(realmGet$returnsAndReplacementPolicyRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{easeOfUseRating:");
        stringBuilder.append(realmGet$easeOfUseRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store:");
        stringBuilder.append(realmGet$store() != null ? "Store" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derived from the realm path, table name and object key, three of the values equals compares,
     * so equal proxies always hash alike; frozen state and version, which equals also checks, are
     * left out and do not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 seeds the result and each part is mixed in by multiplying by 31 and adding; a null
        // path or name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for a key of 4294967299 (2^32 + 3), the shift gives
        // 1, the XOR gives 4294967298, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same concrete class and refer to the same
     * object key in the same table of the same realm path, with the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an unmanaged StoreReviews never equals a
        // proxy even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_StoreReviewsRealmProxy aStoreReviews = (com_galroro_network_model_StoreReviewsRealmProxy)o;

        BaseRealm otherRealm = aStoreReviews.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes two proxies of the same row unequal when they were obtained
        // at different versions of the realm, such as two frozen snapshots of different versions.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aStoreReviews.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key identifies the row within its table; together with the checks above it
        // identifies the stored object.
        if (proxyState.getRow$realm().getObjectKey() != aStoreReviews.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
