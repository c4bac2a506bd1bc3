/*
 * Maps the DDUser model onto a Realm table: each accessor reads or writes one column of the row
 * bound to this proxy, using column keys resolved once per schema in DDUserColumnInfo. A proxy
 * takes its realm, row and column keys from the thread's BaseRealm.objectContext, so each caller
 * here sets that context just before constructing one and clears it after. Static methods bring
 * DDUser data in four ways: from a JSONObject, from a streaming JsonReader, by copy or update of
 * an object graph keyed on the integer id, and by native insert or insertOrUpdate.
 * createDetachedCopy goes the other way, building plain DDUser objects down to a chosen depth,
 * while identity-keyed caches make an object reached twice map to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.deals.User;
import com.galroro.network.model.user.Reputation;
import com.galroro.network.model.user.details.AdditionalInfo;
import com.galroro.network.model.user.details.Badges;
import com.galroro.network.model.user.details.BasicInfo;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.network.model.user.details.GlobalCounters;
import com.galroro.network.model.user.details.MobileInfo;
import com.galroro.network.model.user.details.ReferralInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of DDUser that stands for one stored row. Its instance fields hold the bound
 * realm and row plus lazily built list wrappers, and every realmGet$ or realmSet$ call is turned
 * into a read or write on that row. Instances are built only while the thread's object context
 * holds the realm, row and column info they must bind to.
 */
