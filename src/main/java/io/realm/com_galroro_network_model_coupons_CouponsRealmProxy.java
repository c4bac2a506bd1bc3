/*
 * Maps the Coupons model onto one row of a Realm database table: each realmGet$/realmSet$ accessor
 * reads or writes a single column of the bound row, using the column keys held in
 * CouponsColumnInfo. A proxy gets its realm, row, column keys and construction options from the
 * thread-local BaseRealm.objectContext. Factories such as newProxyInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject set that context just before calling the constructor and clear it
 * afterwards. Static helpers bring data into the database by several routes: JSON objects and
 * streams, copy/copyOrUpdate/update through OsObjectBuilder, and insert/insertOrUpdate through
 * direct native table calls, each keeping an identity cache so a linked Store or User, or a link
 * cycle, maps to one row. createDetachedCopy goes the other way, building plain Coupons objects
 * down to a chosen link depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Store;
import com.galroro.network.model.coupons.Coupons;
import com.galroro.network.model.deals.User;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of Coupons whose instances are each bound to one table row. Every getter first
 * calls checkIfValid on the realm, so use of an invalid realm is rejected before any column is
 * read. Setters take one of two paths, chosen by whether the proxy is still under construction.
 */
public class com_galroro_network_model_coupons_CouponsRealmProxy extends Coupons
    implements RealmObjectProxy, com_galroro_network_model_coupons_CouponsRealmProxyInterface {

    /**
     * Holds the numeric key of each of the 29 Coupons columns, so accessors never look a column up
     * by name on each read or write. Instances come from createColumnInfo, from copy(boolean), and
     * from realm.getSchema().getColumnInfo(Coupons.class) in the static helpers below.
     */
    static final class CouponsColumnInfo extends ColumnInfo {
        /**
         * Each key is filled in by the schema constructor and duplicated by copy(src, dst); a key
         * missing from either place keeps Java's default of zero in copies, pointing accessors at
         * the wrong column.
         */
        long idColKey;
        long titleColKey;
        long descriptionColKey;
        long redemptionCountColKey;
        long discountColKey;
        long expiry_dateColKey;
        long expiryDateInMillisColKey;
        /**
         * Key of a link column: the cell holds the object key of a Store row, or is empty, rather
         * than the Store's own values.
         */
        long storeColKey;
        long shareUrlColKey;
        long couponTypeColKey;
        long couponUrlColKey;
        long imageColKey;
        long voteValueColKey;
        long totalVotesColKey;
        long couponCodeColKey;
        long mobileVerificationRequiredColKey;
        /**
         * Link column to a User row; it is handled the same way as the store link everywhere in
         * this class.
         */
        long userColKey;
        /**
         * The eight columns from storesCoupons through deepLinkCoupons are all required long
         * values, read with getLong without narrowing and written with setLong.
         */
        long storesCouponsColKey;
        long allCouponsColKey;
        long categoryCouponsColKey;
        long userCouponsColKey;
        long searchCouponsColKey;
        long festivalCouponsColKey;
        long detailsCouponsColKey;
        long deepLinkCouponsColKey;
        long festivalPermalinkColKey;
        long categoryPermalinkColKey;
        long lastVerifiedAtInMillisColKey;
        long lastVerifiedAtColKey;

        /**
         * Resolves each key by property name from the "Coupons" object schema of the opened realm,
         * so the keys follow the columns actually present in that schema.
         */
        CouponsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class's detail map for 29 entries, the number of addColumnDetails
            // calls below; adding a property means raising this and the count in
            // createExpectedObjectSchemaInfo together.
            super(29);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Coupons");
            // The Java field name and the stored column name are passed separately; every pair in
            // this constructor is identical, so no property is stored under a different name.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.redemptionCountColKey = addColumnDetails("redemptionCount", "redemptionCount", objectSchemaInfo);
            this.discountColKey = addColumnDetails("discount", "discount", objectSchemaInfo);
            this.expiry_dateColKey = addColumnDetails("expiry_date", "expiry_date", objectSchemaInfo);
            this.expiryDateInMillisColKey = addColumnDetails("expiryDateInMillis", "expiryDateInMillis", objectSchemaInfo);
            this.storeColKey = addColumnDetails("store", "store", objectSchemaInfo);
            this.shareUrlColKey = addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            this.couponTypeColKey = addColumnDetails("couponType", "couponType", objectSchemaInfo);
            this.couponUrlColKey = addColumnDetails("couponUrl", "couponUrl", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.voteValueColKey = addColumnDetails("voteValue", "voteValue", objectSchemaInfo);
            this.totalVotesColKey = addColumnDetails("totalVotes", "totalVotes", objectSchemaInfo);
            this.couponCodeColKey = addColumnDetails("couponCode", "couponCode", objectSchemaInfo);
            this.mobileVerificationRequiredColKey = addColumnDetails("mobileVerificationRequired", "mobileVerificationRequired", objectSchemaInfo);
            this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
            this.storesCouponsColKey = addColumnDetails("storesCoupons", "storesCoupons", objectSchemaInfo);
            this.allCouponsColKey = addColumnDetails("allCoupons", "allCoupons", objectSchemaInfo);
            this.categoryCouponsColKey = addColumnDetails("categoryCoupons", "categoryCoupons", objectSchemaInfo);
            this.userCouponsColKey = addColumnDetails("userCoupons", "userCoupons", objectSchemaInfo);
            this.searchCouponsColKey = addColumnDetails("searchCoupons", "searchCoupons", objectSchemaInfo);
            this.festivalCouponsColKey = addColumnDetails("festivalCoupons", "festivalCoupons", objectSchemaInfo);
            this.detailsCouponsColKey = addColumnDetails("detailsCoupons", "detailsCoupons", objectSchemaInfo);
            this.deepLinkCouponsColKey = addColumnDetails("deepLinkCoupons", "deepLinkCoupons", objectSchemaInfo);
            this.festivalPermalinkColKey = addColumnDetails("festivalPermalink", "festivalPermalink", objectSchemaInfo);
            this.categoryPermalinkColKey = addColumnDetails("categoryPermalink", "categoryPermalink", objectSchemaInfo);
            this.lastVerifiedAtInMillisColKey = addColumnDetails("lastVerifiedAtInMillis", "lastVerifiedAtInMillis", objectSchemaInfo);
            this.lastVerifiedAtColKey = addColumnDetails("lastVerifiedAt", "lastVerifiedAt", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its own state and
         * mutability, then copy(src, this) transfers the 29 keys, which the base class has no
         * fields for.
         */
        CouponsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CouponsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CouponsColumnInfo src = (CouponsColumnInfo) rawSrc;
            final CouponsColumnInfo dst = (CouponsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.redemptionCountColKey = src.redemptionCountColKey;
            dst.discountColKey = src.discountColKey;
            dst.expiry_dateColKey = src.expiry_dateColKey;
            dst.expiryDateInMillisColKey = src.expiryDateInMillisColKey;
            dst.storeColKey = src.storeColKey;
            dst.shareUrlColKey = src.shareUrlColKey;
            dst.couponTypeColKey = src.couponTypeColKey;
            dst.couponUrlColKey = src.couponUrlColKey;
            dst.imageColKey = src.imageColKey;
            dst.voteValueColKey = src.voteValueColKey;
            dst.totalVotesColKey = src.totalVotesColKey;
            dst.couponCodeColKey = src.couponCodeColKey;
            dst.mobileVerificationRequiredColKey = src.mobileVerificationRequiredColKey;
            dst.userColKey = src.userColKey;
            dst.storesCouponsColKey = src.storesCouponsColKey;
            dst.allCouponsColKey = src.allCouponsColKey;
            dst.categoryCouponsColKey = src.categoryCouponsColKey;
            dst.userCouponsColKey = src.userCouponsColKey;
            dst.searchCouponsColKey = src.searchCouponsColKey;
            dst.festivalCouponsColKey = src.festivalCouponsColKey;
            dst.detailsCouponsColKey = src.detailsCouponsColKey;
            dst.deepLinkCouponsColKey = src.deepLinkCouponsColKey;
            dst.festivalPermalinkColKey = src.festivalPermalinkColKey;
            dst.categoryPermalinkColKey = src.categoryPermalinkColKey;
            dst.lastVerifiedAtInMillisColKey = src.lastVerifiedAtInMillisColKey;
            dst.lastVerifiedAtColKey = src.lastVerifiedAtColKey;
        }
    }

    /**
     * Passed as the first argument of every schema builder call in createExpectedObjectSchemaInfo,
     * next to the class or property name.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and handed out by getExpectedObjectSchemaInfo; it
     * lists the 29 columns the accessors expect.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only in realm$injectObjectContext. They have no initializers on purpose
     * of Java's rules: an initializer would run after the superclass constructor returns and
     * overwrite any value injected during it.
     */
    private CouponsColumnInfo columnInfo;
    /**
     * Carries the realm, the bound row, the accept-default-values flag and the excluded link names
     * that every accessor consults.
     */
    private ProxyState<Coupons> proxyState;

    /**
     * Package-private, so outside code cannot build a proxy directly; the factories in this file
     * set the thread-local object context before calling it. The body dereferences proxyState, so
     * realm$injectObjectContext must already have run, or this throws NullPointerException.
     */
    com_galroro_network_model_coupons_CouponsRealmProxy() {
        // From here on, isUnderConstruction is false and every setter takes its validated,
        // non-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context a factory stored for this thread, so this must run between
        // objectContext.set and objectContext.clear; outside that window the context holds no row
        // for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column keys come from the context rather than a fresh schema lookup, so the proxy uses
        // exactly the ColumnInfo the factory passed in.
        this.columnInfo = (CouponsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Coupons>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called before construction finishes write to the row; every
        // factory in this file passes false, so such early writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields, such as store or user, whose construction-time assignments are
        // skipped; createOrUpdateUsingJsonObject fills this list when the JSON carries those links
        // itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are stored as long and narrowed here. A stored 4294967297 would read
        // back as 1, while any value written through the int setter round-trips exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the id is ignored, because rows reaching a proxy here are created
        // with their primary key already set, by createObjectInternal or by OsObjectBuilder with
        // idColKey.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        // Outside construction the call always throws after the validity check, even when the new
        // value equals the current id.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        // Returns null for a null cell; title is one of the nullable text columns.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // Setters called before setConstructionFinished take this branch. With acceptDefaultValue
        // false the value is dropped; otherwise it is written through the Table with the trailing
        // flag true, unlike the insert helpers, which pass false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // title is declared with the last schema flag false and its JSON parsers accept null,
            // so null is stored as an empty cell rather than rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal branch: checkIfValid rejects use of an invalid realm before the row is touched.
        // Writes need an open write transaction, which this method does not start.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        // Same three-way choice as realmSet$title: drop, default-flagged write, or validated
        // write, decided by construction state and acceptDefaultValue.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the cell; an empty string is stored as a real, non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    @Override
    public int realmGet$redemptionCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.redemptionCountColKey);
    }

    @Override
    public void realmSet$redemptionCount(int value) {
        // Primitive setters have no null check, since an int cannot be null; the value widens to
        // long before it is stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Only reached while under construction with acceptDefaultValue true; the trailing
            // true flags the write as a default value.
            row.getTable().setLong(columnInfo.redemptionCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens exactly, so for example -3 is stored as -3L and reads back as -3.
        proxyState.getRow$realm().setLong(columnInfo.redemptionCountColKey, value);
    }

    @Override
    public String realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.discountColKey);
    }

    @Override
    public void realmSet$discount(String value) {
        // During construction a null discount clears the cell through the table rather than
        // through the row accessor used after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.discountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // discount is nullable, so a null here clears the stored text instead of throwing.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.discountColKey, value);
        }
    }

    @Override
    public String realmGet$expiry_date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expiry_dateColKey);
    }

    @Override
    public void realmSet$expiry_date(String value) {
        // Same construction rules as the other nullable text setters; the two expiry columns can
        // be set independently and may disagree.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiry_dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expiry_dateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiry_dateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expiry_dateColKey, value);
        }
    }

    @Override
    public long realmGet$expiryDateInMillis() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expiryDateInMillisColKey);
    }

    @Override
    public void realmSet$expiryDateInMillis(long value) {
        // Required long: JSON null for this field throws in both JSON parsers, so only real
        // numbers reach this setter from there.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expiryDateInMillisColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Stores the value as given; no check ties it to expiry_date.
        proxyState.getRow$realm().setLong(columnInfo.expiryDateInMillisColKey, value);
    }

    @Override
    public Store realmGet$store() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.storeColKey)) {
            return null;
        }
        // The false and empty list mean the Store accessor is built with no default values and no
        // excluded fields.
        return proxyState.getRealm$realm().get(Store.class, proxyState.getRow$realm().getLink(columnInfo.storeColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$store(Store value) {
        // During construction an unmanaged Store must first become managed, because the link cell
        // can only hold the object key of a row that exists in this realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the object is managed or frozen, we don't do the copy check below.
            // Managed and frozen objects always belong to the same Realm(frozen objects
            // doesn't technically belong to any Realm but it does have a reference to it).
            // The null value is a special case as it is allowed to set a null value
            // even if it's not associated with the same Realm.


            Realm realm = (Realm) proxyState.getRealm$realm();
            // Skipped when the caller listed store in excludeFields, so a link that the JSON will
            // set is not first filled in during construction.
            if (proxyState.getExcludeFields$realm().contains("store")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealmOrUpdate turns the plain Store into a managed one inside the same
                // realm; the result replaces value for the rest of the method.
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.storeColKey);
            } else {
                // checkValidObject vets the Store before its proxy state is read for the object
                // key.
                proxyState.checkValidObject(value);
                // Writes the link to the Store row's object key, flagged true like the other
                // construction-time writes.
                row.getTable().setLink(columnInfo.storeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction an unmanaged Store is not copied in; it goes straight to
        // checkValidObject and the cast to RealmObjectProxy, so callers must pass a managed Store.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Emptying the link clears only this cell; the Store row stays in its own table.
            proxyState.getRow$realm().nullifyLink(columnInfo.storeColKey);
        } else {
            proxyState.checkValidObject(value);
            // The cell receives the Store row's object key, so later reads through realmGet$store
            // see the current state of that row, not a snapshot.
            proxyState.getRow$realm().setLink(columnInfo.storeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when shareUrl was never set or was set to null.
        return proxyState.getRow$realm().getString(columnInfo.shareUrlColKey);
    }

    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shareUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shareUrlColKey, value);
        }
    }

    @Override
    public String realmGet$couponType() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain text; no set of allowed couponType values is enforced in this class.
        return proxyState.getRow$realm().getString(columnInfo.couponTypeColKey);
    }

    @Override
    public void realmSet$couponType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.couponTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.couponTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.couponTypeColKey, value);
        }
    }

    @Override
    public String realmGet$couponUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Returned exactly as stored; no URL parsing or validation happens here.
        return proxyState.getRow$realm().getString(columnInfo.couponUrlColKey);
    }

    @Override
    public void realmSet$couponUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.couponUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.couponUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.couponUrlColKey, value);
        }
    }

    @Override
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        // image is stored as text, not as binary data.
        return proxyState.getRow$realm().getString(columnInfo.imageColKey);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageColKey, value);
        }
    }

    @Override
    public int realmGet$voteValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long, like the other int fields.
        return (int) proxyState.getRow$realm().getLong(columnInfo.voteValueColKey);
    }

    @Override
    public void realmSet$voteValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.voteValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.voteValueColKey, value);
    }

    @Override
    public int realmGet$totalVotes() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long; totalVotes is stored independently of voteValue and this class does
        // not relate the two.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalVotesColKey);
    }

    @Override
    public void realmSet$totalVotes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalVotesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalVotesColKey, value);
    }

    @Override
    public String realmGet$couponCode() {
        proxyState.getRealm$realm().checkIfValid();
        // couponCode is nullable text, read as is.
        return proxyState.getRow$realm().getString(columnInfo.couponCodeColKey);
    }

    @Override
    public void realmSet$couponCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.couponCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.couponCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.couponCodeColKey, value);
        }
    }

    @Override
    public boolean realmGet$mobileVerificationRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.mobileVerificationRequiredColKey);
    }

    @Override
    public void realmSet$mobileVerificationRequired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mobileVerificationRequiredColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mobileVerificationRequiredColKey, value);
    }

    @Override
    public User realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$user(User value) {
        // Mirrors realmSet$store for User; the excluded name checked during construction is
        // "user".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the object is managed or frozen, we don't do the copy check below.
            // Managed and frozen objects always belong to the same Realm(frozen objects
            // doesn't technically belong to any Realm but it does have a reference to it).
            // The null value is a special case as it is allowed to set a null value
            // even if it's not associated with the same Realm.


            Realm realm = (Realm) proxyState.getRealm$realm();
            // Set by createOrUpdateUsingJsonObject when the JSON has a user key, so the link is
            // taken only from the JSON.
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged User becomes managed first, since the link needs the object key of
                // a row in this realm.
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction the User must already be managed, because its proxy state supplies
        // the object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the User row in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public long realmGet$storesCoupons() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.storesCouponsColKey);
    }

    @Override
    public void realmSet$storesCoupons(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.storesCouponsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.storesCouponsColKey, value);
    }

    @Override
    public long realmGet$allCoupons() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.allCouponsColKey);
    }

    @Override
    public void realmSet$allCoupons(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.allCouponsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.allCouponsColKey, value);
    }

    @Override
    public long realmGet$categoryCoupons() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.categoryCouponsColKey);
    }

    @Override
    public void realmSet$categoryCoupons(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.categoryCouponsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.categoryCouponsColKey, value);
    }

    @Override
    public long realmGet$userCoupons() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.userCouponsColKey);
    }

    @Override
    public void realmSet$userCoupons(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userCouponsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userCouponsColKey, value);
    }

    @Override
    public long realmGet$searchCoupons() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.searchCouponsColKey);
    }

    @Override
    public void realmSet$searchCoupons(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.searchCouponsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.searchCouponsColKey, value);
    }

    @Override
    public long realmGet$festivalCoupons() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.festivalCouponsColKey);
    }

    @Override
    public void realmSet$festivalCoupons(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.festivalCouponsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.festivalCouponsColKey, value);
    }

    @Override
    public long realmGet$detailsCoupons() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.detailsCouponsColKey);
    }

    @Override
    public void realmSet$detailsCoupons(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.detailsCouponsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.detailsCouponsColKey, value);
    }

    @Override
    public long realmGet$deepLinkCoupons() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.deepLinkCouponsColKey);
    }

    @Override
    public void realmSet$deepLinkCoupons(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deepLinkCouponsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deepLinkCouponsColKey, value);
    }

    @Override
    public String realmGet$festivalPermalink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.festivalPermalinkColKey);
    }

    @Override
    public void realmSet$festivalPermalink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.festivalPermalinkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.festivalPermalinkColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.festivalPermalinkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.festivalPermalinkColKey, value);
        }
    }

    @Override
    public String realmGet$categoryPermalink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryPermalinkColKey);
    }

    @Override
    public void realmSet$categoryPermalink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryPermalinkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoryPermalinkColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryPermalinkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryPermalinkColKey, value);
        }
    }

    @Override
    public long realmGet$lastVerifiedAtInMillis() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastVerifiedAtInMillisColKey);
    }

    @Override
    public void realmSet$lastVerifiedAtInMillis(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastVerifiedAtInMillisColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastVerifiedAtInMillisColKey, value);
    }

    @Override
    public String realmGet$lastVerifiedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Text column; nothing here keeps it in step with lastVerifiedAtInMillis.
        return proxyState.getRow$realm().getString(columnInfo.lastVerifiedAtColKey);
    }

    @Override
    public void realmSet$lastVerifiedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastVerifiedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastVerifiedAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastVerifiedAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastVerifiedAtColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema description built at class initialization; the same instance every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for the given schema, which must contain a "Coupons" class, since
     * the constructor looks it up by that name.
     */
    public static CouponsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CouponsColumnInfo(schemaInfo);
    }

    /**
     * Must name the same class as INTERNAL_CLASS_NAME and the schema strings "Coupons" used in
     * this file.
     */
    public static String getSimpleClassName() {
        return "Coupons";
    }

    public static final class ClassNameHelper {
        /**
         * Same "Coupons" name used for the table in createExpectedObjectSchemaInfo and for the
         * lookup in CouponsColumnInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "Coupons";
    }

    /**
     * Declares the 29 properties in the order the accessors and CouponsColumnInfo list them. In
     * every addPersistedProperty call the fourth argument is true only for id, and the last is
     * true exactly for the int, long and boolean fields whose JSON parsers reject null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 29 here matches the number of property calls below and the super(29) in
        // CouponsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Coupons", false, 29, 0);
        // id is the only property with the fourth argument true; createOrUpdateUsingJsonObject,
        // copyOrUpdate and both insert families look rows up by this column.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // Text properties pass false as the last argument, matching their setters and parsers,
        // which accept null.
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "redemptionCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "discount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "expiry_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "expiryDateInMillis", RealmFieldType.INTEGER, false, false, true);
        // A link property names its target class, Store here, instead of taking nullability flags;
        // realmGet$store handles the empty case by returning null.
        builder.addPersistedLinkProperty(NO_ALIAS, "store", RealmFieldType.OBJECT, "Store");
        builder.addPersistedProperty(NO_ALIAS, "shareUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "couponType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "couponUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "voteValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalVotes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "couponCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mobileVerificationRequired", RealmFieldType.BOOLEAN, false, false, true);
        // Link to the User class, the second and last link property.
        builder.addPersistedLinkProperty(NO_ALIAS, "user", RealmFieldType.OBJECT, "User");
        builder.addPersistedProperty(NO_ALIAS, "storesCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "allCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "categoryCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "userCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "searchCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "festivalCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "detailsCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deepLinkCoupons", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "festivalPermalink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "categoryPermalink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastVerifiedAtInMillis", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lastVerifiedAt", RealmFieldType.STRING, false, false, false);
        // The built description is held by expectedObjectSchemaInfo for the lifetime of the class.
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static Coupons createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects link names the JSON will set itself, so construction leaves them alone;
        // capacity 2 fits store and user.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_galroro_network_model_coupons_CouponsRealmProxy obj = null;
        // With update, a row whose id equals the JSON id is reused; for example {"id": 42} looks
        // up 42 and, on a match, binds a proxy to that row.
        if (update) {
            Table table = realm.getTable(Coupons.class);
            long pkColumnKey = ((CouponsColumnInfo) realm.getSchema().getColumnInfo(Coupons.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true both for a JSON null and for a missing key, so either case
            // skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the constructor call and cleared in finally, so a
                // failing constructor cannot leave this thread's context pointing at the row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false and an empty list: no default values are written and no fields are
                    // excluded, since the row already exists.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Coupons.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galroro_network_model_coupons_CouponsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, so a new object is created with the JSON
        // id as primary key.
        if (obj == null) {
            // Marking store and user as excluded keeps construction from assigning them before the
            // JSON values are applied below.
            if (json.has("store")) {
                excludeFields.add("store");
            }
            if (json.has("user")) {
                excludeFields.add("user");
            }
            // A present JSON null passes a null primary key to createObjectInternal; a missing key
            // throws instead.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_galroro_network_model_coupons_CouponsRealmProxy) realm.createObjectInternal(Coupons.class, null, true, excludeFields);
                } else {
                    // The id becomes the primary key of the new row at creation, which is why
                    // realmSet$id ignores values during construction.
                    obj = (io.realm.com_galroro_network_model_coupons_CouponsRealmProxy) realm.createObjectInternal(Coupons.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Thrown before any field is written, so a JSON object without id leaves the realm
                // untouched by this call.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each field is written only when its key is present, so with update an absent key leaves
        // the stored value as it was.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        // A JSON null clears description; absence leaves it unchanged.
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        // Required numbers: a JSON null throws IllegalArgumentException, and any object created
        // and fields written earlier in this call stay within the caller's transaction.
        if (json.has("redemptionCount")) {
            if (json.isNull("redemptionCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionCount' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$redemptionCount((int) json.getInt("redemptionCount"));
            }
        }
        // A JSON null clears discount; the text is stored as received.
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$discount(null);
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$discount((String) json.getString("discount"));
            }
        }
        // expiry_date is taken as text; expiryDateInMillis is read separately below and not
        // computed from it.
        if (json.has("expiry_date")) {
            if (json.isNull("expiry_date")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$expiry_date(null);
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$expiry_date((String) json.getString("expiry_date"));
            }
        }
        // Required long; null throws, otherwise getLong reads the value.
        if (json.has("expiryDateInMillis")) {
            if (json.isNull("expiryDateInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiryDateInMillis' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$expiryDateInMillis((long) json.getLong("expiryDateInMillis"));
            }
        }
        // A nested store object is created or updated first with the same update flag, then
        // linked; obj has finished construction, so realmSet$store takes its validated branch.
        if (json.has("store")) {
            // A JSON null empties the store link, while the Store row it pointed to stays.
            if (json.isNull("store")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$store(null);
            } else {
                // Recurses into the Store proxy's own JSON import; exceptions from it propagate
                // before the link is set.
                Store storeObj = com_galroro_network_model_StoreRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("store"), update);
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$store(storeObj);
            }
        }
        // Nullable text, copied when present.
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$shareUrl(null);
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        // Nullable text, copied when present.
        if (json.has("couponType")) {
            if (json.isNull("couponType")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$couponType(null);
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$couponType((String) json.getString("couponType"));
            }
        }
        // Nullable text, copied when present.
        if (json.has("couponUrl")) {
            if (json.isNull("couponUrl")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$couponUrl(null);
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$couponUrl((String) json.getString("couponUrl"));
            }
        }
        // Nullable text, copied when present.
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        // Required int; getInt reads the value and null throws.
        if (json.has("voteValue")) {
            if (json.isNull("voteValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$voteValue((int) json.getInt("voteValue"));
            }
        }
        // Required int; getInt reads the value and null throws.
        if (json.has("totalVotes")) {
            if (json.isNull("totalVotes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalVotes' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$totalVotes((int) json.getInt("totalVotes"));
            }
        }
        // Nullable text, copied when present.
        if (json.has("couponCode")) {
            if (json.isNull("couponCode")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$couponCode(null);
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$couponCode((String) json.getString("couponCode"));
            }
        }
        // Required boolean; null throws, otherwise getBoolean reads the value.
        if (json.has("mobileVerificationRequired")) {
            if (json.isNull("mobileVerificationRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileVerificationRequired' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$mobileVerificationRequired((boolean) json.getBoolean("mobileVerificationRequired"));
            }
        }
        // Handled like store: null empties the link, an object is imported through the User proxy
        // and linked.
        if (json.has("user")) {
            if (json.isNull("user")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$user(null);
            } else {
                // Uses the same update flag as this call, so nested users are updated or created
                // consistently with the coupon.
                User userObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$user(userObj);
            }
        }
        // The eight required long fields from storesCoupons onward share one rule: null throws, a
        // number is stored.
        if (json.has("storesCoupons")) {
            if (json.isNull("storesCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storesCoupons' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$storesCoupons((long) json.getLong("storesCoupons"));
            }
        }
        // Required long, same rule as storesCoupons.
        if (json.has("allCoupons")) {
            if (json.isNull("allCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allCoupons' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$allCoupons((long) json.getLong("allCoupons"));
            }
        }
        // Required long, same rule as storesCoupons.
        if (json.has("categoryCoupons")) {
            if (json.isNull("categoryCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryCoupons' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$categoryCoupons((long) json.getLong("categoryCoupons"));
            }
        }
        // Required long, same rule as storesCoupons.
        if (json.has("userCoupons")) {
            if (json.isNull("userCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userCoupons' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$userCoupons((long) json.getLong("userCoupons"));
            }
        }
        // Required long, same rule as storesCoupons.
        if (json.has("searchCoupons")) {
            if (json.isNull("searchCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searchCoupons' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$searchCoupons((long) json.getLong("searchCoupons"));
            }
        }
        // Required long, same rule as storesCoupons.
        if (json.has("festivalCoupons")) {
            if (json.isNull("festivalCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'festivalCoupons' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$festivalCoupons((long) json.getLong("festivalCoupons"));
            }
        }
        // Required long, same rule as storesCoupons.
        if (json.has("detailsCoupons")) {
            if (json.isNull("detailsCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'detailsCoupons' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$detailsCoupons((long) json.getLong("detailsCoupons"));
            }
        }
        // Required long, last of the eight.
        if (json.has("deepLinkCoupons")) {
            if (json.isNull("deepLinkCoupons")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deepLinkCoupons' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$deepLinkCoupons((long) json.getLong("deepLinkCoupons"));
            }
        }
        // Nullable text, copied when present.
        if (json.has("festivalPermalink")) {
            if (json.isNull("festivalPermalink")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$festivalPermalink(null);
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$festivalPermalink((String) json.getString("festivalPermalink"));
            }
        }
        // Nullable text, copied when present.
        if (json.has("categoryPermalink")) {
            if (json.isNull("categoryPermalink")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$categoryPermalink(null);
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$categoryPermalink((String) json.getString("categoryPermalink"));
            }
        }
        // Required long; null throws.
        if (json.has("lastVerifiedAtInMillis")) {
            if (json.isNull("lastVerifiedAtInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastVerifiedAtInMillis' to null.");
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$lastVerifiedAtInMillis((long) json.getLong("lastVerifiedAtInMillis"));
            }
        }
        // Nullable text, copied when present.
        if (json.has("lastVerifiedAt")) {
            if (json.isNull("lastVerifiedAt")) {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$lastVerifiedAt(null);
            } else {
                ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$lastVerifiedAt((String) json.getString("lastVerifiedAt"));
            }
        }
        // Returns the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Coupons createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain, unmanaged Coupons collects the values, so its setters here are the model's own
        // rather than this proxy's.
        Coupons obj = new Coupons();
        // Tracks whether a non-null id was read; the check runs only after the whole object has
        // been consumed.
        boolean foundPrimaryKey = false;
        // The reader must be positioned at the start of an object; beginObject fails otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before throwing, so the reader is left just
                // past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a real id was read, since the null case threw above.
                foundPrimaryKey = true;
            } else if (name.equals("title")) {
                // Nullable text: a null token is consumed and the field set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("redemptionCount")) {
                // Required int: a null token is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionCount' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$redemptionCount((int) reader.nextInt());
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$discount(null);
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$discount((String) reader.nextString());
                }
            } else if (name.equals("expiry_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$expiry_date(null);
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$expiry_date((String) reader.nextString());
                }
            } else if (name.equals("expiryDateInMillis")) {
                // Required long read with nextLong; null throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expiryDateInMillis' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$expiryDateInMillis((long) reader.nextLong());
                }
            } else if (name.equals("store")) {
                // A null store is consumed and the field set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$store(null);
                } else {
                    // The Store parser reads the nested object from the same reader; the loop
                    // depends on it having consumed the whole nested value before nextName is
                    // called again.
                    Store storeObj = com_galroro_network_model_StoreRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$store(storeObj);
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$shareUrl(null);
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$shareUrl((String) reader.nextString());
                }
            } else if (name.equals("couponType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$couponType(null);
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$couponType((String) reader.nextString());
                }
            } else if (name.equals("couponUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$couponUrl(null);
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$couponUrl((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("voteValue")) {
                // Required int; null throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$voteValue((int) reader.nextInt());
                }
            } else if (name.equals("totalVotes")) {
                // Required int; null throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalVotes' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$totalVotes((int) reader.nextInt());
                }
            } else if (name.equals("couponCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$couponCode(null);
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$couponCode((String) reader.nextString());
                }
            } else if (name.equals("mobileVerificationRequired")) {
                // Required boolean; null throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mobileVerificationRequired' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$mobileVerificationRequired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("user")) {
                // A null user is consumed and the field set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$user(null);
                } else {
                    // Same reader handed to the User parser, with the same consumption rule as for
                    // store.
                    User userObj = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$user(userObj);
                }
            } else if (name.equals("storesCoupons")) {
                // Required long fields from here to deepLinkCoupons throw on null and otherwise
                // use nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'storesCoupons' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$storesCoupons((long) reader.nextLong());
                }
            } else if (name.equals("allCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allCoupons' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$allCoupons((long) reader.nextLong());
                }
            } else if (name.equals("categoryCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryCoupons' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$categoryCoupons((long) reader.nextLong());
                }
            } else if (name.equals("userCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userCoupons' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$userCoupons((long) reader.nextLong());
                }
            } else if (name.equals("searchCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'searchCoupons' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$searchCoupons((long) reader.nextLong());
                }
            } else if (name.equals("festivalCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'festivalCoupons' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$festivalCoupons((long) reader.nextLong());
                }
            } else if (name.equals("detailsCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'detailsCoupons' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$detailsCoupons((long) reader.nextLong());
                }
            } else if (name.equals("deepLinkCoupons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deepLinkCoupons' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$deepLinkCoupons((long) reader.nextLong());
                }
            } else if (name.equals("festivalPermalink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$festivalPermalink(null);
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$festivalPermalink((String) reader.nextString());
                }
            } else if (name.equals("categoryPermalink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$categoryPermalink(null);
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$categoryPermalink((String) reader.nextString());
                }
            } else if (name.equals("lastVerifiedAtInMillis")) {
                // Required long; null throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastVerifiedAtInMillis' to null.");
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$lastVerifiedAtInMillis((long) reader.nextLong());
                }
            } else if (name.equals("lastVerifiedAt")) {
                // Nullable text, last known field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$lastVerifiedAt(null);
                } else {
                    ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) obj).realmSet$lastVerifiedAt((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, nested or not, so extra JSON
                // keys are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject();
        // For example {"title":"A"} reaches here with foundPrimaryKey false and throws; the plain
        // object is never copied into the realm.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate makes the plain object managed, updating an existing row with the
        // same id instead of failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying a Coupons into the realm. An object already in this realm is
     * returned unchanged; otherwise, if update is true and a row with the same id exists, update
     * overwrites it, and in every other case copy creates a new row. The cache is shared across
     * the whole object graph.
     */
    public static Coupons copyOrUpdate(Realm realm, CouponsColumnInfo columnInfo, Coupons object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy bound to a realm is either rejected or returned unchanged; frozen and
        // plain objects fall through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm on another thread throw IllegalArgumentException before any
                // of their fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm and is returned as
                // is; a proxy from another file on the same thread is copied like a plain object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole operation; a hit
        // returns that copy, which also ends link cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Coupons) cachedRealmObject;
        }

        com.galroro.network.model.coupons.Coupons realmObject = null;
        // canUpdate starts as update and drops to false when no row has the source's id, so the
        // object is created fresh instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Coupons.class);
            long pkColumnKey = columnInfo.idColKey;
            // For example, a source with id 42 and an existing row 42 is updated in place; without
            // such a row it is copied.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with no default values and caches it before
                    // update runs, so links leading back to this source resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galroro_network_model_coupons_CouponsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update returns the bound proxy after overwriting its row; copy returns a proxy for a
        // newly created row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new Coupons row from any Coupons object: scalar columns first in one builder call,
     * then the store and user links through the new proxy.
     */
    public static Coupons copy(Realm realm, CouponsColumnInfo columnInfo, Coupons newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rechecked because copy is public and may be called without copyOrUpdate's cache check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Coupons) cachedRealmObject;
        }

        Table table = realm.getTable(Coupons.class);
        // The builder gathers values and writes them all in createNewObject; flags are passed
        // through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.titleColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.descriptionColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$description());
        builder.addInteger(columnInfo.redemptionCountColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$redemptionCount());
        builder.addString(columnInfo.discountColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$discount());
        builder.addString(columnInfo.expiry_dateColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$expiry_date());
        builder.addInteger(columnInfo.expiryDateInMillisColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$expiryDateInMillis());
        builder.addString(columnInfo.shareUrlColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$shareUrl());
        builder.addString(columnInfo.couponTypeColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$couponType());
        builder.addString(columnInfo.couponUrlColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$couponUrl());
        builder.addString(columnInfo.imageColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$image());
        builder.addInteger(columnInfo.voteValueColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$voteValue());
        builder.addInteger(columnInfo.totalVotesColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$totalVotes());
        builder.addString(columnInfo.couponCodeColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$couponCode());
        builder.addBoolean(columnInfo.mobileVerificationRequiredColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$mobileVerificationRequired());
        builder.addInteger(columnInfo.storesCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$storesCoupons());
        builder.addInteger(columnInfo.allCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$allCoupons());
        builder.addInteger(columnInfo.categoryCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$categoryCoupons());
        builder.addInteger(columnInfo.userCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$userCoupons());
        builder.addInteger(columnInfo.searchCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$searchCoupons());
        builder.addInteger(columnInfo.festivalCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$festivalCoupons());
        builder.addInteger(columnInfo.detailsCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$detailsCoupons());
        builder.addInteger(columnInfo.deepLinkCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$deepLinkCoupons());
        builder.addString(columnInfo.festivalPermalinkColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$festivalPermalink());
        builder.addString(columnInfo.categoryPermalinkColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$categoryPermalink());
        builder.addInteger(columnInfo.lastVerifiedAtInMillisColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$lastVerifiedAtInMillis());
        builder.addString(columnInfo.lastVerifiedAtColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$lastVerifiedAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Binds a proxy to the new row with no default values, so any setter reached during
        // construction writes nothing.
        io.realm.com_galroro_network_model_coupons_CouponsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object before links are processed, as the comment above
        // explains.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Store storeObj = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$store();
        // Links are set through the proxy after construction has finished, so they take the
        // validated branch of realmSet$store.
        if (storeObj == null) {
            realmObjectCopy.realmSet$store(null);
        } else {
            // A Store already copied in this operation is reused; otherwise copyOrUpdate copies it
            // with the same update flag and cache, possibly recursing into its own links.
            Store cachestore = (Store) cache.get(storeObj);
            if (cachestore != null) {
                realmObjectCopy.realmSet$store(cachestore);
            } else {
                realmObjectCopy.realmSet$store(com_galroro_network_model_StoreRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_StoreRealmProxy.StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class), storeObj, update, cache, flags));
            }
        }
        // Same handling for the user link, through the User proxy's copyOrUpdate.
        User userObj = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$user();
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, update, cache, flags));
            }
        }
        // The returned proxy is also the value cached under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one Coupons straight into the table through native calls, without creating proxies,
     * and returns the row's object key. It never overwrites: an existing row with the same id goes
     * to the duplicate-key path.
     */
    public static long insert(Realm realm, Coupons object, Map<RealmModel,Long> cache) {
        // An object already managed by this same realm file is not inserted again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Coupons.class);
        // Native pointer and column keys are fetched once and used for every write below.
        long tableNativePtr = table.getNativePtr();
        CouponsColumnInfo columnInfo = (CouponsColumnInfo) realm.getSchema().getColumnInfo(Coupons.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // Boxed once for the duplicate-key exception message.
        Object primaryKeyValue = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id();
        // Looks up the id; a match means a row with this primary key already exists.
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            // A missing id gets a new row created with the primary key set at creation.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id());
        } else {
            // A duplicate id goes to Table.throwDuplicatePrimaryKeyException instead of updating
            // the row; insertOrUpdate has no such branch.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a Store or User linking back to this coupon
        // resolves to this row key instead of recursing.
        cache.put(object, rowIndex);
        String realmGet$title = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$title();
        // Null strings are skipped because the row is new and its nullable cells start empty.
        if (realmGet$title != null) {
            // The trailing false marks an ordinary write, unlike the default-flagged writes in the
            // construction branch of the setters.
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$description = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        // Required numbers are always written, zero included.
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionCountColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$redemptionCount(), false);
        String realmGet$discount = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$discount();
        if (realmGet$discount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountColKey, rowIndex, realmGet$discount, false);
        }
        String realmGet$expiry_date = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$expiry_date();
        if (realmGet$expiry_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiry_dateColKey, rowIndex, realmGet$expiry_date, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expiryDateInMillisColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$expiryDateInMillis(), false);

        // A null store leaves the new row's link empty; nothing is written for it.
        Store storeObj = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$store();
        if (storeObj != null) {
            // A Store inserted earlier in this call reuses its row key; otherwise insert recurses
            // into the Store table and caches the result.
            Long cachestore = cache.get(storeObj);
            if (cachestore == null) {
                cachestore = com_galroro_network_model_StoreRealmProxy.insert(realm, storeObj, cache);
            }
            // The link cell stores the Store's row key, whether it came from the cache or from the
            // recursive insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.storeColKey, rowIndex, cachestore, false);
        }
        String realmGet$shareUrl = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
        }
        String realmGet$couponType = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$couponType();
        if (realmGet$couponType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeColKey, rowIndex, realmGet$couponType, false);
        }
        String realmGet$couponUrl = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$couponUrl();
        if (realmGet$couponUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponUrlColKey, rowIndex, realmGet$couponUrl, false);
        }
        String realmGet$image = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$voteValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalVotesColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$totalVotes(), false);
        String realmGet$couponCode = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$couponCode();
        if (realmGet$couponCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColKey, rowIndex, realmGet$couponCode, false);
        }
        // Required boolean, always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileVerificationRequiredColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$mobileVerificationRequired(), false);

        // Same cache-then-insert steps for the user link.
        User userObj = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        }
        // The eight required longs are always written, in schema order.
        Table.nativeSetLong(tableNativePtr, columnInfo.storesCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$storesCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$allCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$categoryCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$userCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.searchCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$searchCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.festivalCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$festivalCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.detailsCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$detailsCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deepLinkCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$deepLinkCoupons(), false);
        String realmGet$festivalPermalink = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$festivalPermalink();
        if (realmGet$festivalPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.festivalPermalinkColKey, rowIndex, realmGet$festivalPermalink, false);
        }
        String realmGet$categoryPermalink = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$categoryPermalink();
        if (realmGet$categoryPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryPermalinkColKey, rowIndex, realmGet$categoryPermalink, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastVerifiedAtInMillisColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$lastVerifiedAtInMillis(), false);
        String realmGet$lastVerifiedAt = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$lastVerifiedAt();
        if (realmGet$lastVerifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVerifiedAtColKey, rowIndex, realmGet$lastVerifiedAt, false);
        }
        // Returns the object key, the same kind of value this method takes from
        // StoreRealmProxy.insert to set a link.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column keys are looked up once, then each
     * object takes the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Coupons.class);
        long tableNativePtr = table.getNativePtr();
        CouponsColumnInfo columnInfo = (CouponsColumnInfo) realm.getSchema().getColumnInfo(Coupons.class);
        long pkColumnKey = columnInfo.idColKey;
        Coupons object = null;
        // object is reassigned each pass; entries that are not Coupons fail the cast with
        // ClassCastException.
        while (objects.hasNext()) {
            object = (Coupons) objects.next();
            // Objects already cached, earlier in the batch or reached as links, are skipped, so an
            // object repeated in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is only recorded under its existing key,
                    // letting later links to it resolve.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id();
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id());
                } else {
                    // Two distinct objects with the same id both pass the cache check; the second
                    // one reaches this duplicate path.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its links are followed, as in the single insert.
                cache.put(object, rowIndex);
                String realmGet$title = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$title();
                // New row, so null strings are skipped.
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$description = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.redemptionCountColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$redemptionCount(), false);
                String realmGet$discount = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$discount();
                if (realmGet$discount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountColKey, rowIndex, realmGet$discount, false);
                }
                String realmGet$expiry_date = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$expiry_date();
                if (realmGet$expiry_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiry_dateColKey, rowIndex, realmGet$expiry_date, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expiryDateInMillisColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$expiryDateInMillis(), false);

                Store storeObj = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$store();
                // Store links are resolved through the same shared cache, so a Store used by many
                // coupons in the batch is inserted once.
                if (storeObj != null) {
                    Long cachestore = cache.get(storeObj);
                    if (cachestore == null) {
                        cachestore = com_galroro_network_model_StoreRealmProxy.insert(realm, storeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.storeColKey, rowIndex, cachestore, false);
                }
                String realmGet$shareUrl = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
                }
                String realmGet$couponType = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$couponType();
                if (realmGet$couponType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTypeColKey, rowIndex, realmGet$couponType, false);
                }
                String realmGet$couponUrl = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$couponUrl();
                if (realmGet$couponUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponUrlColKey, rowIndex, realmGet$couponUrl, false);
                }
                String realmGet$image = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$voteValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalVotesColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$totalVotes(), false);
                String realmGet$couponCode = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$couponCode();
                if (realmGet$couponCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColKey, rowIndex, realmGet$couponCode, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileVerificationRequiredColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$mobileVerificationRequired(), false);

                User userObj = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$user();
                // User links follow the same rule as store links.
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.storesCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$storesCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$allCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$categoryCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$userCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.searchCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$searchCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.festivalCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$festivalCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.detailsCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$detailsCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deepLinkCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$deepLinkCoupons(), false);
                String realmGet$festivalPermalink = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$festivalPermalink();
                if (realmGet$festivalPermalink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.festivalPermalinkColKey, rowIndex, realmGet$festivalPermalink, false);
                }
                String realmGet$categoryPermalink = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$categoryPermalink();
                if (realmGet$categoryPermalink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryPermalinkColKey, rowIndex, realmGet$categoryPermalink, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastVerifiedAtInMillisColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$lastVerifiedAtInMillis(), false);
                String realmGet$lastVerifiedAt = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$lastVerifiedAt();
                if (realmGet$lastVerifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastVerifiedAtColKey, rowIndex, realmGet$lastVerifiedAt, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column overwritten,
     * with nulls and empty links written explicitly.
     */
    public static long insertOrUpdate(Realm realm, Coupons object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm file returns its own key without any write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Coupons.class);
        long tableNativePtr = table.getNativePtr();
        CouponsColumnInfo columnInfo = (CouponsColumnInfo) realm.getSchema().getColumnInfo(Coupons.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id();
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id());
        // Creates the row only when missing; an existing id is overwritten field by field instead
        // of raising an error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id());
        }
        // Cached before links are followed, so cycles through Store or User resolve to this key.
        cache.put(object, rowIndex);
        String realmGet$title = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            // Strings are written even when null, because the row may be an existing one holding
            // an older value.
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            // Clears a stale title on an existing row; on a new row it is a no-op.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$description = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        // Required numbers are overwritten unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionCountColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$redemptionCount(), false);
        String realmGet$discount = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$discount();
        if (realmGet$discount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountColKey, rowIndex, realmGet$discount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountColKey, rowIndex, false);
        }
        String realmGet$expiry_date = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$expiry_date();
        if (realmGet$expiry_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiry_dateColKey, rowIndex, realmGet$expiry_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiry_dateColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expiryDateInMillisColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$expiryDateInMillis(), false);

        Store storeObj = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$store();
        if (storeObj != null) {
            Long cachestore = cache.get(storeObj);
            if (cachestore == null) {
                // Nested stores go through StoreRealmProxy.insertOrUpdate rather than insert, so
                // the whole graph follows the same overwrite rule.
                cachestore = com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, storeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storeColKey, rowIndex, cachestore, false);
        } else {
            // A null link is cleared explicitly so an older store link on an existing row doesn't
            // survive.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.storeColKey, rowIndex);
        }
        String realmGet$shareUrl = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
        } else {
            // Explicit null, as for every nullable text column in this method.
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, false);
        }
        String realmGet$couponType = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$couponType();
        if (realmGet$couponType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeColKey, rowIndex, realmGet$couponType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeColKey, rowIndex, false);
        }
        String realmGet$couponUrl = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$couponUrl();
        if (realmGet$couponUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponUrlColKey, rowIndex, realmGet$couponUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponUrlColKey, rowIndex, false);
        }
        String realmGet$image = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$voteValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalVotesColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$totalVotes(), false);
        String realmGet$couponCode = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$couponCode();
        if (realmGet$couponCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColKey, rowIndex, realmGet$couponCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponCodeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileVerificationRequiredColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$mobileVerificationRequired(), false);

        User userObj = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                // Nested users go through UserRealmProxy.insertOrUpdate, matching the store
                // handling.
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        } else {
            // A null user empties any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
        }
        // The eight required longs are always overwritten.
        Table.nativeSetLong(tableNativePtr, columnInfo.storesCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$storesCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$allCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$categoryCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$userCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.searchCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$searchCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.festivalCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$festivalCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.detailsCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$detailsCoupons(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deepLinkCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$deepLinkCoupons(), false);
        String realmGet$festivalPermalink = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$festivalPermalink();
        if (realmGet$festivalPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.festivalPermalinkColKey, rowIndex, realmGet$festivalPermalink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.festivalPermalinkColKey, rowIndex, false);
        }
        String realmGet$categoryPermalink = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$categoryPermalink();
        if (realmGet$categoryPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryPermalinkColKey, rowIndex, realmGet$categoryPermalink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryPermalinkColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastVerifiedAtInMillisColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$lastVerifiedAtInMillis(), false);
        String realmGet$lastVerifiedAt = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$lastVerifiedAt();
        if (realmGet$lastVerifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVerifiedAtColKey, rowIndex, realmGet$lastVerifiedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastVerifiedAtColKey, rowIndex, false);
        }
        // The key is that of the found or newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Two distinct objects with id 7 both pass the cache check: the
     * first creates or finds row 7, the second finds it and overwrites each field, so the last one
     * wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Coupons.class);
        long tableNativePtr = table.getNativePtr();
        CouponsColumnInfo columnInfo = (CouponsColumnInfo) realm.getSchema().getColumnInfo(Coupons.class);
        long pkColumnKey = columnInfo.idColKey;
        Coupons object = null;
        while (objects.hasNext()) {
            object = (Coupons) objects.next();
            // Objects already handled in this batch are skipped, so the same instance appearing
            // twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is recorded under its existing key without
                    // any write.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id();
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    // Only a missing id creates a row; a found one is reused without error.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$id());
                }
                // Cached before links, so link cycles end at this row.
                cache.put(object, rowIndex);
                String realmGet$title = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    // Null text is written explicitly so an existing row loses any older value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$description = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.redemptionCountColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$redemptionCount(), false);
                String realmGet$discount = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$discount();
                if (realmGet$discount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountColKey, rowIndex, realmGet$discount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discountColKey, rowIndex, false);
                }
                String realmGet$expiry_date = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$expiry_date();
                if (realmGet$expiry_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiry_dateColKey, rowIndex, realmGet$expiry_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiry_dateColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expiryDateInMillisColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$expiryDateInMillis(), false);

                Store storeObj = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$store();
                if (storeObj != null) {
                    Long cachestore = cache.get(storeObj);
                    if (cachestore == null) {
                        cachestore = com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, storeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.storeColKey, rowIndex, cachestore, false);
                } else {
                    // An empty store link is written explicitly for the same reason.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.storeColKey, rowIndex);
                }
                String realmGet$shareUrl = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, false);
                }
                String realmGet$couponType = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$couponType();
                if (realmGet$couponType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTypeColKey, rowIndex, realmGet$couponType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeColKey, rowIndex, false);
                }
                String realmGet$couponUrl = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$couponUrl();
                if (realmGet$couponUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponUrlColKey, rowIndex, realmGet$couponUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponUrlColKey, rowIndex, false);
                }
                String realmGet$image = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$voteValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalVotesColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$totalVotes(), false);
                String realmGet$couponCode = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$couponCode();
                if (realmGet$couponCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColKey, rowIndex, realmGet$couponCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponCodeColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileVerificationRequiredColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$mobileVerificationRequired(), false);

                User userObj = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
                } else {
                    // An empty user link is written explicitly as well.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.storesCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$storesCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$allCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$categoryCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$userCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.searchCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$searchCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.festivalCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$festivalCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.detailsCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$detailsCoupons(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deepLinkCouponsColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$deepLinkCoupons(), false);
                String realmGet$festivalPermalink = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$festivalPermalink();
                if (realmGet$festivalPermalink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.festivalPermalinkColKey, rowIndex, realmGet$festivalPermalink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.festivalPermalinkColKey, rowIndex, false);
                }
                String realmGet$categoryPermalink = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$categoryPermalink();
                if (realmGet$categoryPermalink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryPermalinkColKey, rowIndex, realmGet$categoryPermalink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryPermalinkColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastVerifiedAtInMillisColKey, rowIndex, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$lastVerifiedAtInMillis(), false);
                String realmGet$lastVerifiedAt = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) object).realmGet$lastVerifiedAt();
                if (realmGet$lastVerifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastVerifiedAtColKey, rowIndex, realmGet$lastVerifiedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastVerifiedAtColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy, used by copy right after the builder creates the row.
     */
    static com_galroro_network_model_coupons_CouponsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false and an empty list: no default values are written and no fields are excluded while
        // the constructor runs.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Coupons.class), false, Collections.<String>emptyList());
        io.realm.com_galroro_network_model_coupons_CouponsRealmProxy obj = new io.realm.com_galroro_network_model_coupons_CouponsRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row already bound to realmObject with every field of newObject, links
     * included, in one builder pass, then returns realmObject.
     */
    static Coupons update(Realm realm, CouponsColumnInfo columnInfo, Coupons realmObject, Coupons newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Coupons.class);
        // Collects all 29 values, scalar and link, before a single write at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.titleColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.descriptionColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$description());
        builder.addInteger(columnInfo.redemptionCountColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$redemptionCount());
        builder.addString(columnInfo.discountColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$discount());
        builder.addString(columnInfo.expiry_dateColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$expiry_date());
        builder.addInteger(columnInfo.expiryDateInMillisColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$expiryDateInMillis());

        // Unlike copy, links are added to the builder inline, and nested objects are copied with
        // update fixed at true whatever the outer call used.
        Store storeObj = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$store();
        if (storeObj == null) {
            // addNull empties the link on the existing row.
            builder.addNull(columnInfo.storeColKey);
        } else {
            Store cachestore = (Store) cache.get(storeObj);
            if (cachestore != null) {
                // A Store already handled in this operation is linked directly from the cache.
                builder.addObject(columnInfo.storeColKey, cachestore);
            } else {
                // The nested copyOrUpdate shares the cache and flags, so a Store reached twice in
                // one graph is copied once.
                builder.addObject(columnInfo.storeColKey, com_galroro_network_model_StoreRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_StoreRealmProxy.StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class), storeObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.shareUrlColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$shareUrl());
        builder.addString(columnInfo.couponTypeColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$couponType());
        builder.addString(columnInfo.couponUrlColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$couponUrl());
        builder.addString(columnInfo.imageColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$image());
        builder.addInteger(columnInfo.voteValueColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$voteValue());
        builder.addInteger(columnInfo.totalVotesColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$totalVotes());
        builder.addString(columnInfo.couponCodeColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$couponCode());
        builder.addBoolean(columnInfo.mobileVerificationRequiredColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$mobileVerificationRequired());

        User userObj = ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$user();
        if (userObj == null) {
            // Empty user link, as for store.
            builder.addNull(columnInfo.userColKey);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userColKey, cacheuser);
            } else {
                // Nested users are also copied with update forced to true.
                builder.addObject(columnInfo.userColKey, com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.storesCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$storesCoupons());
        builder.addInteger(columnInfo.allCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$allCoupons());
        builder.addInteger(columnInfo.categoryCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$categoryCoupons());
        builder.addInteger(columnInfo.userCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$userCoupons());
        builder.addInteger(columnInfo.searchCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$searchCoupons());
        builder.addInteger(columnInfo.festivalCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$festivalCoupons());
        builder.addInteger(columnInfo.detailsCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$detailsCoupons());
        builder.addInteger(columnInfo.deepLinkCouponsColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$deepLinkCoupons());
        builder.addString(columnInfo.festivalPermalinkColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$festivalPermalink());
        builder.addString(columnInfo.categoryPermalinkColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$categoryPermalink());
        builder.addInteger(columnInfo.lastVerifiedAtInMillisColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$lastVerifiedAtInMillis());
        builder.addString(columnInfo.lastVerifiedAtColKey, ((com_galroro_network_model_coupons_CouponsRealmProxyInterface) newObject).realmGet$lastVerifiedAt());
        // Applies every collected value, link cells included, to the stored object in one step.
        builder.updateExistingTopLevelObject();
        // The proxy bound in copyOrUpdate now shows the new values.
        return realmObject;
    }

    /**
     * Builds a plain, unmanaged Coupons from a managed one, following store and user links until
     * maxDepth. The cache keeps one plain copy per source object across the whole call.
     */
    public static Coupons createDetachedCopy(Coupons realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth guard: with maxDepth 0 the coupon itself is copied at depth 0, but its store and
        // user are requested at depth 1 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Coupons unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Coupons();
            // The new copy is cached with its depth before any field is read, so a cycle leading
            // back here finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse objects already copied at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy made at depth 1 is returned unchanged when reached again at
                // depth 1 or 2.
                return (Coupons) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example first at 2 and now at 1: the
            // same plain object is refilled and minDepth lowered, so links that maxDepth cut off
            // earlier are copied this time.
            unmanagedObject = (Coupons) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The plain model's setters take these values; the source getters still run against the
        // managed row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$redemptionCount(realmObject.realmGet$redemptionCount());
        unmanagedObject.realmSet$discount(realmObject.realmGet$discount());
        unmanagedObject.realmSet$expiry_date(realmObject.realmGet$expiry_date());
        unmanagedObject.realmSet$expiryDateInMillis(realmObject.realmGet$expiryDateInMillis());

        // Deep copy of store
        unmanagedObject.realmSet$store(com_galroro_network_model_StoreRealmProxy.createDetachedCopy(realmObject.realmGet$store(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$shareUrl(realmObject.realmGet$shareUrl());
        unmanagedObject.realmSet$couponType(realmObject.realmGet$couponType());
        unmanagedObject.realmSet$couponUrl(realmObject.realmGet$couponUrl());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$voteValue(realmObject.realmGet$voteValue());
        unmanagedObject.realmSet$totalVotes(realmObject.realmGet$totalVotes());
        unmanagedObject.realmSet$couponCode(realmObject.realmGet$couponCode());
        unmanagedObject.realmSet$mobileVerificationRequired(realmObject.realmGet$mobileVerificationRequired());

        // Deep copy of user
        unmanagedObject.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));
        // Scalar fields are copied at every depth; only links are limited by maxDepth.
        unmanagedObject.realmSet$storesCoupons(realmObject.realmGet$storesCoupons());
        unmanagedObject.realmSet$allCoupons(realmObject.realmGet$allCoupons());
        unmanagedObject.realmSet$categoryCoupons(realmObject.realmGet$categoryCoupons());
        unmanagedObject.realmSet$userCoupons(realmObject.realmGet$userCoupons());
        unmanagedObject.realmSet$searchCoupons(realmObject.realmGet$searchCoupons());
        unmanagedObject.realmSet$festivalCoupons(realmObject.realmGet$festivalCoupons());
        unmanagedObject.realmSet$detailsCoupons(realmObject.realmGet$detailsCoupons());
        unmanagedObject.realmSet$deepLinkCoupons(realmObject.realmGet$deepLinkCoupons());
        unmanagedObject.realmSet$festivalPermalink(realmObject.realmGet$festivalPermalink());
        unmanagedObject.realmSet$categoryPermalink(realmObject.realmGet$categoryPermalink());
        unmanagedObject.realmSet$lastVerifiedAtInMillis(realmObject.realmGet$lastVerifiedAtInMillis());
        unmanagedObject.realmSet$lastVerifiedAt(realmObject.realmGet$lastVerifiedAt());

        // The result may still share nested plain objects with other parts of the same detached
        // graph through the cache.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output reads like Coupons = proxy[{id:42},{title:A},...], with null text fields shown as
        // the word null.
        StringBuilder stringBuilder = new StringBuilder("Coupons = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionCount:");
        stringBuilder.append(realmGet$redemptionCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount() != null ? realmGet$discount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiry_date:");
        stringBuilder.append(realmGet$expiry_date() != null ? realmGet$expiry_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDateInMillis:");
        stringBuilder.append(realmGet$expiryDateInMillis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store:");
        // Links print only the class name Store, not the Store's own fields, so the output stays
        // flat and link cycles are never followed.
        stringBuilder.append(realmGet$store() != null ? "Store" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponType:");
        stringBuilder.append(realmGet$couponType() != null ? realmGet$couponType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponUrl:");
        stringBuilder.append(realmGet$couponUrl() != null ? realmGet$couponUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voteValue:");
        stringBuilder.append(realmGet$voteValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalVotes:");
        stringBuilder.append(realmGet$totalVotes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponCode:");
        stringBuilder.append(realmGet$couponCode() != null ? realmGet$couponCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileVerificationRequired:");
        stringBuilder.append(realmGet$mobileVerificationRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        // Same for user: only the class name or null appears.
        stringBuilder.append(realmGet$user() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storesCoupons:");
        stringBuilder.append(realmGet$storesCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allCoupons:");
        stringBuilder.append(realmGet$allCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryCoupons:");
        stringBuilder.append(realmGet$categoryCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCoupons:");
        stringBuilder.append(realmGet$userCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchCoupons:");
        stringBuilder.append(realmGet$searchCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{festivalCoupons:");
        stringBuilder.append(realmGet$festivalCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailsCoupons:");
        stringBuilder.append(realmGet$detailsCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLinkCoupons:");
        stringBuilder.append(realmGet$deepLinkCoupons());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{festivalPermalink:");
        stringBuilder.append(realmGet$festivalPermalink() != null ? realmGet$festivalPermalink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryPermalink:");
        stringBuilder.append(realmGet$categoryPermalink() != null ? realmGet$categoryPermalink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastVerifiedAtInMillis:");
        stringBuilder.append(realmGet$lastVerifiedAtInMillis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastVerifiedAt:");
        stringBuilder.append(realmGet$lastVerifiedAt() != null ? realmGet$lastVerifiedAt() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the builder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Two proxies for the same row in the same file hash equally whatever their field values;
        // the same id in another file hashes differently.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination, with each multiply-add wrapping in int arithmetic.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for key 5 this adds 5, while for key 4294967297 the
        // high and low halves are both 1, cancel out, and add 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