@SuppressWarnings("all")
public class com_galroro_network_model_user_details_DDUserRealmProxy extends DDUser
    implements RealmObjectProxy, com_galroro_network_model_user_details_DDUserRealmProxyInterface {

    /**
     * Holds one native column key per persisted DDUser property, resolved by name against the
     * schema the realm was opened with. The accessors never use column names, only these keys. A
     * property added to the model therefore needs a field here, an addColumnDetails call in the
     * first constructor, a line in copy(src, dst), and a raised count passed to super.
     */
    static final class DDUserColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The id lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long idColKey;
        long dimesColKey;
        long karmaColKey;
        /**
         * Points at a required boolean column, even though the name reads like text; it is read
         * with getBoolean and written with setBoolean throughout.
         */
        long cryptedPasswordColKey;
        long goldDimesColKey;
        long loginColKey;
        long currentTitleColKey;
        /**
         * This key and the keys for reputation, additionalInfo, referralInfo, mobileInfo and
         * globalCounters address single-object link columns, read with getLink and cleared with
         * nullifyLink rather than setNull.
         */
        long basicInfoColKey;
        long reputationColKey;
        long additionalInfoColKey;
        long referralInfoColKey;
        long mobileInfoColKey;
        long badgeUrlColKey;
        long interestsColKey;
        long globalCountersColKey;
        /**
         * The three badge keys and followersColKey address list columns. They are only ever opened
         * as an OsList on a row, never read or written as plain values.
         */
        long activityBadgesColKey;
        long vipBadgesColKey;
        long iplBadgesColKey;
        long followersColKey;
        long commentSortOrderColKey;
        long defaultTabColKey;
        long imageMediumColKey;
        long onlineColKey;
        long isFollowingColKey;
        long bookmarksCountColKey;
        long fpdNotificationColKey;

        /**
         * Resolves all 26 keys from the DDUser entry of the schema. The 26 given to super is the
         * column count and has to equal the number of addColumnDetails calls that follow, or the
         * base class sizes its bookkeeping for the wrong number of columns.
         */
        DDUserColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // The name looked up here matches getSimpleClassName,
            // ClassNameHelper.INTERNAL_CLASS_NAME and the class name in
            // createExpectedObjectSchemaInfo; if they drifted apart, the lookup would hit a
            // different schema entry or none.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DDUser");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.dimesColKey = addColumnDetails("dimes", "dimes", objectSchemaInfo);
            this.karmaColKey = addColumnDetails("karma", "karma", objectSchemaInfo);
            this.cryptedPasswordColKey = addColumnDetails("cryptedPassword", "cryptedPassword", objectSchemaInfo);
            this.goldDimesColKey = addColumnDetails("goldDimes", "goldDimes", objectSchemaInfo);
            this.loginColKey = addColumnDetails("login", "login", objectSchemaInfo);
            this.currentTitleColKey = addColumnDetails("currentTitle", "currentTitle", objectSchemaInfo);
            this.basicInfoColKey = addColumnDetails("basicInfo", "basicInfo", objectSchemaInfo);
            this.reputationColKey = addColumnDetails("reputation", "reputation", objectSchemaInfo);
            this.additionalInfoColKey = addColumnDetails("additionalInfo", "additionalInfo", objectSchemaInfo);
            this.referralInfoColKey = addColumnDetails("referralInfo", "referralInfo", objectSchemaInfo);
            this.mobileInfoColKey = addColumnDetails("mobileInfo", "mobileInfo", objectSchemaInfo);
            this.badgeUrlColKey = addColumnDetails("badgeUrl", "badgeUrl", objectSchemaInfo);
            this.interestsColKey = addColumnDetails("interests", "interests", objectSchemaInfo);
            this.globalCountersColKey = addColumnDetails("globalCounters", "globalCounters", objectSchemaInfo);
            this.activityBadgesColKey = addColumnDetails("activityBadges", "activityBadges", objectSchemaInfo);
            this.vipBadgesColKey = addColumnDetails("vipBadges", "vipBadges", objectSchemaInfo);
            this.iplBadgesColKey = addColumnDetails("iplBadges", "iplBadges", objectSchemaInfo);
            this.followersColKey = addColumnDetails("followers", "followers", objectSchemaInfo);
            this.commentSortOrderColKey = addColumnDetails("commentSortOrder", "commentSortOrder", objectSchemaInfo);
            this.defaultTabColKey = addColumnDetails("defaultTab", "defaultTab", objectSchemaInfo);
            this.imageMediumColKey = addColumnDetails("imageMedium", "imageMedium", objectSchemaInfo);
            this.onlineColKey = addColumnDetails("online", "online", objectSchemaInfo);
            this.isFollowingColKey = addColumnDetails("isFollowing", "isFollowing", objectSchemaInfo);
            this.bookmarksCountColKey = addColumnDetails("bookmarksCount", "bookmarksCount", objectSchemaInfo);
            this.fpdNotificationColKey = addColumnDetails("fpdNotification", "fpdNotification", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): super records the source and the mutability flag,
         * and copy(src, this) then brings over every key so the new instance addresses the same
         * columns as the source.
         */
        DDUserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DDUserColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DDUserColumnInfo src = (DDUserColumnInfo) rawSrc;
            final DDUserColumnInfo dst = (DDUserColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.dimesColKey = src.dimesColKey;
            dst.karmaColKey = src.karmaColKey;
            dst.cryptedPasswordColKey = src.cryptedPasswordColKey;
            dst.goldDimesColKey = src.goldDimesColKey;
            dst.loginColKey = src.loginColKey;
            dst.currentTitleColKey = src.currentTitleColKey;
            dst.basicInfoColKey = src.basicInfoColKey;
            dst.reputationColKey = src.reputationColKey;
            dst.additionalInfoColKey = src.additionalInfoColKey;
            dst.referralInfoColKey = src.referralInfoColKey;
            dst.mobileInfoColKey = src.mobileInfoColKey;
            dst.badgeUrlColKey = src.badgeUrlColKey;
            dst.interestsColKey = src.interestsColKey;
            dst.globalCountersColKey = src.globalCountersColKey;
            dst.activityBadgesColKey = src.activityBadgesColKey;
            dst.vipBadgesColKey = src.vipBadgesColKey;
            dst.iplBadgesColKey = src.iplBadgesColKey;
            dst.followersColKey = src.followersColKey;
            dst.commentSortOrderColKey = src.commentSortOrderColKey;
            dst.defaultTabColKey = src.defaultTabColKey;
            dst.imageMediumColKey = src.imageMediumColKey;
            dst.onlineColKey = src.onlineColKey;
            dst.isFollowingColKey = src.isFollowingColKey;
            dst.bookmarksCountColKey = src.bookmarksCountColKey;
            dst.fpdNotificationColKey = src.fpdNotificationColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Set once by realm$injectObjectContext while the superclass constructor runs. Neither this
     * field nor proxyState has an initializer, which matters: Java runs field initializers after
     * super() returns, and an initializer here would overwrite the injected value.
     */
    private DDUserColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the under-construction flag, the default-value permission and the
     * excluded field names. Every accessor in this class goes through it before touching the row.
     */
    private ProxyState<DDUser> proxyState;
    /**
     * Lazily built wrappers over the native list columns, one per list. Each getter creates its
     * wrapper on the first read and returns the same RealmList instance on every later read
     * through this proxy.
     */
    private RealmList<Badges> activityBadgesRealmList;
    private RealmList<Badges> vipBadgesRealmList;
    private RealmList<Badges> iplBadgesRealmList;
    private RealmList<User> followersRealmList;
    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Package-private. In this file it is reached through newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject, each of which fills BaseRealm.objectContext first. proxyState
     * must already be non-null at this point, and marking construction finished moves every setter
     * from its default-value branch to its checked live-write branch.
     */
    com_galroro_network_model_user_details_DDUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The callers set this thread-local just before calling the constructor and clear it right
        // after, so the proxy has to take everything it needs here; it never reads the context
        // again.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DDUserColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<DDUser>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether writes made while the object is still being built reach the table.
        // Wrapping an existing row passes false, so stored values survive; createObjectInternal in
        // the JSON path passes true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields whose construction-time writes are to be dropped.
        // createOrUpdateUsingJsonObject fills this with the relationship keys present in the JSON,
        // since it sets those fields itself afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$dimes() {
        // Required integer column; the row always has a value, and the int cast narrows it the
        // same way as for id.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dimesColKey);
    }

    @Override
    public void realmSet$dimes(int value) {
        // Two branches. While under construction a value is stored only if default values are
        // accepted, and it is written through the table with the default flag true. After
        // construction the realm is checked and the row written directly. For example,
        // realmSet$dimes(7) during a JSON create with defaults accepted stores 7 as a default; the
        // same call later stores 7 as a normal write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Goes through the table with the row's object key instead of Row.setLong because the
            // value must be marked as a default, which only the table method accepts.
            row.getTable().setLong(columnInfo.dimesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dimesColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$karma() {
        // Read the same way as dimes: checked, read as a long, narrowed to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.karmaColKey);
    }

    @Override
    public void realmSet$karma(int value) {
        // Same two-phase write as dimes: ignored during construction unless defaults are accepted,
        // otherwise a default-flagged table write; after construction a checked direct row write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.karmaColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.karmaColKey, value);
        }
    }

    @Override
    public boolean realmGet$cryptedPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cryptedPasswordColKey);
    }

    @Override
    public void realmSet$cryptedPassword(boolean value) {
        // A boolean has no null form, so unlike the string setters there is no setNull branch in
        // either phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.cryptedPasswordColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.cryptedPasswordColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$goldDimes() {
        // Required integer column read like dimes; only values within int range come back
        // unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.goldDimesColKey);
    }

    @Override
    public void realmSet$goldDimes(int value) {
        // Same default-aware write as dimes; during construction with defaults refused, the call
        // has no effect at all.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.goldDimesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.goldDimesColKey, value);
        }
    }

    @Override
    public String realmGet$login() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loginColKey);
    }

    @Override
    public void realmSet$login(String value) {
        // In both phases a null value is stored through setNull rather than setString, which the
        // nullable column declared in createExpectedObjectSchemaInfo allows. Example:
        // realmSet$login(null) after construction calls Row.setNull on loginColKey; during
        // construction with defaults accepted it calls Table.setNull with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loginColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.loginColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.loginColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.loginColKey, value);
            }
        }
    }

    @Override
    public String realmGet$currentTitle() {
        // Nullable string column read exactly like login.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currentTitleColKey);
    }

    @Override
    public void realmSet$currentTitle(String value) {
        // Same null-aware two-phase write as login, against currentTitleColKey.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currentTitleColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.currentTitleColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.currentTitleColKey, value);
            }
        }
    }

    @Override
    public BasicInfo realmGet$basicInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.basicInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BasicInfo.class, proxyState.getRow$realm().getLink(columnInfo.basicInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$basicInfo(BasicInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("basicInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm makes a new row for the unmanaged value, and the link then points at
                // that row, not at the object the caller passed in.
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.basicInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the target's object key taken from its proxy state, so by now value
            // has to be a proxy bound to a row.
            row.getTable().setLink(columnInfo.basicInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null empties the link with nullifyLink; the linked BasicInfo row itself is left
                // in the table.
                proxyState.getRow$realm().nullifyLink(columnInfo.basicInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.basicInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Reputation realmGet$reputation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reputationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Reputation.class, proxyState.getRow$realm().getLink(columnInfo.reputationColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$reputation(Reputation value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reputation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reputationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.reputationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.reputationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.reputationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public AdditionalInfo realmGet$additionalInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.additionalInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AdditionalInfo.class, proxyState.getRow$realm().getLink(columnInfo.additionalInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$additionalInfo(AdditionalInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("additionalInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.additionalInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.additionalInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.additionalInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.additionalInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public ReferralInfo realmGet$referralInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.referralInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ReferralInfo.class, proxyState.getRow$realm().getLink(columnInfo.referralInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$referralInfo(ReferralInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("referralInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.referralInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.referralInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.referralInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.referralInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public MobileInfo realmGet$mobileInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mobileInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MobileInfo.class, proxyState.getRow$realm().getLink(columnInfo.mobileInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mobileInfo(MobileInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mobileInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mobileInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mobileInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mobileInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mobileInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$badgeUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.badgeUrlColKey);
    }

    @Override
    public void realmSet$badgeUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.badgeUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.badgeUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.badgeUrlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.badgeUrlColKey, value);
            }
        }
    }

    @Override
    public String realmGet$interests() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.interestsColKey);
    }

    @Override
    public void realmSet$interests(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.interestsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.interestsColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.interestsColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.interestsColKey, value);
            }
        }
    }

    @Override
    public GlobalCounters realmGet$globalCounters() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.globalCountersColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GlobalCounters.class, proxyState.getRow$realm().getLink(columnInfo.globalCountersColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$globalCounters(GlobalCounters value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("globalCounters")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.globalCountersColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.globalCountersColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.globalCountersColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.globalCountersColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<Badges> realmGet$activityBadges() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (activityBadgesRealmList != null) {
            return activityBadgesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.activityBadgesColKey);
            activityBadgesRealmList = new RealmList<Badges>(Badges.class, osList, proxyState.getRealm$realm());
            return activityBadgesRealmList;
        }
    }

    @Override
    public void realmSet$activityBadges(RealmList<Badges> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("activityBadges")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Badges> original = value;
                value = new RealmList<Badges>();
                for (Badges item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.activityBadgesColKey);
        int objects = (value != null) ? value.size() : 0;
        // Lists of equal length are updated element by element in place.
        if (value != null && value.size() == osList.size()) {
            for (int i=0; i < objects; i++) {
                Badges linkedObject = value.get(i);
                // Items are vetted one at a time before their object key is read; null items kept
                // by the construction branch above reach this check as well.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: a native list of 3 and a new list of 2 take this branch: removeAll empties
            // the 3 slots and the loop appends 2 keys, leaving 2 entries. With value null the list
            // is only emptied.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i=0; i < objects; i++) {
                Badges linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<Badges> realmGet$vipBadges() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (vipBadgesRealmList != null) {
            return vipBadgesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vipBadgesColKey);
            vipBadgesRealmList = new RealmList<Badges>(Badges.class, osList, proxyState.getRealm$realm());
            return vipBadgesRealmList;
        }
    }

    @Override
    public void realmSet$vipBadges(RealmList<Badges> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("vipBadges")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Badges> original = value;
                value = new RealmList<Badges>();
                for (Badges item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vipBadgesColKey);
        int objects = (value != null) ? value.size() : 0;
        // Lists of equal length are updated element by element in place.
        if (value != null && value.size() == osList.size()) {
            for (int i=0; i < objects; i++) {
                Badges linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // setRow overwrites the key at index i; this branch is taken only when both lists
                // have the same length, so every index is in range.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i=0; i < objects; i++) {
                Badges linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<Badges> realmGet$iplBadges() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (iplBadgesRealmList != null) {
            return iplBadgesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.iplBadgesColKey);
            iplBadgesRealmList = new RealmList<Badges>(Badges.class, osList, proxyState.getRealm$realm());
            return iplBadgesRealmList;
        }
    }

    @Override
    public void realmSet$iplBadges(RealmList<Badges> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("iplBadges")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Badges> original = value;
                value = new RealmList<Badges>();
                for (Badges item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.iplBadgesColKey);
        int objects = (value != null) ? value.size() : 0;
        // Lists of equal length are updated element by element in place.
        if (value != null && value.size() == osList.size()) {
            for (int i=0; i < objects; i++) {
                Badges linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A different length discards every stored entry before appending; the Badges rows
            // themselves stay in their own table.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i=0; i < objects; i++) {
                Badges linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<User> realmGet$followers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (followersRealmList != null) {
            return followersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.followersColKey);
            followersRealmList = new RealmList<User>(User.class, osList, proxyState.getRealm$realm());
            return followersRealmList;
        }
    }

    @Override
    public void realmSet$followers(RealmList<User> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("followers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<User> original = value;
                value = new RealmList<User>();
                for (User item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.followersColKey);
        int objects = (value != null) ? value.size() : 0;
        // Lists of equal length are updated element by element in place.
        if (value != null && value.size() == osList.size()) {
            for (int i=0; i < objects; i++) {
                User linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each follower must be a valid managed User before its object key is stored in
                // slot i.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i=0; i < objects; i++) {
                User linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$commentSortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentSortOrderColKey);
    }

    @Override
    public void realmSet$commentSortOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentSortOrderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentSortOrderColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.commentSortOrderColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.commentSortOrderColKey, value);
            }
        }
    }

    @Override
    public String realmGet$defaultTab() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultTabColKey);
    }

    @Override
    public void realmSet$defaultTab(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultTabColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.defaultTabColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.defaultTabColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.defaultTabColKey, value);
            }
        }
    }

    @Override
    public String realmGet$imageMedium() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageMediumColKey);
    }

    @Override
    public void realmSet$imageMedium(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageMediumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageMediumColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageMediumColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imageMediumColKey, value);
            }
        }
    }

    @Override
    public boolean realmGet$online() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.onlineColKey);
    }

    @Override
    public void realmSet$online(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.onlineColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.onlineColKey, value);
        }
    }

    @Override
    public boolean realmGet$isFollowing() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFollowingColKey);
    }

    @Override
    public void realmSet$isFollowing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFollowingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFollowingColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$bookmarksCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bookmarksCountColKey);
    }

    @Override
    public void realmSet$bookmarksCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bookmarksCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.bookmarksCountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$fpdNotification() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fpdNotificationColKey);
    }

    @Override
    public void realmSet$fpdNotification(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fpdNotificationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.fpdNotificationColKey, value);
        }
    }

    /**
     * Describes the table the code expects, one entry per persisted field in the same order as
     * DDUserColumnInfo. The 26 must equal the number of add calls and the 0 counts computed
     * properties, of which there are none. Link and list entries name their target class by the
     * internal name that class registers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DDUser", false, 26, 0);
        // Arguments after the type: primary key, indexed, required.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // Integer and boolean properties are declared required, which is why both JSON importers
        // refuse null for them; string properties are not required, so null is stored for them.
        builder.addPersistedProperty("", "dimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "karma", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cryptedPassword", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "goldDimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "login", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currentTitle", RealmFieldType.STRING, false, false, false);
        // Object links take no required flag and may be empty; the list entries below target
        // Badges three times and User once.
        builder.addPersistedLinkProperty("", "basicInfo", RealmFieldType.OBJECT, "BasicInfo");
        builder.addPersistedLinkProperty("", "reputation", RealmFieldType.OBJECT, "Reputation");
        builder.addPersistedLinkProperty("", "additionalInfo", RealmFieldType.OBJECT, "AdditionalInfo");
        builder.addPersistedLinkProperty("", "referralInfo", RealmFieldType.OBJECT, "ReferralInfo");
        builder.addPersistedLinkProperty("", "mobileInfo", RealmFieldType.OBJECT, "MobileInfo");
        builder.addPersistedProperty("", "badgeUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "interests", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "globalCounters", RealmFieldType.OBJECT, "GlobalCounters");
        builder.addPersistedLinkProperty("", "activityBadges", RealmFieldType.LIST, "Badges");
        builder.addPersistedLinkProperty("", "vipBadges", RealmFieldType.LIST, "Badges");
        builder.addPersistedLinkProperty("", "iplBadges", RealmFieldType.LIST, "Badges");
        builder.addPersistedLinkProperty("", "followers", RealmFieldType.LIST, "User");
        builder.addPersistedProperty("", "commentSortOrder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "defaultTab", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageMedium", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "online", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isFollowing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "bookmarksCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fpdNotification", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; callers share it rather than getting a
     * copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a fresh DDUserColumnInfo bound to the keys of the given schema on each call.
     */
    public static DDUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DDUserColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used by the schema builder and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "DDUser";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DDUser";
    }

    /**
     * With update true and an id matching an existing row, that row is wrapped and edited;
     * otherwise a new row is created, which needs an id key. After that each property is written
     * only if its key is present, so absent keys keep what the row had or its construction
     * defaults. Nested objects and list items are imported by the target classes' own JSON methods
     * with the same update flag. A required field given as JSON null throws after earlier fields
     * may already have been written.
     */
    @SuppressWarnings("cast")
    public static DDUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                       boolean update)
            throws JSONException {
        // Used only on the create path; the capacity of 10 matches the ten link and list keys
        // checked below.
        final List<String> excludeFields = new ArrayList<String>(10);
        com_galroro_network_model_user_details_DDUserRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DDUser.class);
            long pkColumnIndex = ((DDUserColumnInfo) realm.getSchema().getColumnInfo(DDUser.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id leaves rowIndex at NO_MATCH, so the code drops through to the create
            // branch below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false refuses construction-time defaults, so wrapping the existing row does
                    // not overwrite its stored values; the finally block clears the thread-local
                    // even if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DDUser.class), false, Collections.<String> emptyList());
                    obj = new com_galroro_network_model_user_details_DDUserRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, the id is null, or no row has that id.
        if (obj == null) {
            // Each relationship key present in the JSON is excluded from construction-time writes,
            // because the code below sets it from the JSON anyway. Example: JSON that contains
            // followers adds followers here, so realmSet$followers called while the object is
            // built returns early.
            if (json.has("basicInfo")) {
                excludeFields.add("basicInfo");
            }
            if (json.has("reputation")) {
                excludeFields.add("reputation");
            }
            if (json.has("additionalInfo")) {
                excludeFields.add("additionalInfo");
            }
            if (json.has("referralInfo")) {
                excludeFields.add("referralInfo");
            }
            if (json.has("mobileInfo")) {
                excludeFields.add("mobileInfo");
            }
            if (json.has("globalCounters")) {
                excludeFields.add("globalCounters");
            }
            if (json.has("activityBadges")) {
                excludeFields.add("activityBadges");
            }
            if (json.has("vipBadges")) {
                excludeFields.add("vipBadges");
            }
            if (json.has("iplBadges")) {
                excludeFields.add("iplBadges");
            }
            if (json.has("followers")) {
                excludeFields.add("followers");
            }
            // A missing id key fails before any row is made; a present id, null or not, is passed
            // on to createObjectInternal as the new row's key value, with defaults accepted and
            // the exclusions collected above.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_galroro_network_model_user_details_DDUserRealmProxy) realm.createObjectInternal(DDUser.class, null, true, excludeFields);
                } else {
                    obj = (com_galroro_network_model_user_details_DDUserRealmProxy) realm.createObjectInternal(DDUser.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Required field: JSON null throws IllegalArgumentException, while an absent key leaves
        // the current value as it is.
        if (json.has("dimes")) {
            if (json.isNull("dimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dimes' to null.");
            } else {
                obj.realmSet$dimes((int) json.getInt("dimes"));
            }
        }
        if (json.has("karma")) {
            if (json.isNull("karma")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'karma' to null.");
            } else {
                obj.realmSet$karma((int) json.getInt("karma"));
            }
        }
        if (json.has("cryptedPassword")) {
            if (json.isNull("cryptedPassword")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cryptedPassword' to null.");
            } else {
                obj.realmSet$cryptedPassword((boolean) json.getBoolean("cryptedPassword"));
            }
        }
        if (json.has("goldDimes")) {
            if (json.isNull("goldDimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goldDimes' to null.");
            } else {
                obj.realmSet$goldDimes((int) json.getInt("goldDimes"));
            }
        }
        // Nullable field: JSON null clears the column through realmSet$login(null) instead of
        // throwing.
        if (json.has("login")) {
            if (json.isNull("login")) {
                obj.realmSet$login(null);
            } else {
                obj.realmSet$login((String) json.getString("login"));
            }
        }
        if (json.has("currentTitle")) {
            if (json.isNull("currentTitle")) {
                obj.realmSet$currentTitle(null);
            } else {
                obj.realmSet$currentTitle((String) json.getString("currentTitle"));
            }
        }
        // The nested JSON object is imported first as a managed BasicInfo, then linked; obj has
        // finished construction by now, so the setter takes its live branch and links without
        // copying.
        if (json.has("basicInfo")) {
            if (json.isNull("basicInfo")) {
                obj.realmSet$basicInfo(null);
            } else {
                BasicInfo basicInfoObj = com_galroro_network_model_user_details_BasicInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("basicInfo"), update);
                obj.realmSet$basicInfo(basicInfoObj);
            }
        }
        // Same as basicInfo: JSON null empties the link, an object is imported by the Reputation
        // class and linked.
        if (json.has("reputation")) {
            if (json.isNull("reputation")) {
                obj.realmSet$reputation(null);
            } else {
                Reputation reputationObj = com_galroro_network_model_user_ReputationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reputation"), update);
                obj.realmSet$reputation(reputationObj);
            }
        }
        if (json.has("additionalInfo")) {
            if (json.isNull("additionalInfo")) {
                obj.realmSet$additionalInfo(null);
            } else {
                AdditionalInfo additionalInfoObj = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("additionalInfo"), update);
                obj.realmSet$additionalInfo(additionalInfoObj);
            }
        }
        if (json.has("referralInfo")) {
            if (json.isNull("referralInfo")) {
                obj.realmSet$referralInfo(null);
            } else {
                ReferralInfo referralInfoObj = com_galroro_network_model_user_details_ReferralInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("referralInfo"), update);
                obj.realmSet$referralInfo(referralInfoObj);
            }
        }
        if (json.has("mobileInfo")) {
            if (json.isNull("mobileInfo")) {
                obj.realmSet$mobileInfo(null);
            } else {
                MobileInfo mobileInfoObj = com_galroro_network_model_user_details_MobileInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mobileInfo"), update);
                obj.realmSet$mobileInfo(mobileInfoObj);
            }
        }
        if (json.has("badgeUrl")) {
            if (json.isNull("badgeUrl")) {
                obj.realmSet$badgeUrl(null);
            } else {
                obj.realmSet$badgeUrl((String) json.getString("badgeUrl"));
            }
        }
        if (json.has("interests")) {
            if (json.isNull("interests")) {
                obj.realmSet$interests(null);
            } else {
                obj.realmSet$interests((String) json.getString("interests"));
            }
        }
        if (json.has("globalCounters")) {
            if (json.isNull("globalCounters")) {
                obj.realmSet$globalCounters(null);
            } else {
                GlobalCounters globalCountersObj = com_galroro_network_model_user_details_GlobalCountersRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("globalCounters"), update);
                obj.realmSet$globalCounters(globalCountersObj);
            }
        }
        // A present array replaces the list's contents: the list is cleared, then each element is
        // imported and appended in array order. An empty array leaves an empty list, and JSON null
        // empties it through the setter.
        if (json.has("activityBadges")) {
            if (json.isNull("activityBadges")) {
                obj.realmSet$activityBadges(null);
            } else {
                obj.realmGet$activityBadges().clear();
                JSONArray array = json.getJSONArray("activityBadges");
                for (int i = 0; i < array.length(); i++) {
                    // Every element must be a JSON object; getJSONObject throws JSONException for
                    // any other value type.
                    Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$activityBadges().add(item);
                }
            }
        }
        if (json.has("vipBadges")) {
            if (json.isNull("vipBadges")) {
                obj.realmSet$vipBadges(null);
            } else {
                obj.realmGet$vipBadges().clear();
                JSONArray array = json.getJSONArray("vipBadges");
                for (int i = 0; i < array.length(); i++) {
                    Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$vipBadges().add(item);
                }
            }
        }
        if (json.has("iplBadges")) {
            if (json.isNull("iplBadges")) {
                obj.realmSet$iplBadges(null);
            } else {
                obj.realmGet$iplBadges().clear();
                JSONArray array = json.getJSONArray("iplBadges");
                for (int i = 0; i < array.length(); i++) {
                    Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$iplBadges().add(item);
                }
            }
        }
        // Same clear-and-append treatment as the badge lists, with each element imported by the
        // User class.
        if (json.has("followers")) {
            if (json.isNull("followers")) {
                obj.realmSet$followers(null);
            } else {
                obj.realmGet$followers().clear();
                JSONArray array = json.getJSONArray("followers");
                for (int i = 0; i < array.length(); i++) {
                    User item = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$followers().add(item);
                }
            }
        }
        if (json.has("commentSortOrder")) {
            if (json.isNull("commentSortOrder")) {
                obj.realmSet$commentSortOrder(null);
            } else {
                obj.realmSet$commentSortOrder((String) json.getString("commentSortOrder"));
            }
        }
        if (json.has("defaultTab")) {
            if (json.isNull("defaultTab")) {
                obj.realmSet$defaultTab(null);
            } else {
                obj.realmSet$defaultTab((String) json.getString("defaultTab"));
            }
        }
        if (json.has("imageMedium")) {
            if (json.isNull("imageMedium")) {
                obj.realmSet$imageMedium(null);
            } else {
                obj.realmSet$imageMedium((String) json.getString("imageMedium"));
            }
        }
        // The required booleans and integers from here to the end follow the dimes rule: null
        // throws, absent leaves the value unchanged.
        if (json.has("online")) {
            if (json.isNull("online")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
            } else {
                obj.realmSet$online((boolean) json.getBoolean("online"));
            }
        }
        if (json.has("isFollowing")) {
            if (json.isNull("isFollowing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFollowing' to null.");
            } else {
                obj.realmSet$isFollowing((boolean) json.getBoolean("isFollowing"));
            }
        }
        if (json.has("bookmarksCount")) {
            if (json.isNull("bookmarksCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bookmarksCount' to null.");
            } else {
                obj.realmSet$bookmarksCount((int) json.getInt("bookmarksCount"));
            }
        }
        if (json.has("fpdNotification")) {
            if (json.isNull("fpdNotification")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fpdNotification' to null.");
            } else {
                obj.realmSet$fpdNotification((int) json.getInt("fpdNotification"));
            }
        }
        // Returns the proxy itself, bound to the created or updated row.
        return obj;
    }

    /**
     * Reads one JSON object into a plain DDUser, then hands the whole object to
     * copyToRealmOrUpdate, so an existing row with the same id is updated and otherwise a new one
     * is created. Unknown names are skipped with their whole value. A required field given as null
     * throws after its token is consumed, and the missing-id check runs only once the whole object
     * has been read.
     */
    @SuppressWarnings("cast")
    public static DDUser createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        DDUser obj = new DDUser();
        // Set only when a non-null id has been read; a null id throws before this flag changes.
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // obj is a plain DDUser, not an instance of this proxy, so the primary-key
                    // restriction of this class's realmSet$id does not apply to this write.
                    obj.realmSet$id((int) reader.nextInt());
                }
                hasId = true;
            } else if (name.equals("dimes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dimes' to null.");
                } else {
                    obj.realmSet$dimes((int) reader.nextInt());
                }
            } else if (name.equals("karma")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'karma' to null.");
                } else {
                    obj.realmSet$karma((int) reader.nextInt());
                }
            } else if (name.equals("cryptedPassword")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cryptedPassword' to null.");
                } else {
                    obj.realmSet$cryptedPassword((boolean) reader.nextBoolean());
                }
            } else if (name.equals("goldDimes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goldDimes' to null.");
                } else {
                    obj.realmSet$goldDimes((int) reader.nextInt());
                }
            } else if (name.equals("login")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$login(null);
                } else {
                    obj.realmSet$login((String) reader.nextString());
                }
            } else if (name.equals("currentTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$currentTitle(null);
                } else {
                    obj.realmSet$currentTitle((String) reader.nextString());
                }
            } else if (name.equals("basicInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$basicInfo(null);
                } else {
                    // The reader is positioned at the nested object, so the BasicInfo class
                    // consumes that whole value before the loop reads the next name.
                    BasicInfo basicInfoObj = com_galroro_network_model_user_details_BasicInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$basicInfo(basicInfoObj);
                }
            } else if (name.equals("reputation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$reputation(null);
                } else {
                    Reputation reputationObj = com_galroro_network_model_user_ReputationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$reputation(reputationObj);
                }
            } else if (name.equals("additionalInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$additionalInfo(null);
                } else {
                    AdditionalInfo additionalInfoObj = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$additionalInfo(additionalInfoObj);
                }
            } else if (name.equals("referralInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$referralInfo(null);
                } else {
                    ReferralInfo referralInfoObj = com_galroro_network_model_user_details_ReferralInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$referralInfo(referralInfoObj);
                }
            } else if (name.equals("mobileInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mobileInfo(null);
                } else {
                    MobileInfo mobileInfoObj = com_galroro_network_model_user_details_MobileInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$mobileInfo(mobileInfoObj);
                }
            } else if (name.equals("badgeUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$badgeUrl(null);
                } else {
                    obj.realmSet$badgeUrl((String) reader.nextString());
                }
            } else if (name.equals("interests")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$interests(null);
                } else {
                    obj.realmSet$interests((String) reader.nextString());
                }
            } else if (name.equals("globalCounters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$globalCounters(null);
                } else {
                    GlobalCounters globalCountersObj = com_galroro_network_model_user_details_GlobalCountersRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$globalCounters(globalCountersObj);
                }
            } else if (name.equals("activityBadges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activityBadges(null);
                } else {
                    // Starts a fresh list on the plain object and appends each element as it is
                    // read; beginArray throws if the value is not an array.
                    obj.realmSet$activityBadges(new RealmList<Badges>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$activityBadges().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("vipBadges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vipBadges(null);
                } else {
                    obj.realmSet$vipBadges(new RealmList<Badges>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$vipBadges().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("iplBadges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$iplBadges(null);
                } else {
                    obj.realmSet$iplBadges(new RealmList<Badges>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$iplBadges().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("followers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$followers(null);
                } else {
                    obj.realmSet$followers(new RealmList<User>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        User item = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$followers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("commentSortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentSortOrder(null);
                } else {
                    obj.realmSet$commentSortOrder((String) reader.nextString());
                }
            } else if (name.equals("defaultTab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$defaultTab(null);
                } else {
                    obj.realmSet$defaultTab((String) reader.nextString());
                }
            } else if (name.equals("imageMedium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageMedium(null);
                } else {
                    obj.realmSet$imageMedium((String) reader.nextString());
                }
            } else if (name.equals("online")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
                } else {
                    obj.realmSet$online((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFollowing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFollowing' to null.");
                } else {
                    obj.realmSet$isFollowing((boolean) reader.nextBoolean());
                }
            } else if (name.equals("bookmarksCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bookmarksCount' to null.");
                } else {
                    obj.realmSet$bookmarksCount((int) reader.nextInt());
                }
            } else if (name.equals("fpdNotification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fpdNotification' to null.");
                } else {
                    obj.realmSet$fpdNotification((int) reader.nextInt());
                }
            } else {
                // skipValue consumes the whole value, including any nested object or array, so
                // unknown keys do not upset the loop.
                reader.skipValue();
            }
        }
        // Closing the object before the id check means the reader is left after this object even
        // when the check fails.
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only now does anything reach the realm; the nested objects are linked into the copy by
        // copyToRealmOrUpdate as well.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row of otherRealm in a new proxy: the context is set, the constructor
     * reads it, and the context is cleared. Defaults are refused and no fields are excluded, so
     * the row's stored values stay as they are.
     */
    static com_galroro_network_model_user_details_DDUserRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(DDUser.class), false, Collections.<String>emptyList());
        com_galroro_network_model_user_details_DDUserRealmProxy obj = new com_galroro_network_model_user_details_DDUserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for putting a DDUser graph into this realm. A live proxy of another thread's
     * realm is rejected; one already in this realm is returned as it is. Otherwise, with update
     * true and the id found, the existing row is wrapped and overwritten by update; in every other
     * case copy makes a new row.
     */
    public static DDUser copyOrUpdate(Realm realm, DDUserColumnInfo columnInfo, DDUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Proxies may not cross threads; the check compares the owning thread of both
                // realms, not their files.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and thread: the object is already stored here, so it is returned
                // without writing anything.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them during this copy run; a
        // source reached a second time, as through a shared or cyclic link, gets the proxy made
        // the first time instead of another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DDUser) cachedRealmObject;
        }

        DDUser realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DDUser.class);
            long pkColumnIndex = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // No row holds this id, so the object is copied as new; the original update flag
                // still travels to the nested copies.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_galroro_network_model_user_details_DDUserRealmProxy();
                    // Registered before update runs, so a nested object linking back to this one
                    // finds this proxy in the cache instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update writes every field onto the matched row; copy makes a new row and then fills its
        // links and lists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with every scalar and string value in one builder call, registers the new
     * proxy in the cache, then fills the links and lists one at a time. Each nested object goes
     * through its own copyOrUpdate with the same update flag, cache and import flags.
     */
    public static DDUser copy(Realm realm, DDUserColumnInfo columnInfo, DDUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DDUser) cachedRealmObject;
        }

        DDUser realmObjectSource = newObject;

        Table table = realm.getTable(DDUser.class);
        // The import flags go with the builder into the native object creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields go through the builder; links are set on the created proxy below.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.dimesColKey, realmObjectSource.realmGet$dimes());
        builder.addInteger(columnInfo.karmaColKey, realmObjectSource.realmGet$karma());
        builder.addBoolean(columnInfo.cryptedPasswordColKey, realmObjectSource.realmGet$cryptedPassword());
        builder.addInteger(columnInfo.goldDimesColKey, realmObjectSource.realmGet$goldDimes());
        builder.addString(columnInfo.loginColKey, realmObjectSource.realmGet$login());
        builder.addString(columnInfo.currentTitleColKey, realmObjectSource.realmGet$currentTitle());
        builder.addString(columnInfo.badgeUrlColKey, realmObjectSource.realmGet$badgeUrl());
        builder.addString(columnInfo.interestsColKey, realmObjectSource.realmGet$interests());
        builder.addString(columnInfo.commentSortOrderColKey, realmObjectSource.realmGet$commentSortOrder());
        builder.addString(columnInfo.defaultTabColKey, realmObjectSource.realmGet$defaultTab());
        builder.addString(columnInfo.imageMediumColKey, realmObjectSource.realmGet$imageMedium());
        builder.addBoolean(columnInfo.onlineColKey, realmObjectSource.realmGet$online());
        builder.addBoolean(columnInfo.isFollowingColKey, realmObjectSource.realmGet$isFollowing());
        builder.addInteger(columnInfo.bookmarksCountColKey, realmObjectSource.realmGet$bookmarksCount());
        builder.addInteger(columnInfo.fpdNotificationColKey, realmObjectSource.realmGet$fpdNotification());

        // createNewObject makes the row from the collected values, including the id, and
        // newProxyInstance wraps that row.
        com_galroro_network_model_user_details_DDUserRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before any link is copied, so a child that links back to newObject finds this
        // copy in the cache instead of starting another copy of it.
        cache.put(newObject, realmObjectCopy);

        BasicInfo basicInfoObj = realmObjectSource.realmGet$basicInfo();
        if (basicInfoObj == null) {
            // realmObjectCopy has finished construction, so this null goes through the setter's
            // live branch and empties the link.
            realmObjectCopy.realmSet$basicInfo(null);
        } else {
            // A child already copied in this run is linked directly; otherwise its class copies or
            // updates it, adding it to the same cache.
            BasicInfo cachedbasicInfo = (BasicInfo) cache.get(basicInfoObj);
            if (cachedbasicInfo != null) {
                realmObjectCopy.realmSet$basicInfo(cachedbasicInfo);
            } else {
                realmObjectCopy.realmSet$basicInfo(com_galroro_network_model_user_details_BasicInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BasicInfoRealmProxy.BasicInfoColumnInfo) realm.getSchema().getColumnInfo(BasicInfo.class), basicInfoObj, update, cache, flags));
            }
        }

        Reputation reputationObj = realmObjectSource.realmGet$reputation();
        if (reputationObj == null) {
            realmObjectCopy.realmSet$reputation(null);
        } else {
            Reputation cachedreputation = (Reputation) cache.get(reputationObj);
            if (cachedreputation != null) {
                realmObjectCopy.realmSet$reputation(cachedreputation);
            } else {
                realmObjectCopy.realmSet$reputation(com_galroro_network_model_user_ReputationRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo) realm.getSchema().getColumnInfo(Reputation.class), reputationObj, update, cache, flags));
            }
        }

        AdditionalInfo additionalInfoObj = realmObjectSource.realmGet$additionalInfo();
        if (additionalInfoObj == null) {
            realmObjectCopy.realmSet$additionalInfo(null);
        } else {
            AdditionalInfo cachedadditionalInfo = (AdditionalInfo) cache.get(additionalInfoObj);
            if (cachedadditionalInfo != null) {
                realmObjectCopy.realmSet$additionalInfo(cachedadditionalInfo);
            } else {
                realmObjectCopy.realmSet$additionalInfo(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_AdditionalInfoRealmProxy.AdditionalInfoColumnInfo) realm.getSchema().getColumnInfo(AdditionalInfo.class), additionalInfoObj, update, cache, flags));
            }
        }

        ReferralInfo referralInfoObj = realmObjectSource.realmGet$referralInfo();
        if (referralInfoObj == null) {
            realmObjectCopy.realmSet$referralInfo(null);
        } else {
            ReferralInfo cachedreferralInfo = (ReferralInfo) cache.get(referralInfoObj);
            if (cachedreferralInfo != null) {
                realmObjectCopy.realmSet$referralInfo(cachedreferralInfo);
            } else {
                realmObjectCopy.realmSet$referralInfo(com_galroro_network_model_user_details_ReferralInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_ReferralInfoRealmProxy.ReferralInfoColumnInfo) realm.getSchema().getColumnInfo(ReferralInfo.class), referralInfoObj, update, cache, flags));
            }
        }

        MobileInfo mobileInfoObj = realmObjectSource.realmGet$mobileInfo();
        if (mobileInfoObj == null) {
            realmObjectCopy.realmSet$mobileInfo(null);
        } else {
            MobileInfo cachedmobileInfo = (MobileInfo) cache.get(mobileInfoObj);
            if (cachedmobileInfo != null) {
                realmObjectCopy.realmSet$mobileInfo(cachedmobileInfo);
            } else {
                realmObjectCopy.realmSet$mobileInfo(com_galroro_network_model_user_details_MobileInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_MobileInfoRealmProxy.MobileInfoColumnInfo) realm.getSchema().getColumnInfo(MobileInfo.class), mobileInfoObj, update, cache, flags));
            }
        }

        GlobalCounters globalCountersObj = realmObjectSource.realmGet$globalCounters();
        if (globalCountersObj == null) {
            realmObjectCopy.realmSet$globalCounters(null);
        } else {
            GlobalCounters cachedglobalCounters = (GlobalCounters) cache.get(globalCountersObj);
            if (cachedglobalCounters != null) {
                realmObjectCopy.realmSet$globalCounters(cachedglobalCounters);
            } else {
                realmObjectCopy.realmSet$globalCounters(com_galroro_network_model_user_details_GlobalCountersRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_GlobalCountersRealmProxy.GlobalCountersColumnInfo) realm.getSchema().getColumnInfo(GlobalCounters.class), globalCountersObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as created; otherwise the list is cleared
        // and filled in source order. Example: source [b1, b2, b1] with b1 not yet cached gives
        // three entries, and both b1 slots link the one row made for b1 by the first visit.
        RealmList<Badges> activityBadgesList = realmObjectSource.realmGet$activityBadges();
        if (activityBadgesList != null) {
            RealmList<Badges> activityBadgesRealmList = realmObjectCopy.realmGet$activityBadges();
            activityBadgesRealmList.clear();
            for (int i = 0; i < activityBadgesList.size(); i++) {
                Badges activityBadgesItem = activityBadgesList.get(i);
                Badges cacheactivityBadges = (Badges) cache.get(activityBadgesItem);
                if (cacheactivityBadges != null) {
                    activityBadgesRealmList.add(cacheactivityBadges);
                } else {
                    activityBadgesRealmList.add(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.getSchema().getColumnInfo(Badges.class), activityBadgesItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy filling as activityBadges, for the vipBadges list.
        RealmList<Badges> vipBadgesList = realmObjectSource.realmGet$vipBadges();
        if (vipBadgesList != null) {
            RealmList<Badges> vipBadgesRealmList = realmObjectCopy.realmGet$vipBadges();
            vipBadgesRealmList.clear();
            for (int i = 0; i < vipBadgesList.size(); i++) {
                Badges vipBadgesItem = vipBadgesList.get(i);
                Badges cachevipBadges = (Badges) cache.get(vipBadgesItem);
                if (cachevipBadges != null) {
                    vipBadgesRealmList.add(cachevipBadges);
                } else {
                    vipBadgesRealmList.add(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.getSchema().getColumnInfo(Badges.class), vipBadgesItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy filling for the iplBadges list.
        RealmList<Badges> iplBadgesList = realmObjectSource.realmGet$iplBadges();
        if (iplBadgesList != null) {
            RealmList<Badges> iplBadgesRealmList = realmObjectCopy.realmGet$iplBadges();
            iplBadgesRealmList.clear();
            for (int i = 0; i < iplBadgesList.size(); i++) {
                Badges iplBadgesItem = iplBadgesList.get(i);
                Badges cacheiplBadges = (Badges) cache.get(iplBadgesItem);
                if (cacheiplBadges != null) {
                    iplBadgesRealmList.add(cacheiplBadges);
                } else {
                    iplBadgesRealmList.add(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.getSchema().getColumnInfo(Badges.class), iplBadgesItem, update, cache, flags));
                }
            }
        }

        // Same filling for followers, with each User copied or updated through the User class's
        // copyOrUpdate.
        RealmList<User> followersList = realmObjectSource.realmGet$followers();
        if (followersList != null) {
            RealmList<User> followersRealmList = realmObjectCopy.realmGet$followers();
            followersRealmList.clear();
            for (int i = 0; i < followersList.size(); i++) {
                User followersItem = followersList.get(i);
                User cachefollowers = (User) cache.get(followersItem);
                if (cachefollowers != null) {
                    followersRealmList.add(cachefollowers);
                } else {
                    followersRealmList.add(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), followersItem, update, cache, flags));
                }
            }
        }

        // The returned proxy and the cache entry for newObject are the same object.
        return realmObjectCopy;
    }

    /**
     * Writes a new row straight through native table calls, without building proxies, and returns
     * its object key. A live managed object already in this realm is returned by key with nothing
     * written. If a row with the id already exists, throwDuplicatePrimaryKeyException throws;
     * otherwise the row is new, so null strings and empty links are simply not written.
     */
    public static long insert(Realm realm, DDUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DDUser.class);
        long tableNativePtr = table.getNativePtr();
        DDUserColumnInfo columnInfo = (DDUserColumnInfo) realm.getSchema().getColumnInfo(DDUser.class);
        long pkColumnKey = columnInfo.idColKey;
        // Boxed only to be passed to the duplicate-key exception below.
        Integer primaryKeyValue = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$id();
        // Searches the id column; NO_MATCH means the id is not used yet.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$id());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so a nested object that links back to this one during
        // the recursive inserts gets this key instead of a second insert.
        cache.put(object, objKey);
        long colKey = columnInfo.dimesColKey;
        // The trailing false marks these as ordinary writes, not defaults.
        Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$dimes(), false);
        colKey = columnInfo.karmaColKey;
        Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$karma(), false);
        colKey = columnInfo.cryptedPasswordColKey;
        Table.nativeSetBoolean(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$cryptedPassword(), false);
        colKey = columnInfo.goldDimesColKey;
        Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$goldDimes(), false);
        String realmGet$login = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$login();
        if (realmGet$login != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, objKey, realmGet$login, false);
        }
        String realmGet$currentTitle = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$currentTitle();
        if (realmGet$currentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentTitleColKey, objKey, realmGet$currentTitle, false);
        }

        // A cached key means the linked object was already inserted in this run; otherwise its own
        // class inserts it now, and the returned key is linked.
        BasicInfo basicInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$basicInfo();
        if (basicInfoObj != null) {
            Long cachebasicInfo = cache.get(basicInfoObj);
            if (cachebasicInfo == null) {
                cachebasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insert(realm, basicInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.basicInfoColKey, objKey, cachebasicInfo, false);
        }

        Reputation reputationObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$reputation();
        if (reputationObj != null) {
            Long cachereputation = cache.get(reputationObj);
            if (cachereputation == null) {
                cachereputation = com_galroro_network_model_user_ReputationRealmProxy.insert(realm, reputationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reputationColKey, objKey, cachereputation, false);
        }

        AdditionalInfo additionalInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$additionalInfo();
        if (additionalInfoObj != null) {
            Long cacheadditionalInfo = cache.get(additionalInfoObj);
            if (cacheadditionalInfo == null) {
                cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insert(realm, additionalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.additionalInfoColKey, objKey, cacheadditionalInfo, false);
        }

        ReferralInfo referralInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$referralInfo();
        if (referralInfoObj != null) {
            Long cachereferralInfo = cache.get(referralInfoObj);
            if (cachereferralInfo == null) {
                cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insert(realm, referralInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referralInfoColKey, objKey, cachereferralInfo, false);
        }

        MobileInfo mobileInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$mobileInfo();
        if (mobileInfoObj != null) {
            Long cachemobileInfo = cache.get(mobileInfoObj);
            if (cachemobileInfo == null) {
                cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insert(realm, mobileInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mobileInfoColKey, objKey, cachemobileInfo, false);
        }

        String realmGet$badgeUrl = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$badgeUrl();
        if (realmGet$badgeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeUrlColKey, objKey, realmGet$badgeUrl, false);
        }
        String realmGet$interests = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$interests();
        if (realmGet$interests != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interestsColKey, objKey, realmGet$interests, false);
        }

        GlobalCounters globalCountersObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$globalCounters();
        if (globalCountersObj != null) {
            Long cacheglobalCounters = cache.get(globalCountersObj);
            if (cacheglobalCounters == null) {
                cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insert(realm, globalCountersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.globalCountersColKey, objKey, cacheglobalCounters, false);
        }
        // A new row starts with empty lists, so items are only appended; the native list is opened
        // on the row just created.
        RealmList<Badges> activityBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$activityBadges();
        if (activityBadgesList != null) {
            OsList activityBadgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.activityBadgesColKey);
            for (Badges activityBadgesItem : activityBadgesList) {
                Long cacheItemIndexactivityBadges = cache.get(activityBadgesItem);
                if (cacheItemIndexactivityBadges == null) {
                    cacheItemIndexactivityBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, activityBadgesItem, cache);
                }
                activityBadgesOsList.addRow(cacheItemIndexactivityBadges);
            }
        }

        RealmList<Badges> vipBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$vipBadges();
        if (vipBadgesList != null) {
            OsList vipBadgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.vipBadgesColKey);
            for (Badges vipBadgesItem : vipBadgesList) {
                Long cacheItemIndexvipBadges = cache.get(vipBadgesItem);
                if (cacheItemIndexvipBadges == null) {
                    cacheItemIndexvipBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, vipBadgesItem, cache);
                }
                vipBadgesOsList.addRow(cacheItemIndexvipBadges);
            }
        }

        RealmList<Badges> iplBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$iplBadges();
        if (iplBadgesList != null) {
            OsList iplBadgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.iplBadgesColKey);
            for (Badges iplBadgesItem : iplBadgesList) {
                Long cacheItemIndexiplBadges = cache.get(iplBadgesItem);
                if (cacheItemIndexiplBadges == null) {
                    cacheItemIndexiplBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, iplBadgesItem, cache);
                }
                iplBadgesOsList.addRow(cacheItemIndexiplBadges);
            }
        }

        RealmList<User> followersList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$followers();
        if (followersList != null) {
            OsList followersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.followersColKey);
            for (User followersItem : followersList) {
                Long cacheItemIndexfollowers = cache.get(followersItem);
                if (cacheItemIndexfollowers == null) {
                    cacheItemIndexfollowers = com_galroro_network_model_deals_UserRealmProxy.insert(realm, followersItem, cache);
                }
                followersOsList.addRow(cacheItemIndexfollowers);
            }
        }

        String realmGet$commentSortOrder = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$commentSortOrder();
        if (realmGet$commentSortOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentSortOrderColKey, objKey, realmGet$commentSortOrder, false);
        }
        String realmGet$defaultTab = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$defaultTab();
        if (realmGet$defaultTab != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultTabColKey, objKey, realmGet$defaultTab, false);
        }
        String realmGet$imageMedium = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$imageMedium();
        if (realmGet$imageMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageMediumColKey, objKey, realmGet$imageMedium, false);
        }
        colKey = columnInfo.onlineColKey;
        Table.nativeSetBoolean(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$online(), false);
        colKey = columnInfo.isFollowingColKey;
        Table.nativeSetBoolean(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$isFollowing(), false);
        colKey = columnInfo.bookmarksCountColKey;
        Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$bookmarksCount(), false);
        colKey = columnInfo.fpdNotificationColKey;
        Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$fpdNotification(), false);
        // Returns the key of the new row, the same value now stored in the cache for object.
        return objKey;
    }

    /**
     * Same per-object steps as the single insert, sharing one table handle and one column info for
     * the whole iterator. Objects already in the cache are skipped, and live managed objects of
     * this realm are only recorded with their existing key. A duplicate id throws partway, after
     * the objects before it have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DDUser.class);
        long tableNativePtr = table.getNativePtr();
        DDUserColumnInfo columnInfo = (DDUserColumnInfo) realm.getSchema().getColumnInfo(DDUser.class);
        long pkColumnKey = columnInfo.idColKey;
        DDUser object = null;
        while (objects.hasNext()) {
            object = (DDUser) objects.next();
            // An object met earlier in this run, directly or as a nested link, is not inserted
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$id();
                long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$id());
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$id());
                } else {
                    // Unlike insertOrUpdate, an id already in the table stops the whole batch
                    // here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                long colKey = columnInfo.dimesColKey;
                Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$dimes(), false);
                colKey = columnInfo.karmaColKey;
                Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$karma(), false);
                colKey = columnInfo.cryptedPasswordColKey;
                Table.nativeSetBoolean(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$cryptedPassword(), false);
                colKey = columnInfo.goldDimesColKey;
                Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$goldDimes(), false);
                String realmGet$login = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$login();
                if (realmGet$login != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, objKey, realmGet$login, false);
                }
                String realmGet$currentTitle = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$currentTitle();
                if (realmGet$currentTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentTitleColKey, objKey, realmGet$currentTitle, false);
                }

                BasicInfo basicInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$basicInfo();
                if (basicInfoObj != null) {
                    Long cachebasicInfo = cache.get(basicInfoObj);
                    if (cachebasicInfo == null) {
                        cachebasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insert(realm, basicInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.basicInfoColKey, objKey, cachebasicInfo, false);
                }

                Reputation reputationObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$reputation();
                if (reputationObj != null) {
                    Long cachereputation = cache.get(reputationObj);
                    if (cachereputation == null) {
                        cachereputation = com_galroro_network_model_user_ReputationRealmProxy.insert(realm, reputationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reputationColKey, objKey, cachereputation, false);
                }

                AdditionalInfo additionalInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$additionalInfo();
                if (additionalInfoObj != null) {
                    Long cacheadditionalInfo = cache.get(additionalInfoObj);
                    if (cacheadditionalInfo == null) {
                        cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insert(realm, additionalInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.additionalInfoColKey, objKey, cacheadditionalInfo, false);
                }

                ReferralInfo referralInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$referralInfo();
                if (referralInfoObj != null) {
                    Long cachereferralInfo = cache.get(referralInfoObj);
                    if (cachereferralInfo == null) {
                        cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insert(realm, referralInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.referralInfoColKey, objKey, cachereferralInfo, false);
                }

                MobileInfo mobileInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$mobileInfo();
                if (mobileInfoObj != null) {
                    Long cachemobileInfo = cache.get(mobileInfoObj);
                    if (cachemobileInfo == null) {
                        cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insert(realm, mobileInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mobileInfoColKey, objKey, cachemobileInfo, false);
                }

                String realmGet$badgeUrl = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$badgeUrl();
                if (realmGet$badgeUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.badgeUrlColKey, objKey, realmGet$badgeUrl, false);
                }
                String realmGet$interests = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$interests();
                if (realmGet$interests != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interestsColKey, objKey, realmGet$interests, false);
                }

                GlobalCounters globalCountersObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$globalCounters();
                if (globalCountersObj != null) {
                    Long cacheglobalCounters = cache.get(globalCountersObj);
                    if (cacheglobalCounters == null) {
                        cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insert(realm, globalCountersObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.globalCountersColKey, objKey, cacheglobalCounters, false);
                }
                RealmList<Badges> activityBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$activityBadges();
                if (activityBadgesList != null) {
                    OsList activityBadgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.activityBadgesColKey);
                    for (Badges activityBadgesItem : activityBadgesList) {
                        Long cacheItemIndexactivityBadges = cache.get(activityBadgesItem);
                        if (cacheItemIndexactivityBadges == null) {
                            cacheItemIndexactivityBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, activityBadgesItem, cache);
                        }
                        activityBadgesOsList.addRow(cacheItemIndexactivityBadges);
                    }
                }

                RealmList<Badges> vipBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$vipBadges();
                if (vipBadgesList != null) {
                    OsList vipBadgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.vipBadgesColKey);
                    for (Badges vipBadgesItem : vipBadgesList) {
                        Long cacheItemIndexvipBadges = cache.get(vipBadgesItem);
                        if (cacheItemIndexvipBadges == null) {
                            cacheItemIndexvipBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, vipBadgesItem, cache);
                        }
                        vipBadgesOsList.addRow(cacheItemIndexvipBadges);
                    }
                }

                RealmList<Badges> iplBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$iplBadges();
                if (iplBadgesList != null) {
                    OsList iplBadgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.iplBadgesColKey);
                    for (Badges iplBadgesItem : iplBadgesList) {
                        Long cacheItemIndexiplBadges = cache.get(iplBadgesItem);
                        if (cacheItemIndexiplBadges == null) {
                            cacheItemIndexiplBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, iplBadgesItem, cache);
                        }
                        iplBadgesOsList.addRow(cacheItemIndexiplBadges);
                    }
                }

                RealmList<User> followersList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$followers();
                if (followersList != null) {
                    OsList followersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.followersColKey);
                    for (User followersItem : followersList) {
                        Long cacheItemIndexfollowers = cache.get(followersItem);
                        if (cacheItemIndexfollowers == null) {
                            cacheItemIndexfollowers = com_galroro_network_model_deals_UserRealmProxy.insert(realm, followersItem, cache);
                        }
                        followersOsList.addRow(cacheItemIndexfollowers);
                    }
                }

                String realmGet$commentSortOrder = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$commentSortOrder();
                if (realmGet$commentSortOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentSortOrderColKey, objKey, realmGet$commentSortOrder, false);
                }
                String realmGet$defaultTab = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$defaultTab();
                if (realmGet$defaultTab != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultTabColKey, objKey, realmGet$defaultTab, false);
                }
                String realmGet$imageMedium = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$imageMedium();
                if (realmGet$imageMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageMediumColKey, objKey, realmGet$imageMedium, false);
                }
                colKey = columnInfo.onlineColKey;
                Table.nativeSetBoolean(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$online(), false);
                colKey = columnInfo.isFollowingColKey;
                Table.nativeSetBoolean(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$isFollowing(), false);
                colKey = columnInfo.bookmarksCountColKey;
                Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$bookmarksCount(), false);
                colKey = columnInfo.fpdNotificationColKey;
                Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$fpdNotification(), false);
            }
        }
    }

    /**
     * Upsert keyed by id: an existing row is reused, a missing one is created. Unlike insert,
     * every column is written, so null clears strings with nativeSetNull and links with
     * nativeNullifyLink, and each list is rewritten: in place when the sizes match, otherwise
     * cleared and refilled. Nested objects go through insertOrUpdate as well.
     */
    public static long insertOrUpdate(Realm realm, DDUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DDUser.class);
        long tableNativePtr = table.getNativePtr();
        DDUserColumnInfo columnInfo = (DDUserColumnInfo) realm.getSchema().getColumnInfo(DDUser.class);
        long pkColumnKey = columnInfo.idColKey;
        // No duplicate check here; a match simply becomes the row that gets overwritten.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$id());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, objKey);
        long colKey = columnInfo.dimesColKey;
        Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$dimes(), false);
        colKey = columnInfo.karmaColKey;
        Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$karma(), false);
        colKey = columnInfo.cryptedPasswordColKey;
        Table.nativeSetBoolean(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$cryptedPassword(), false);
        colKey = columnInfo.goldDimesColKey;
        Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$goldDimes(), false);
        String realmGet$login = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$login();
        if (realmGet$login != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, objKey, realmGet$login, false);
        } else {
            // The row may hold an old value, so null has to be written explicitly rather than
            // skipped as in insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.loginColKey, objKey, false);
        }
        String realmGet$currentTitle = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$currentTitle();
        if (realmGet$currentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentTitleColKey, objKey, realmGet$currentTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentTitleColKey, objKey, false);
        }

        BasicInfo basicInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$basicInfo();
        if (basicInfoObj != null) {
            Long cachebasicInfo = cache.get(basicInfoObj);
            if (cachebasicInfo == null) {
                cachebasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, basicInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.basicInfoColKey, objKey, cachebasicInfo, false);
        } else {
            // Null empties the link of a reused row; the previously linked object stays in its own
            // table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.basicInfoColKey, objKey);
        }

        Reputation reputationObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$reputation();
        if (reputationObj != null) {
            Long cachereputation = cache.get(reputationObj);
            if (cachereputation == null) {
                cachereputation = com_galroro_network_model_user_ReputationRealmProxy.insertOrUpdate(realm, reputationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reputationColKey, objKey, cachereputation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reputationColKey, objKey);
        }

        AdditionalInfo additionalInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$additionalInfo();
        if (additionalInfoObj != null) {
            Long cacheadditionalInfo = cache.get(additionalInfoObj);
            if (cacheadditionalInfo == null) {
                cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, additionalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.additionalInfoColKey, objKey, cacheadditionalInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.additionalInfoColKey, objKey);
        }

        ReferralInfo referralInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$referralInfo();
        if (referralInfoObj != null) {
            Long cachereferralInfo = cache.get(referralInfoObj);
            if (cachereferralInfo == null) {
                cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, referralInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referralInfoColKey, objKey, cachereferralInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.referralInfoColKey, objKey);
        }

        MobileInfo mobileInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$mobileInfo();
        if (mobileInfoObj != null) {
            Long cachemobileInfo = cache.get(mobileInfoObj);
            if (cachemobileInfo == null) {
                cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, mobileInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mobileInfoColKey, objKey, cachemobileInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mobileInfoColKey, objKey);
        }

        String realmGet$badgeUrl = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$badgeUrl();
        if (realmGet$badgeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeUrlColKey, objKey, realmGet$badgeUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.badgeUrlColKey, objKey, false);
        }
        String realmGet$interests = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$interests();
        if (realmGet$interests != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interestsColKey, objKey, realmGet$interests, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interestsColKey, objKey, false);
        }

        GlobalCounters globalCountersObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$globalCounters();
        if (globalCountersObj != null) {
            Long cacheglobalCounters = cache.get(globalCountersObj);
            if (cacheglobalCounters == null) {
                cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, globalCountersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.globalCountersColKey, objKey, cacheglobalCounters, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.globalCountersColKey, objKey);
        }
        // The native list is opened before the size comparison, because the stored length decides
        // between overwriting slots and rebuilding.
        OsList activityBadgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.activityBadgesColKey);
        RealmList<Badges> activityBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$activityBadges();
        if (activityBadgesList != null && activityBadgesList.size() == activityBadgesOsList.size()) {
            // Lists of equal length are updated element by element in place.
            int objects = activityBadgesList.size();
            for (int i = 0; i < objects; i++) {
                Badges activityBadgesItem = activityBadgesList.get(i);
                Long cacheItemIndexactivityBadges = cache.get(activityBadgesItem);
                if (cacheItemIndexactivityBadges == null) {
                    cacheItemIndexactivityBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, activityBadgesItem, cache);
                }
                activityBadgesOsList.setRow(i, cacheItemIndexactivityBadges);
            }
        } else {
            // Example: a stored list of 4 and a new list of 2: removeAll, then 2 appends. A null
            // list leaves the stored list empty.
            activityBadgesOsList.removeAll();
            if (activityBadgesList != null) {
                for (Badges activityBadgesItem : activityBadgesList) {
                    Long cacheItemIndexactivityBadges = cache.get(activityBadgesItem);
                    if (cacheItemIndexactivityBadges == null) {
                        cacheItemIndexactivityBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, activityBadgesItem, cache);
                    }
                    activityBadgesOsList.addRow(cacheItemIndexactivityBadges);
                }
            }
        }

        // Same overwrite-or-rebuild rule for vipBadges.
        OsList vipBadgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.vipBadgesColKey);
        RealmList<Badges> vipBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$vipBadges();
        if (vipBadgesList != null && vipBadgesList.size() == vipBadgesOsList.size()) {
            // Lists of equal length are updated element by element in place.
            int objects = vipBadgesList.size();
            for (int i = 0; i < objects; i++) {
                Badges vipBadgesItem = vipBadgesList.get(i);
                Long cacheItemIndexvipBadges = cache.get(vipBadgesItem);
                if (cacheItemIndexvipBadges == null) {
                    cacheItemIndexvipBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, vipBadgesItem, cache);
                }
                vipBadgesOsList.setRow(i, cacheItemIndexvipBadges);
            }
        } else {
            vipBadgesOsList.removeAll();
            if (vipBadgesList != null) {
                for (Badges vipBadgesItem : vipBadgesList) {
                    Long cacheItemIndexvipBadges = cache.get(vipBadgesItem);
                    if (cacheItemIndexvipBadges == null) {
                        cacheItemIndexvipBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, vipBadgesItem, cache);
                    }
                    vipBadgesOsList.addRow(cacheItemIndexvipBadges);
                }
            }
        }

        // Same overwrite-or-rebuild rule for iplBadges.
        OsList iplBadgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.iplBadgesColKey);
        RealmList<Badges> iplBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$iplBadges();
        if (iplBadgesList != null && iplBadgesList.size() == iplBadgesOsList.size()) {
            // Lists of equal length are updated element by element in place.
            int objects = iplBadgesList.size();
            for (int i = 0; i < objects; i++) {
                Badges iplBadgesItem = iplBadgesList.get(i);
                Long cacheItemIndexiplBadges = cache.get(iplBadgesItem);
                if (cacheItemIndexiplBadges == null) {
                    cacheItemIndexiplBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, iplBadgesItem, cache);
                }
                iplBadgesOsList.setRow(i, cacheItemIndexiplBadges);
            }
        } else {
            iplBadgesOsList.removeAll();
            if (iplBadgesList != null) {
                for (Badges iplBadgesItem : iplBadgesList) {
                    Long cacheItemIndexiplBadges = cache.get(iplBadgesItem);
                    if (cacheItemIndexiplBadges == null) {
                        cacheItemIndexiplBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, iplBadgesItem, cache);
                    }
                    iplBadgesOsList.addRow(cacheItemIndexiplBadges);
                }
            }
        }

        // Same rule for followers, with each User upserted through the User class.
        OsList followersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.followersColKey);
        RealmList<User> followersList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$followers();
        if (followersList != null && followersList.size() == followersOsList.size()) {
            // Lists of equal length are updated element by element in place.
            int objects = followersList.size();
            for (int i = 0; i < objects; i++) {
                User followersItem = followersList.get(i);
                Long cacheItemIndexfollowers = cache.get(followersItem);
                if (cacheItemIndexfollowers == null) {
                    cacheItemIndexfollowers = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, followersItem, cache);
                }
                followersOsList.setRow(i, cacheItemIndexfollowers);
            }
        } else {
            followersOsList.removeAll();
            if (followersList != null) {
                for (User followersItem : followersList) {
                    Long cacheItemIndexfollowers = cache.get(followersItem);
                    if (cacheItemIndexfollowers == null) {
                        cacheItemIndexfollowers = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, followersItem, cache);
                    }
                    followersOsList.addRow(cacheItemIndexfollowers);
                }
            }
        }

        String realmGet$commentSortOrder = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$commentSortOrder();
        if (realmGet$commentSortOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentSortOrderColKey, objKey, realmGet$commentSortOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentSortOrderColKey, objKey, false);
        }
        String realmGet$defaultTab = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$defaultTab();
        if (realmGet$defaultTab != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultTabColKey, objKey, realmGet$defaultTab, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultTabColKey, objKey, false);
        }
        String realmGet$imageMedium = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$imageMedium();
        if (realmGet$imageMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageMediumColKey, objKey, realmGet$imageMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageMediumColKey, objKey, false);
        }
        colKey = columnInfo.onlineColKey;
        Table.nativeSetBoolean(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$online(), false);
        colKey = columnInfo.isFollowingColKey;
        Table.nativeSetBoolean(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$isFollowing(), false);
        colKey = columnInfo.bookmarksCountColKey;
        Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$bookmarksCount(), false);
        colKey = columnInfo.fpdNotificationColKey;
        Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$fpdNotification(), false);
        // Returns the key of the reused or new row.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: one table handle and column info for the whole iterator,
     * cached objects skipped, live objects of this realm recorded by key. Existing ids are
     * overwritten rather than rejected, so no duplicate exception arises here.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DDUser.class);
        long tableNativePtr = table.getNativePtr();
        DDUserColumnInfo columnInfo = (DDUserColumnInfo) realm.getSchema().getColumnInfo(DDUser.class);
        long pkColumnKey = columnInfo.idColKey;
        DDUser object = null;
        while (objects.hasNext()) {
            object = (DDUser) objects.next();
            // The cache check also stops an object from being written twice when it appears both
            // in the iterator and as a nested link of an earlier object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$id());
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, objKey);
                long colKey = columnInfo.dimesColKey;
                Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$dimes(), false);
                colKey = columnInfo.karmaColKey;
                Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$karma(), false);
                colKey = columnInfo.cryptedPasswordColKey;
                Table.nativeSetBoolean(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$cryptedPassword(), false);
                colKey = columnInfo.goldDimesColKey;
                Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$goldDimes(), false);
                String realmGet$login = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$login();
                if (realmGet$login != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, objKey, realmGet$login, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loginColKey, objKey, false);
                }
                String realmGet$currentTitle = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$currentTitle();
                if (realmGet$currentTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentTitleColKey, objKey, realmGet$currentTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentTitleColKey, objKey, false);
                }

                BasicInfo basicInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$basicInfo();
                if (basicInfoObj != null) {
                    Long cachebasicInfo = cache.get(basicInfoObj);
                    if (cachebasicInfo == null) {
                        cachebasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, basicInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.basicInfoColKey, objKey, cachebasicInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.basicInfoColKey, objKey);
                }

                Reputation reputationObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$reputation();
                if (reputationObj != null) {
                    Long cachereputation = cache.get(reputationObj);
                    if (cachereputation == null) {
                        cachereputation = com_galroro_network_model_user_ReputationRealmProxy.insertOrUpdate(realm, reputationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reputationColKey, objKey, cachereputation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reputationColKey, objKey);
                }

                AdditionalInfo additionalInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$additionalInfo();
                if (additionalInfoObj != null) {
                    Long cacheadditionalInfo = cache.get(additionalInfoObj);
                    if (cacheadditionalInfo == null) {
                        cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, additionalInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.additionalInfoColKey, objKey, cacheadditionalInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.additionalInfoColKey, objKey);
                }

                ReferralInfo referralInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$referralInfo();
                if (referralInfoObj != null) {
                    Long cachereferralInfo = cache.get(referralInfoObj);
                    if (cachereferralInfo == null) {
                        cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, referralInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.referralInfoColKey, objKey, cachereferralInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.referralInfoColKey, objKey);
                }

                MobileInfo mobileInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$mobileInfo();
                if (mobileInfoObj != null) {
                    Long cachemobileInfo = cache.get(mobileInfoObj);
                    if (cachemobileInfo == null) {
                        cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, mobileInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mobileInfoColKey, objKey, cachemobileInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mobileInfoColKey, objKey);
                }

                String realmGet$badgeUrl = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$badgeUrl();
                if (realmGet$badgeUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.badgeUrlColKey, objKey, realmGet$badgeUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.badgeUrlColKey, objKey, false);
                }
                String realmGet$interests = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$interests();
                if (realmGet$interests != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interestsColKey, objKey, realmGet$interests, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.interestsColKey, objKey, false);
                }

                GlobalCounters globalCountersObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$globalCounters();
                if (globalCountersObj != null) {
                    Long cacheglobalCounters = cache.get(globalCountersObj);
                    if (cacheglobalCounters == null) {
                        cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, globalCountersObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.globalCountersColKey, objKey, cacheglobalCounters, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.globalCountersColKey, objKey);
                }
                OsList activityBadgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.activityBadgesColKey);
                RealmList<Badges> activityBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$activityBadges();
                if (activityBadgesList != null && activityBadgesList.size() == activityBadgesOsList.size()) {
                    // Lists of equal length are updated element by element in place.
                    int objectCount = activityBadgesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Badges activityBadgesItem = activityBadgesList.get(i);
                        Long cacheItemIndexactivityBadges = cache.get(activityBadgesItem);
                        if (cacheItemIndexactivityBadges == null) {
                            cacheItemIndexactivityBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, activityBadgesItem, cache);
                        }
                        activityBadgesOsList.setRow(i, cacheItemIndexactivityBadges);
                    }
                } else {
                    activityBadgesOsList.removeAll();
                    if (activityBadgesList != null) {
                        for (Badges activityBadgesItem : activityBadgesList) {
                            Long cacheItemIndexactivityBadges = cache.get(activityBadgesItem);
                            if (cacheItemIndexactivityBadges == null) {
                                cacheItemIndexactivityBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, activityBadgesItem, cache);
                            }
                            activityBadgesOsList.addRow(cacheItemIndexactivityBadges);
                        }
                    }
                }

                OsList vipBadgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.vipBadgesColKey);
                RealmList<Badges> vipBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$vipBadges();
                if (vipBadgesList != null && vipBadgesList.size() == vipBadgesOsList.size()) {
                    // Lists of equal length are updated element by element in place.
                    int objectCount = vipBadgesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Badges vipBadgesItem = vipBadgesList.get(i);
                        Long cacheItemIndexvipBadges = cache.get(vipBadgesItem);
                        if (cacheItemIndexvipBadges == null) {
                            cacheItemIndexvipBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, vipBadgesItem, cache);
                        }
                        vipBadgesOsList.setRow(i, cacheItemIndexvipBadges);
                    }
                } else {
                    vipBadgesOsList.removeAll();
                    if (vipBadgesList != null) {
                        for (Badges vipBadgesItem : vipBadgesList) {
                            Long cacheItemIndexvipBadges = cache.get(vipBadgesItem);
                            if (cacheItemIndexvipBadges == null) {
                                cacheItemIndexvipBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, vipBadgesItem, cache);
                            }
                            vipBadgesOsList.addRow(cacheItemIndexvipBadges);
                        }
                    }
                }

                OsList iplBadgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.iplBadgesColKey);
                RealmList<Badges> iplBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$iplBadges();
                if (iplBadgesList != null && iplBadgesList.size() == iplBadgesOsList.size()) {
                    // Lists of equal length are updated element by element in place.
                    int objectCount = iplBadgesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Badges iplBadgesItem = iplBadgesList.get(i);
                        Long cacheItemIndexiplBadges = cache.get(iplBadgesItem);
                        if (cacheItemIndexiplBadges == null) {
                            cacheItemIndexiplBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, iplBadgesItem, cache);
                        }
                        iplBadgesOsList.setRow(i, cacheItemIndexiplBadges);
                    }
                } else {
                    iplBadgesOsList.removeAll();
                    if (iplBadgesList != null) {
                        for (Badges iplBadgesItem : iplBadgesList) {
                            Long cacheItemIndexiplBadges = cache.get(iplBadgesItem);
                            if (cacheItemIndexiplBadges == null) {
                                cacheItemIndexiplBadges = com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, iplBadgesItem, cache);
                            }
                            iplBadgesOsList.addRow(cacheItemIndexiplBadges);
                        }
                    }
                }

                OsList followersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.followersColKey);
                RealmList<User> followersList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$followers();
                if (followersList != null && followersList.size() == followersOsList.size()) {
                    // Lists of equal length are updated element by element in place.
                    int objectCount = followersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        User followersItem = followersList.get(i);
                        Long cacheItemIndexfollowers = cache.get(followersItem);
                        if (cacheItemIndexfollowers == null) {
                            cacheItemIndexfollowers = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, followersItem, cache);
                        }
                        followersOsList.setRow(i, cacheItemIndexfollowers);
                    }
                } else {
                    followersOsList.removeAll();
                    if (followersList != null) {
                        for (User followersItem : followersList) {
                            Long cacheItemIndexfollowers = cache.get(followersItem);
                            if (cacheItemIndexfollowers == null) {
                                cacheItemIndexfollowers = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, followersItem, cache);
                            }
                            followersOsList.addRow(cacheItemIndexfollowers);
                        }
                    }
                }

                String realmGet$commentSortOrder = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$commentSortOrder();
                if (realmGet$commentSortOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentSortOrderColKey, objKey, realmGet$commentSortOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentSortOrderColKey, objKey, false);
                }
                String realmGet$defaultTab = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$defaultTab();
                if (realmGet$defaultTab != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultTabColKey, objKey, realmGet$defaultTab, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultTabColKey, objKey, false);
                }
                String realmGet$imageMedium = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$imageMedium();
                if (realmGet$imageMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageMediumColKey, objKey, realmGet$imageMedium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageMediumColKey, objKey, false);
                }
                colKey = columnInfo.onlineColKey;
                Table.nativeSetBoolean(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$online(), false);
                colKey = columnInfo.isFollowingColKey;
                Table.nativeSetBoolean(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$isFollowing(), false);
                colKey = columnInfo.bookmarksCountColKey;
                Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$bookmarksCount(), false);
                colKey = columnInfo.fpdNotificationColKey;
                Table.nativeSetLong(tableNativePtr, colKey, objKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) object).realmGet$fpdNotification(), false);
            }
        }
    }

    /**
     * Builds a plain DDUser from a managed one, following links and lists no deeper than maxDepth.
     * The cache records each copy with the shallowest depth it was made at, so a shared object
     * yields one copy, and a later visit at a smaller depth refills that copy with deeper links.
     */
    public static DDUser createDetachedCopy(DDUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, plain fields are copied, every linked object comes back null
        // because depth 1 exceeds 0, and every list is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DDUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DDUser();
            // Cached before the fields are filled, so a cycle back to this object returns this
            // copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first copied at depth 1, met again at depth 2: 2 >= 1, so the earlier
                // copy is returned unchanged.
                return (DDUser) cachedObject.object;
            } else {
                // Example: first copied at depth 2, met again at depth 1: the same instance is
                // reused and filled again from depth 1, so links cut off at the deeper visit can
                // now go one level further.
                unmanagedObject = (DDUser) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Plain values are copied by value onto the unmanaged object, whose setters are those of
        // DDUser, not this proxy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$dimes(realmObject.realmGet$dimes());
        unmanagedObject.realmSet$karma(realmObject.realmGet$karma());
        unmanagedObject.realmSet$cryptedPassword(realmObject.realmGet$cryptedPassword());
        unmanagedObject.realmSet$goldDimes(realmObject.realmGet$goldDimes());
        unmanagedObject.realmSet$login(realmObject.realmGet$login());
        unmanagedObject.realmSet$currentTitle(realmObject.realmGet$currentTitle());

        // Deep copy of basicInfo
        unmanagedObject.realmSet$basicInfo(com_galroro_network_model_user_details_BasicInfoRealmProxy.createDetachedCopy(realmObject.realmGet$basicInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of reputation
        unmanagedObject.realmSet$reputation(com_galroro_network_model_user_ReputationRealmProxy.createDetachedCopy(realmObject.realmGet$reputation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of additionalInfo
        unmanagedObject.realmSet$additionalInfo(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createDetachedCopy(realmObject.realmGet$additionalInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of referralInfo
        unmanagedObject.realmSet$referralInfo(com_galroro_network_model_user_details_ReferralInfoRealmProxy.createDetachedCopy(realmObject.realmGet$referralInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mobileInfo
        unmanagedObject.realmSet$mobileInfo(com_galroro_network_model_user_details_MobileInfoRealmProxy.createDetachedCopy(realmObject.realmGet$mobileInfo(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$badgeUrl(realmObject.realmGet$badgeUrl());
        unmanagedObject.realmSet$interests(realmObject.realmGet$interests());

        // Deep copy of globalCounters
        unmanagedObject.realmSet$globalCounters(com_galroro_network_model_user_details_GlobalCountersRealmProxy.createDetachedCopy(realmObject.realmGet$globalCounters(), currentDepth + 1, maxDepth, cache));

        // Deep copy of activityBadges
        if (currentDepth == maxDepth) {
            // At the depth limit lists are set to null rather than empty, while links at this
            // depth become null through the recursive call, since currentDepth + 1 exceeds
            // maxDepth.
            unmanagedObject.realmSet$activityBadges(null);
        } else {
            RealmList<Badges> managedactivityBadgesList = realmObject.realmGet$activityBadges();
            RealmList<Badges> unmanagedactivityBadgesList = new RealmList<Badges>();
            unmanagedObject.realmSet$activityBadges(unmanagedactivityBadgesList);
            int nextDepth = currentDepth + 1;
            // The managed list is read once per entry by index; each item is copied one level
            // deeper and appended in the same order.
            int size = managedactivityBadgesList.size();
            for (int i = 0; i < size; i++) {
                Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createDetachedCopy(managedactivityBadgesList.get(i), nextDepth, maxDepth, cache);
                unmanagedactivityBadgesList.add(item);
            }
        }

        // Deep copy of vipBadges
        if (currentDepth == maxDepth) {
            // Same depth rule as activityBadges.
            unmanagedObject.realmSet$vipBadges(null);
        } else {
            RealmList<Badges> managedvipBadgesList = realmObject.realmGet$vipBadges();
            RealmList<Badges> unmanagedvipBadgesList = new RealmList<Badges>();
            unmanagedObject.realmSet$vipBadges(unmanagedvipBadgesList);
            int nextDepth = currentDepth + 1;
            int size = managedvipBadgesList.size();
            for (int i = 0; i < size; i++) {
                Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createDetachedCopy(managedvipBadgesList.get(i), nextDepth, maxDepth, cache);
                unmanagedvipBadgesList.add(item);
            }
        }

        // Deep copy of iplBadges
        if (currentDepth == maxDepth) {
            // Same depth rule as activityBadges.
            unmanagedObject.realmSet$iplBadges(null);
        } else {
            RealmList<Badges> managediplBadgesList = realmObject.realmGet$iplBadges();
            RealmList<Badges> unmanagediplBadgesList = new RealmList<Badges>();
            unmanagedObject.realmSet$iplBadges(unmanagediplBadgesList);
            int nextDepth = currentDepth + 1;
            int size = managediplBadgesList.size();
            for (int i = 0; i < size; i++) {
                Badges item = com_galroro_network_model_user_details_BadgesRealmProxy.createDetachedCopy(managediplBadgesList.get(i), nextDepth, maxDepth, cache);
                unmanagediplBadgesList.add(item);
            }
        }

        // Deep copy of followers
        if (currentDepth == maxDepth) {
            // Same depth rule, with each User copied by the User class.
            unmanagedObject.realmSet$followers(null);
        } else {
            RealmList<User> managedfollowersList = realmObject.realmGet$followers();
            RealmList<User> unmanagedfollowersList = new RealmList<User>();
            unmanagedObject.realmSet$followers(unmanagedfollowersList);
            int nextDepth = currentDepth + 1;
            int size = managedfollowersList.size();
            for (int i = 0; i < size; i++) {
                User item = com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(managedfollowersList.get(i), nextDepth, maxDepth, cache);
                unmanagedfollowersList.add(item);
            }
        }
        // The remaining plain values are copied at every depth, including the limit.
        unmanagedObject.realmSet$commentSortOrder(realmObject.realmGet$commentSortOrder());
        unmanagedObject.realmSet$defaultTab(realmObject.realmGet$defaultTab());
        unmanagedObject.realmSet$imageMedium(realmObject.realmGet$imageMedium());
        unmanagedObject.realmSet$online(realmObject.realmGet$online());
        unmanagedObject.realmSet$isFollowing(realmObject.realmGet$isFollowing());
        unmanagedObject.realmSet$bookmarksCount(realmObject.realmGet$bookmarksCount());
        unmanagedObject.realmSet$fpdNotification(realmObject.realmGet$fpdNotification());
        return unmanagedObject;
    }

    /**
     * Overwrites the row that realmObject is already bound to with every field of newObject. Links
     * and list items are taken from the cache or passed through copyOrUpdate with update true,
     * whatever the caller first passed. A null link is written as null and a null list as an empty
     * list, so nothing of the old row's relationships survives unless newObject holds it.
     */
    static DDUser update(Realm realm, DDUserColumnInfo columnInfo, DDUser realmObject, DDUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DDUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder as well; it is the same id that copyOrUpdate matched.
        builder.addInteger(columnInfo.idColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.dimesColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$dimes());
        builder.addInteger(columnInfo.karmaColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$karma());
        builder.addBoolean(columnInfo.cryptedPasswordColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$cryptedPassword());
        builder.addInteger(columnInfo.goldDimesColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$goldDimes());
        builder.addString(columnInfo.loginColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$login());
        builder.addString(columnInfo.currentTitleColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$currentTitle());

        BasicInfo basicInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$basicInfo();
        if (basicInfoObj == null) {
            builder.addNull(columnInfo.basicInfoColKey);
        } else {
            BasicInfo cachebasicInfo = (BasicInfo) cache.get(basicInfoObj);
            if (cachebasicInfo != null) {
                builder.addObject(columnInfo.basicInfoColKey, cachebasicInfo);
            } else {
                // Nested objects are always copied or updated with update true here, so existing
                // nested rows with matching keys are overwritten too.
                builder.addObject(columnInfo.basicInfoColKey, com_galroro_network_model_user_details_BasicInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BasicInfoRealmProxy.BasicInfoColumnInfo) realm.getSchema().getColumnInfo(BasicInfo.class), basicInfoObj, true, cache, flags));
            }
        }

        Reputation reputationObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$reputation();
        if (reputationObj == null) {
            builder.addNull(columnInfo.reputationColKey);
        } else {
            Reputation cachereputation = (Reputation) cache.get(reputationObj);
            if (cachereputation != null) {
                builder.addObject(columnInfo.reputationColKey, cachereputation);
            } else {
                builder.addObject(columnInfo.reputationColKey, com_galroro_network_model_user_ReputationRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo) realm.getSchema().getColumnInfo(Reputation.class), reputationObj, true, cache, flags));
            }
        }

        AdditionalInfo additionalInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$additionalInfo();
        if (additionalInfoObj == null) {
            builder.addNull(columnInfo.additionalInfoColKey);
        } else {
            AdditionalInfo cacheadditionalInfo = (AdditionalInfo) cache.get(additionalInfoObj);
            if (cacheadditionalInfo != null) {
                builder.addObject(columnInfo.additionalInfoColKey, cacheadditionalInfo);
            } else {
                builder.addObject(columnInfo.additionalInfoColKey, com_galroro_network_model_user_details_AdditionalInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_AdditionalInfoRealmProxy.AdditionalInfoColumnInfo) realm.getSchema().getColumnInfo(AdditionalInfo.class), additionalInfoObj, true, cache, flags));
            }
        }

        ReferralInfo referralInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$referralInfo();
        if (referralInfoObj == null) {
            builder.addNull(columnInfo.referralInfoColKey);
        } else {
            ReferralInfo cachereferralInfo = (ReferralInfo) cache.get(referralInfoObj);
            if (cachereferralInfo != null) {
                builder.addObject(columnInfo.referralInfoColKey, cachereferralInfo);
            } else {
                builder.addObject(columnInfo.referralInfoColKey, com_galroro_network_model_user_details_ReferralInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_ReferralInfoRealmProxy.ReferralInfoColumnInfo) realm.getSchema().getColumnInfo(ReferralInfo.class), referralInfoObj, true, cache, flags));
            }
        }

        MobileInfo mobileInfoObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$mobileInfo();
        if (mobileInfoObj == null) {
            builder.addNull(columnInfo.mobileInfoColKey);
        } else {
            MobileInfo cachemobileInfo = (MobileInfo) cache.get(mobileInfoObj);
            if (cachemobileInfo != null) {
                builder.addObject(columnInfo.mobileInfoColKey, cachemobileInfo);
            } else {
                builder.addObject(columnInfo.mobileInfoColKey, com_galroro_network_model_user_details_MobileInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_MobileInfoRealmProxy.MobileInfoColumnInfo) realm.getSchema().getColumnInfo(MobileInfo.class), mobileInfoObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.badgeUrlColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$badgeUrl());
        builder.addString(columnInfo.interestsColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$interests());

        GlobalCounters globalCountersObj = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$globalCounters();
        if (globalCountersObj == null) {
            builder.addNull(columnInfo.globalCountersColKey);
        } else {
            GlobalCounters cacheglobalCounters = (GlobalCounters) cache.get(globalCountersObj);
            if (cacheglobalCounters != null) {
                builder.addObject(columnInfo.globalCountersColKey, cacheglobalCounters);
            } else {
                builder.addObject(columnInfo.globalCountersColKey, com_galroro_network_model_user_details_GlobalCountersRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_GlobalCountersRealmProxy.GlobalCountersColumnInfo) realm.getSchema().getColumnInfo(GlobalCounters.class), globalCountersObj, true, cache, flags));
            }
        }

        RealmList<Badges> activityBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$activityBadges();
        if (activityBadgesList != null) {
            RealmList<Badges> activityBadgesManagedCopy = new RealmList<Badges>();
            for (int i = 0; i < activityBadgesList.size(); i++) {
                Badges activityBadgesItem = activityBadgesList.get(i);
                Badges cacheactivityBadges = (Badges) cache.get(activityBadgesItem);
                if (cacheactivityBadges != null) {
                    activityBadgesManagedCopy.add(cacheactivityBadges);
                } else {
                    activityBadgesManagedCopy.add(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.getSchema().getColumnInfo(Badges.class), activityBadgesItem, true, cache, flags));
                }
            }
            // The whole list is handed to the builder and written together with the other values
            // at the end.
            builder.addObjectList(columnInfo.activityBadgesColKey, activityBadgesManagedCopy);
        } else {
            // A null list is written as an empty list, so update clears whatever the stored list
            // held.
            builder.addObjectList(columnInfo.activityBadgesColKey, new RealmList<Badges>());
        }

        RealmList<Badges> vipBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$vipBadges();
        if (vipBadgesList != null) {
            RealmList<Badges> vipBadgesManagedCopy = new RealmList<Badges>();
            for (int i = 0; i < vipBadgesList.size(); i++) {
                Badges vipBadgesItem = vipBadgesList.get(i);
                Badges cachevipBadges = (Badges) cache.get(vipBadgesItem);
                if (cachevipBadges != null) {
                    vipBadgesManagedCopy.add(cachevipBadges);
                } else {
                    vipBadgesManagedCopy.add(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.getSchema().getColumnInfo(Badges.class), vipBadgesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.vipBadgesColKey, vipBadgesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.vipBadgesColKey, new RealmList<Badges>());
        }

        RealmList<Badges> iplBadgesList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$iplBadges();
        if (iplBadgesList != null) {
            RealmList<Badges> iplBadgesManagedCopy = new RealmList<Badges>();
            for (int i = 0; i < iplBadgesList.size(); i++) {
                Badges iplBadgesItem = iplBadgesList.get(i);
                Badges cacheiplBadges = (Badges) cache.get(iplBadgesItem);
                if (cacheiplBadges != null) {
                    iplBadgesManagedCopy.add(cacheiplBadges);
                } else {
                    iplBadgesManagedCopy.add(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.getSchema().getColumnInfo(Badges.class), iplBadgesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.iplBadgesColKey, iplBadgesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.iplBadgesColKey, new RealmList<Badges>());
        }

        RealmList<User> followersList = ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$followers();
        if (followersList != null) {
            RealmList<User> followersManagedCopy = new RealmList<User>();
            for (int i = 0; i < followersList.size(); i++) {
                User followersItem = followersList.get(i);
                User cachefollowers = (User) cache.get(followersItem);
                if (cachefollowers != null) {
                    followersManagedCopy.add(cachefollowers);
                } else {
                    followersManagedCopy.add(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), followersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.followersColKey, followersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.followersColKey, new RealmList<User>());
        }

        builder.addString(columnInfo.commentSortOrderColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$commentSortOrder());
        builder.addString(columnInfo.defaultTabColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$defaultTab());
        builder.addString(columnInfo.imageMediumColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$imageMedium());
        builder.addBoolean(columnInfo.onlineColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$online());
        builder.addBoolean(columnInfo.isFollowingColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$isFollowing());
        builder.addInteger(columnInfo.bookmarksCountColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$bookmarksCount());
        builder.addInteger(columnInfo.fpdNotificationColKey, ((com_galroro_network_model_user_details_DDUserRealmProxyInterface) newObject).realmGet$fpdNotification());
        // Applies every collected value to the existing object in one step; realmObject, already
        // bound to that row, is the result.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DDUser = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dimes:");
        stringBuilder.append(realmGet$dimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{karma:");
        stringBuilder.append(realmGet$karma());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cryptedPassword:");
        stringBuilder.append(realmGet$cryptedPassword());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goldDimes:");
        stringBuilder.append(realmGet$goldDimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{login:");
        stringBuilder.append(realmGet$login() != null ? realmGet$login() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentTitle:");
        stringBuilder.append(realmGet$currentTitle() != null ? realmGet$currentTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basicInfo:");
        // Links print only their type name or null, never their contents, so a cycle of links
        // cannot make this recurse.
        stringBuilder.append(realmGet$basicInfo() != null ? "BasicInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reputation:");
        stringBuilder.append(realmGet$reputation() != null ? "Reputation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalInfo:");
        stringBuilder.append(realmGet$additionalInfo() != null ? "AdditionalInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referralInfo:");
        stringBuilder.append(realmGet$referralInfo() != null ? "ReferralInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileInfo:");
        stringBuilder.append(realmGet$mobileInfo() != null ? "MobileInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badgeUrl:");
        stringBuilder.append(realmGet$badgeUrl() != null ? realmGet$badgeUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interests:");
        stringBuilder.append(realmGet$interests() != null ? realmGet$interests() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{globalCounters:");
        stringBuilder.append(realmGet$globalCounters() != null ? "GlobalCounters" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityBadges:");
        // Lists print only their item type and size, for example RealmList<Badges>[3].
        stringBuilder.append("RealmList<Badges>[").append(realmGet$activityBadges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vipBadges:");
        stringBuilder.append("RealmList<Badges>[").append(realmGet$vipBadges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iplBadges:");
        stringBuilder.append("RealmList<Badges>[").append(realmGet$iplBadges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followers:");
        stringBuilder.append("RealmList<User>[").append(realmGet$followers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentSortOrder:");
        stringBuilder.append(realmGet$commentSortOrder() != null ? realmGet$commentSortOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultTab:");
        stringBuilder.append(realmGet$defaultTab() != null ? realmGet$defaultTab() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageMedium:");
        stringBuilder.append(realmGet$imageMedium() != null ? realmGet$imageMedium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{online:");
        stringBuilder.append(realmGet$online());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFollowing:");
        stringBuilder.append(realmGet$isFollowing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookmarksCount:");
        stringBuilder.append(realmGet$bookmarksCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fpdNotification:");
        stringBuilder.append(realmGet$fpdNotification());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 4294967298 the upper half 1 XORed with the
        // whole gives 4294967299, whose int cast is 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_user_details_DDUserRealmProxy aDDUser = (com_galroro_network_model_user_details_DDUserRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDDUser.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row compare unequal, and so do views at different
        // versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDDUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path, frozen state, version and table have
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aDDUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
