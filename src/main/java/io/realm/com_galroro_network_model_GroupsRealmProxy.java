/*
 * Maps the Groups model onto a Realm table keyed by the nullable string column permalink, and
 * routes every realmGet$/realmSet$ accessor to the bound row once realm$injectObjectContext has
 * attached a ProxyState. GroupsColumnInfo resolves the 38 column keys from the schema once; every
 * accessor and static helper then addresses columns by those keys rather than by name. Objects
 * enter the database by four routes: JSON objects, JSON streams, copyOrUpdate/copy/update through
 * OsObjectBuilder, and the lower-level insert/insertOrUpdate paths that write through native Table
 * calls. createDetachedCopy goes the other way and builds unmanaged Groups graphs up to a depth
 * limit. The user link, the groupCoOwners list and the self-referencing childGroups list are
 * handled recursively on each route, with identity caches that stop cycles and repeated objects
 * from producing duplicate rows.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.GroupCoOwners;
import com.galroro.network.model.Groups;
import com.galroro.network.model.deals.User;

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
 * Subclass of Groups whose overridden accessors ignore the plain fields and read or write the
 * bound database row instead. An instance is only usable after construction has gone through the
 * thread-local object-context handshake, so every static helper here creates instances only
 * between objectContext.set and objectContext.clear. Equality and hashing are tied to the realm
 * path, the table and the row key, not to the field values.
 */
@SuppressWarnings("all")
public class com_galroro_network_model_GroupsRealmProxy extends Groups
    implements RealmObjectProxy, com_galroro_network_model_GroupsRealmProxyInterface {

    /**
     * Holds one long column key per persisted property of Groups. Keys are resolved by name when
     * the instance is built from a schema and are copied field by field when a snapshot is taken.
     * A new property needs a field here, a line in the schema constructor and a line in copy(src,
     * dst); a field missed in copy keeps Java's default of 0 in the snapshot, so accessors would
     * then address the wrong column.
     */
    static final class GroupsColumnInfo extends ColumnInfo {
        /**
         * Each of these is a key into the Groups table as resolved for the currently open schema,
         * not a position, so keys must never be cached outside this object or reused for another
         * table.
         */
        long idColKey;
        long permalinkColKey;
        long nameColKey;
        long descriptionColKey;
        long activeColKey;
        long hotnessPercentileColKey;
        long hotnessColKey;
        long subscriptionsCountColKey;
        long dealsCountColKey;
        long userColKey;
        long subscribedByCurrentUserColKey;
        long pausedColKey;
        long createdAtInMillisColKey;
        long isCurrentUserGroupColKey;
        long isCurrentUserCoOwnerOfGroupColKey;
        long photoMediumColKey;
        long groupTypeColKey;
        long coverPhotoMediumColKey;
        long coOwnersCountColKey;
        long groupCoOwnersColKey;
        long lastDealAddedAtInMillisColKey;
        long couponsCountColKey;
        long priorityColKey;
        long isSystemGroupColKey;
        long allSystemGroupsColKey;
        long dealSystemGroupsColKey;
        long allGroupsSubscribersColKey;
        long allGroupsTotalDealsColKey;
        long allGroupsHotnessColKey;
        long subscribedGroupsColKey;
        long myGroupsColKey;
        long ownedGroupsColKey;
        long otherSubscribedGroupsColKey;
        long childGroupsColKey;
        long defaultSelectColKey;
        long isPopularColKey;
        long imageUrlColKey;
        long imageColKey;

        /**
         * Sizes the base column map for 38 entries, matching the 38 addColumnDetails calls below
         * and the 38 properties declared in createExpectedObjectSchemaInfo; the three counts must
         * change together when a property is added or removed.
         */
        GroupsColumnInfo(OsSchemaInfo schemaInfo) {
            super(38);
            // Looks up the class by its internal name, the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName, so renaming the table
            // means changing all three.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Groups");
            // Every property passes the same string twice because the Java field name and the
            // stored column name are identical here; addColumnDetails records the pair and returns
            // the key that the accessors use.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.permalinkColKey = addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.activeColKey = addColumnDetails("active", "active", objectSchemaInfo);
            this.hotnessPercentileColKey = addColumnDetails("hotnessPercentile", "hotnessPercentile", objectSchemaInfo);
            this.hotnessColKey = addColumnDetails("hotness", "hotness", objectSchemaInfo);
            this.subscriptionsCountColKey = addColumnDetails("subscriptionsCount", "subscriptionsCount", objectSchemaInfo);
            this.dealsCountColKey = addColumnDetails("dealsCount", "dealsCount", objectSchemaInfo);
            this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
            this.subscribedByCurrentUserColKey = addColumnDetails("subscribedByCurrentUser", "subscribedByCurrentUser", objectSchemaInfo);
            this.pausedColKey = addColumnDetails("paused", "paused", objectSchemaInfo);
            this.createdAtInMillisColKey = addColumnDetails("createdAtInMillis", "createdAtInMillis", objectSchemaInfo);
            this.isCurrentUserGroupColKey = addColumnDetails("isCurrentUserGroup", "isCurrentUserGroup", objectSchemaInfo);
            this.isCurrentUserCoOwnerOfGroupColKey = addColumnDetails("isCurrentUserCoOwnerOfGroup", "isCurrentUserCoOwnerOfGroup", objectSchemaInfo);
            this.photoMediumColKey = addColumnDetails("photoMedium", "photoMedium", objectSchemaInfo);
            this.groupTypeColKey = addColumnDetails("groupType", "groupType", objectSchemaInfo);
            this.coverPhotoMediumColKey = addColumnDetails("coverPhotoMedium", "coverPhotoMedium", objectSchemaInfo);
            this.coOwnersCountColKey = addColumnDetails("coOwnersCount", "coOwnersCount", objectSchemaInfo);
            // groupCoOwners and childGroups are list columns and user is a link column; their keys
            // are used through getModelList, getLink and the OsList helpers rather than plain
            // getters.
            this.groupCoOwnersColKey = addColumnDetails("groupCoOwners", "groupCoOwners", objectSchemaInfo);
            this.lastDealAddedAtInMillisColKey = addColumnDetails("lastDealAddedAtInMillis", "lastDealAddedAtInMillis", objectSchemaInfo);
            this.couponsCountColKey = addColumnDetails("couponsCount", "couponsCount", objectSchemaInfo);
            this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.isSystemGroupColKey = addColumnDetails("isSystemGroup", "isSystemGroup", objectSchemaInfo);
            this.allSystemGroupsColKey = addColumnDetails("allSystemGroups", "allSystemGroups", objectSchemaInfo);
            this.dealSystemGroupsColKey = addColumnDetails("dealSystemGroups", "dealSystemGroups", objectSchemaInfo);
            this.allGroupsSubscribersColKey = addColumnDetails("allGroupsSubscribers", "allGroupsSubscribers", objectSchemaInfo);
            this.allGroupsTotalDealsColKey = addColumnDetails("allGroupsTotalDeals", "allGroupsTotalDeals", objectSchemaInfo);
            this.allGroupsHotnessColKey = addColumnDetails("allGroupsHotness", "allGroupsHotness", objectSchemaInfo);
            this.subscribedGroupsColKey = addColumnDetails("subscribedGroups", "subscribedGroups", objectSchemaInfo);
            this.myGroupsColKey = addColumnDetails("myGroups", "myGroups", objectSchemaInfo);
            this.ownedGroupsColKey = addColumnDetails("ownedGroups", "ownedGroups", objectSchemaInfo);
            this.otherSubscribedGroupsColKey = addColumnDetails("otherSubscribedGroups", "otherSubscribedGroups", objectSchemaInfo);
            this.childGroupsColKey = addColumnDetails("childGroups", "childGroups", objectSchemaInfo);
            this.defaultSelectColKey = addColumnDetails("defaultSelect", "defaultSelect", objectSchemaInfo);
            this.isPopularColKey = addColumnDetails("isPopular", "isPopular", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
        }

        /**
         * Snapshot constructor: the base class copies its own bookkeeping with the given
         * mutability, then copy(src, this) brings over all 38 keys so the snapshot addresses the
         * same columns as the source.
         */
        GroupsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GroupsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GroupsColumnInfo src = (GroupsColumnInfo) rawSrc;
            final GroupsColumnInfo dst = (GroupsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.permalinkColKey = src.permalinkColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.activeColKey = src.activeColKey;
            dst.hotnessPercentileColKey = src.hotnessPercentileColKey;
            dst.hotnessColKey = src.hotnessColKey;
            dst.subscriptionsCountColKey = src.subscriptionsCountColKey;
            dst.dealsCountColKey = src.dealsCountColKey;
            dst.userColKey = src.userColKey;
            dst.subscribedByCurrentUserColKey = src.subscribedByCurrentUserColKey;
            dst.pausedColKey = src.pausedColKey;
            dst.createdAtInMillisColKey = src.createdAtInMillisColKey;
            dst.isCurrentUserGroupColKey = src.isCurrentUserGroupColKey;
            dst.isCurrentUserCoOwnerOfGroupColKey = src.isCurrentUserCoOwnerOfGroupColKey;
            dst.photoMediumColKey = src.photoMediumColKey;
            dst.groupTypeColKey = src.groupTypeColKey;
            dst.coverPhotoMediumColKey = src.coverPhotoMediumColKey;
            dst.coOwnersCountColKey = src.coOwnersCountColKey;
            dst.groupCoOwnersColKey = src.groupCoOwnersColKey;
            dst.lastDealAddedAtInMillisColKey = src.lastDealAddedAtInMillisColKey;
            dst.couponsCountColKey = src.couponsCountColKey;
            dst.priorityColKey = src.priorityColKey;
            dst.isSystemGroupColKey = src.isSystemGroupColKey;
            dst.allSystemGroupsColKey = src.allSystemGroupsColKey;
            dst.dealSystemGroupsColKey = src.dealSystemGroupsColKey;
            dst.allGroupsSubscribersColKey = src.allGroupsSubscribersColKey;
            dst.allGroupsTotalDealsColKey = src.allGroupsTotalDealsColKey;
            dst.allGroupsHotnessColKey = src.allGroupsHotnessColKey;
            dst.subscribedGroupsColKey = src.subscribedGroupsColKey;
            dst.myGroupsColKey = src.myGroupsColKey;
            dst.ownedGroupsColKey = src.ownedGroupsColKey;
            dst.otherSubscribedGroupsColKey = src.otherSubscribedGroupsColKey;
            dst.childGroupsColKey = src.childGroupsColKey;
            dst.defaultSelectColKey = src.defaultSelectColKey;
            dst.isPopularColKey = src.isPopularColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.imageColKey = src.imageColKey;
        }
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * loading the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Groups";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation by createExpectedObjectSchemaInfo and shared by all
     * callers of getExpectedObjectSchemaInfo; it is never rebuilt while the class stays loaded.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; assigned only in realm$injectObjectContext,
     * so it is null until injection has run.
     */
    private GroupsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so any call made
     * before injection throws NullPointerException.
     */
    private ProxyState<Groups> proxyState;
    /**
     * Lazily created wrapper over the stored list, kept so repeated reads of groupCoOwners return
     * the same live RealmList instead of a new wrapper each time.
     */
    private RealmList<GroupCoOwners> groupCoOwnersRealmList;
    /**
     * Same lazy wrapper for the self-referencing childGroups list; once created, it stays bound to
     * this row for the life of the proxy.
     */
    private RealmList<Groups> childGroupsRealmList;

    /**
     * The body dereferences proxyState, and the field has no initializer, so
     * realm$injectObjectContext must already have run during superclass construction for this not
     * to throw. Marking construction finished switches every setter from the default-value path to
     * the normal checked write path.
     */
    com_galroro_network_model_GroupsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context read here is filled by newProxyInstance, copyOrUpdate,
        // createOrUpdateUsingJsonObject and realm internals immediately before they construct a
        // proxy; it is cleared right after, so a context left set would leak into the next
        // construction on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GroupsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Groups>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether field initializers that run in Groups during construction may write their values
        // into the row; the helpers in this class pass false when binding to an existing row, so
        // its stored values are not overwritten by defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields whose construction-time defaults are skipped because the caller
        // will set them explicitly afterwards; createOrUpdateUsingJsonObject fills this list from
        // the JSON keys it sees.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // Skipping here leaves the existing row value untouched when the proxy was bound to a
            // stored object, so the int field's Java default of 0 from Groups cannot overwrite a
            // stored id.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value on the table-level setter,
            // which is only used on the construction path.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for storage, so any int value round-trips exactly through
        // realmGet$id.
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$permalink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.permalinkColKey);
    }

    @Override
    public void realmSet$permalink(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Throws on every call after construction, even when the new value equals the stored one;
        // the validity check above runs first, so an unusable realm reports that error instead of
        // this one.
        throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null is written as a default null, so a null initializer
                // in Groups leaves the column null rather than empty.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    @Override
    public boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.activeColKey);
    }

    @Override
    public void realmSet$active(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.activeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.activeColKey, value);
    }

    @Override
    public double realmGet$hotnessPercentile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.hotnessPercentileColKey);
    }

    @Override
    public void realmSet$hotnessPercentile(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.hotnessPercentileColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.hotnessPercentileColKey, value);
    }

    @Override
    public double realmGet$hotness() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.hotnessColKey);
    }

    @Override
    public void realmSet$hotness(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.hotnessColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.hotnessColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$subscriptionsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.subscriptionsCountColKey);
    }

    @Override
    public void realmSet$subscriptionsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.subscriptionsCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.subscriptionsCountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dealsCount() {
        // Same long-to-int narrowing as the other int-typed columns.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dealsCountColKey);
    }

    @Override
    public void realmSet$dealsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dealsCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dealsCountColKey, value);
    }

    @Override
    public User realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        // A fresh proxy is created on every call, so two reads of user return different Java
        // objects that share the same row and therefore the same hashCode.
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(User value) {
        // The cast runs before any branch, so this setter requires the proxy's realm to be a Realm
        // instance even on the plain managed path.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When a JSON import will set user itself, the construction-time default from Groups
            // is skipped so no unwanted User row is created or linked.
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // An unmanaged User is stored with copyToRealmOrUpdate before its key is linked, so a
            // User matching an existing stored one updates that row instead of adding another.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default clears the link instead of leaving whatever the row held.
                row.nullifyLink(columnInfo.userColKey);
            } else {
                // checkValidObject vets the value before the cast to RealmObjectProxy reads its
                // row key.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link returns early, so the validity check below only ever sees a
            // non-null value.
            proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The linked object's row key is written directly; an unmanaged User is not converted on
        // this path.
        proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public boolean realmGet$subscribedByCurrentUser() {
        // Required boolean; always true or false.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.subscribedByCurrentUserColKey);
    }

    @Override
    public void realmSet$subscribedByCurrentUser(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.subscribedByCurrentUserColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.subscribedByCurrentUserColKey, value);
    }

    @Override
    public boolean realmGet$paused() {
        // Required boolean read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.pausedColKey);
    }

    @Override
    public void realmSet$paused(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pausedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.pausedColKey, value);
    }

    @Override
    public long realmGet$createdAtInMillis() {
        // Stored as a long with no narrowing, so millisecond values beyond the int range, such as
        // 1600000000000, read back unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtInMillisColKey);
    }

    @Override
    public void realmSet$createdAtInMillis(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtInMillisColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdAtInMillisColKey, value);
    }

    @Override
    public boolean realmGet$isCurrentUserGroup() {
        // Required boolean read of the isCurrentUserGroup column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCurrentUserGroupColKey);
    }

    @Override
    public void realmSet$isCurrentUserGroup(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCurrentUserGroupColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCurrentUserGroupColKey, value);
    }

    @Override
    public boolean realmGet$isCurrentUserCoOwnerOfGroup() {
        // Required boolean read of the co-owner flag.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCurrentUserCoOwnerOfGroupColKey);
    }

    @Override
    public void realmSet$isCurrentUserCoOwnerOfGroup(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCurrentUserCoOwnerOfGroupColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCurrentUserCoOwnerOfGroupColKey, value);
    }

    @Override
    public String realmGet$photoMedium() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoMediumColKey);
    }

    @Override
    public void realmSet$photoMedium(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoMediumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.photoMediumColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoMediumColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.photoMediumColKey, value);
        }
    }

    @Override
    public String realmGet$groupType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupTypeColKey);
    }

    @Override
    public void realmSet$groupType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.groupTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.groupTypeColKey, value);
        }
    }

    @Override
    public String realmGet$coverPhotoMedium() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.coverPhotoMediumColKey);
    }

    @Override
    public void realmSet$coverPhotoMedium(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverPhotoMediumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.coverPhotoMediumColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverPhotoMediumColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.coverPhotoMediumColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$coOwnersCount() {
        // Stored long narrowed to int; this count is stored on its own and is not derived from the
        // length of groupCoOwners.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.coOwnersCountColKey);
    }

    @Override
    public void realmSet$coOwnersCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.coOwnersCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.coOwnersCountColKey, value);
    }

    @Override
    public RealmList<GroupCoOwners> realmGet$groupCoOwners() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (groupCoOwnersRealmList != null) {
            return groupCoOwnersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupCoOwnersColKey);
            groupCoOwnersRealmList = new RealmList<GroupCoOwners>(GroupCoOwners.class, osList, proxyState.getRealm$realm());
            return groupCoOwnersRealmList;
        }
    }

    @Override
    public void realmSet$groupCoOwners(RealmList<GroupCoOwners> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("groupCoOwners")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final io.realm.Realm realm = (io.realm.Realm) proxyState.getRealm$realm();
                final RealmList<GroupCoOwners> original = value;
                value = new RealmList<GroupCoOwners>();
                for (GroupCoOwners item : original) {
                    // Null items and already managed items pass through untouched; only unmanaged
                    // ones are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Items are copied with copyToRealm, not copyToRealmOrUpdate as in the
                        // childGroups setter.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the managed path fall through to here, so the list is
        // written in the same way in either case.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupCoOwnersColKey);
        // A null value counts as zero items, so the loops below do nothing for it.
        int objects = (value == null) ? 0 : value.size();
        // When sizes match, items are overwritten position by position. For example, 3 new items
        // over 3 stored ones gives setRow for positions 0, 1 and 2 with no removal. With 2 new
        // items over 3 stored ones, the else branch clears the list and appends both.
        if (value != null && value.size() == osList.size()) {
            // Update all of them in case nested changes...
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null check, so passing null empties the stored list
            // rather than leaving it as it was.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public long realmGet$lastDealAddedAtInMillis() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastDealAddedAtInMillisColKey);
    }

    @Override
    public void realmSet$lastDealAddedAtInMillis(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastDealAddedAtInMillisColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastDealAddedAtInMillisColKey, value);
    }

    @Override
    public long realmGet$couponsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.couponsCountColKey);
    }

    @Override
    public void realmSet$couponsCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.couponsCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.couponsCountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$priority() {
        // Stored long narrowed to int, like the other int-typed columns.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priorityColKey);
    }

    @Override
    public void realmSet$priority(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priorityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priorityColKey, value);
    }

    @Override
    public boolean realmGet$isSystemGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSystemGroupColKey);
    }

    @Override
    public void realmSet$isSystemGroup(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSystemGroupColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSystemGroupColKey, value);
    }

    @Override
    public long realmGet$allSystemGroups() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.allSystemGroupsColKey);
    }

    @Override
    public void realmSet$allSystemGroups(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.allSystemGroupsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.allSystemGroupsColKey, value);
    }

    @Override
    public long realmGet$dealSystemGroups() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.dealSystemGroupsColKey);
    }

    @Override
    public void realmSet$dealSystemGroups(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dealSystemGroupsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dealSystemGroupsColKey, value);
    }

    @Override
    public long realmGet$allGroupsSubscribers() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.allGroupsSubscribersColKey);
    }

    @Override
    public void realmSet$allGroupsSubscribers(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.allGroupsSubscribersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.allGroupsSubscribersColKey, value);
    }

    @Override
    public long realmGet$allGroupsTotalDeals() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.allGroupsTotalDealsColKey);
    }

    @Override
    public void realmSet$allGroupsTotalDeals(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.allGroupsTotalDealsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.allGroupsTotalDealsColKey, value);
    }

    @Override
    public long realmGet$allGroupsHotness() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.allGroupsHotnessColKey);
    }

    @Override
    public void realmSet$allGroupsHotness(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.allGroupsHotnessColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.allGroupsHotnessColKey, value);
    }

    @Override
    public long realmGet$subscribedGroups() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.subscribedGroupsColKey);
    }

    @Override
    public void realmSet$subscribedGroups(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.subscribedGroupsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.subscribedGroupsColKey, value);
    }

    @Override
    public long realmGet$myGroups() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.myGroupsColKey);
    }

    @Override
    public void realmSet$myGroups(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.myGroupsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.myGroupsColKey, value);
    }

    @Override
    public long realmGet$ownedGroups() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.ownedGroupsColKey);
    }

    @Override
    public void realmSet$ownedGroups(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ownedGroupsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ownedGroupsColKey, value);
    }

    @Override
    public long realmGet$otherSubscribedGroups() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.otherSubscribedGroupsColKey);
    }

    @Override
    public void realmSet$otherSubscribedGroups(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.otherSubscribedGroupsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.otherSubscribedGroupsColKey, value);
    }

    @Override
    public RealmList<Groups> realmGet$childGroups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (childGroupsRealmList != null) {
            return childGroupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childGroupsColKey);
            childGroupsRealmList = new RealmList<Groups>(Groups.class, osList, proxyState.getRealm$realm());
            return childGroupsRealmList;
        }
    }

    @Override
    public void realmSet$childGroups(RealmList<Groups> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("childGroups")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final io.realm.Realm realm = (io.realm.Realm) proxyState.getRealm$realm();
                final RealmList<Groups> original = value;
                value = new RealmList<Groups>();
                for (Groups item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate matches on permalink, so an unmanaged child whose
                        // permalink is already stored updates that row instead of failing as a
                        // duplicate.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childGroupsColKey);
        int objects = (value == null) ? 0 : value.size();
        // Same overwrite-or-rebuild choice as for groupCoOwners: with equal sizes, each position
        // is reset in place; otherwise the list is cleared and refilled in order.
        if (value != null && value.size() == osList.size()) {
            // Update all of them in case nested changes...
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value clears the stored child list and returns; the child rows themselves are
            // not deleted, only unlinked.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean realmGet$defaultSelect() {
        // Required boolean read of defaultSelect.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.defaultSelectColKey);
    }

    @Override
    public void realmSet$defaultSelect(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.defaultSelectColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.defaultSelectColKey, value);
    }

    @Override
    public boolean realmGet$isPopular() {
        // Required boolean read of isPopular.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPopularColKey);
    }

    @Override
    public void realmSet$isPopular(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPopularColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPopularColKey, value);
    }

    @Override
    public String realmGet$imageUrl() {
        // Nullable string read; the value is not checked as a URL.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
        }
    }

    @Override
    public String realmGet$image() {
        // Nullable string read of the image column, kept separately from imageUrl.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageColKey);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Declares the table shape this model expects: names, types, the primary key, required flags
     * and link targets. Property order and types here must agree with GroupsColumnInfo and with
     * every accessor; a mismatch surfaces when the schema is checked or migrated against the
     * stored file.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 38 persisted properties and 0 computed ones, the same 38 that GroupsColumnInfo passes to
        // its base class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Groups", false, 38, 0);
        // The three booleans are primary key, indexed and required: id is a required integer and
        // not a key.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        // permalink is the only primary key and is not required, so null is an allowed key value;
        // because keys are unique, at most one row can hold the null key.
        builder.addPersistedProperty("", "permalink", RealmFieldType.STRING, true, false, false);
        // Strings marked not required accept null; every boolean, integer and double property is
        // required.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hotnessPercentile", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "hotness", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "subscriptionsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dealsCount", RealmFieldType.INTEGER, false, false, true);
        // Single link to the User class; links carry no required flag because an empty link means
        // null.
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "User");
        builder.addPersistedProperty("", "subscribedByCurrentUser", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "paused", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createdAtInMillis", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isCurrentUserGroup", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCurrentUserCoOwnerOfGroup", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "photoMedium", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "groupType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "coverPhotoMedium", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "coOwnersCount", RealmFieldType.INTEGER, false, false, true);
        // List of links to GroupCoOwners rows.
        builder.addPersistedLinkProperty("", "groupCoOwners", RealmFieldType.LIST, "GroupCoOwners");
        builder.addPersistedProperty("", "lastDealAddedAtInMillis", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "couponsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "priority", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isSystemGroup", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "allSystemGroups", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dealSystemGroups", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "allGroupsSubscribers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "allGroupsTotalDeals", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "allGroupsHotness", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "subscribedGroups", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "myGroups", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ownedGroups", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "otherSubscribedGroups", RealmFieldType.INTEGER, false, false, true);
        // List of links back to this same class, so groups can contain groups.
        builder.addPersistedLinkProperty("", "childGroups", RealmFieldType.LIST, "Groups");
        builder.addPersistedProperty("", "defaultSelect", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isPopular", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built during class initialisation, so every caller sees the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema; callers keep the result and
     * pass it back into copyOrUpdate and copy.
     */
    public static GroupsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupsColumnInfo(schemaInfo);
    }

    /**
     * Same name as the internal table name; the value is fixed and does not follow a Java class
     * rename.
     */
    public static String getSimpleClassName() {
        return "Groups";
    }

    @SuppressWarnings("cast")
    public static Groups createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three link properties that may be excluded: user, groupCoOwners
        // and childGroups.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_galroro_network_model_GroupsRealmProxy obj = null;
        // Only in update mode is an existing row looked up; otherwise a new row is always created
        // below, and a duplicate permalink fails inside createObjectInternal.
        if (update) {
            Table table = realm.getTable(Groups.class);
            long pkColumnKey = ((GroupsColumnInfo) realm.getSchema().getColumnInfo(Groups.class)).permalinkColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update true and no permalink key at all, the row with the null key is looked up, and
            // if one exists it is updated without the missing-key exception below ever being
            // reached.
            if (json.isNull("permalink")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("permalink"));
            }
            // A match binds a proxy to the stored row; without one, obj stays null and the
            // creation branch below runs.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false for acceptDefaultValue means field initializers in Groups run without
                    // touching the stored row, so only the JSON values below change it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(Groups.class), false, Collections.<String>emptyList());
                    obj = new com_galroro_network_model_GroupsRealmProxy();
                } finally {
                    // Cleared in finally so that an exception during construction cannot leave
                    // this row bound in the thread's context for the next proxy built on this
                    // thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no stored row matched; here a new row is created.
        if (obj == null) {
            // Link fields present in the JSON are excluded from default handling, because the code
            // below sets them from the JSON and a default would create unwanted linked rows first.
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("groupCoOwners")) {
                excludeFields.add("groupCoOwners");
            }
            if (json.has("childGroups")) {
                excludeFields.add("childGroups");
            }
            // The key must be present to create a row, even if its value is null; this check comes
            // after the exclusion list is built but before any row is written.
            if (!json.has("permalink")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
            }
            if (json.isNull("permalink")) {
                // An explicit JSON null creates the row with the null primary key. The true
                // argument lets field defaults from Groups be written, apart from the excluded
                // links.
                obj = (com_galroro_network_model_GroupsRealmProxy) realm.createObjectInternal(Groups.class, null, true, excludeFields);
            } else {
                // getString converts non-string JSON values to their text, so a numeric permalink
                // such as 42 is stored as the string "42".
                obj = (com_galroro_network_model_GroupsRealmProxy) realm.createObjectInternal(Groups.class, json.getString("permalink"), true, excludeFields);
            }
        }

        // Each block below applies one property. A missing key leaves the value alone, which for a
        // new row means the default written during creation.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // org.json's getInt also accepts numeric strings and truncates doubles, so "12" and
            // 12.9 both store 12; a non-numeric value throws JSONException.
            obj.realmSet$id((int) json.getInt("id"));
        }
        if (json.has("name")) {
            // Nullable columns turn JSON null into a stored null instead of throwing.
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        // Required columns throw on JSON null; getBoolean also accepts the strings "true" and
        // "false".
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            }
            obj.realmSet$active((boolean) json.getBoolean("active"));
        }
        if (json.has("hotnessPercentile")) {
            if (json.isNull("hotnessPercentile")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hotnessPercentile' to null.");
            }
            // getDouble accepts integers and numeric strings as well, so 3 is stored as 3.0.
            obj.realmSet$hotnessPercentile((double) json.getDouble("hotnessPercentile"));
        }
        if (json.has("hotness")) {
            if (json.isNull("hotness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hotness' to null.");
            }
            obj.realmSet$hotness((double) json.getDouble("hotness"));
        }
        if (json.has("subscriptionsCount")) {
            if (json.isNull("subscriptionsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionsCount' to null.");
            }
            obj.realmSet$subscriptionsCount((int) json.getInt("subscriptionsCount"));
        }
        if (json.has("dealsCount")) {
            if (json.isNull("dealsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dealsCount' to null.");
            }
            obj.realmSet$dealsCount((int) json.getInt("dealsCount"));
        }
        // A JSON null clears the link; an object is turned into a User row by the User proxy's own
        // JSON import, using the same update flag.
        if (json.has("user")) {
            if (json.isNull("user")) {
                obj.realmSet$user(null);
            } else {
                // The nested import may create or update a User row independently of whether this
                // Groups row was new.
                User userObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                obj.realmSet$user(userObj);
            }
        }
        if (json.has("subscribedByCurrentUser")) {
            if (json.isNull("subscribedByCurrentUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscribedByCurrentUser' to null.");
            }
            obj.realmSet$subscribedByCurrentUser((boolean) json.getBoolean("subscribedByCurrentUser"));
        }
        if (json.has("paused")) {
            if (json.isNull("paused")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paused' to null.");
            }
            obj.realmSet$paused((boolean) json.getBoolean("paused"));
        }
        if (json.has("createdAtInMillis")) {
            if (json.isNull("createdAtInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
            }
            obj.realmSet$createdAtInMillis((long) json.getLong("createdAtInMillis"));
        }
        if (json.has("isCurrentUserGroup")) {
            if (json.isNull("isCurrentUserGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserGroup' to null.");
            }
            obj.realmSet$isCurrentUserGroup((boolean) json.getBoolean("isCurrentUserGroup"));
        }
        if (json.has("isCurrentUserCoOwnerOfGroup")) {
            if (json.isNull("isCurrentUserCoOwnerOfGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserCoOwnerOfGroup' to null.");
            }
            obj.realmSet$isCurrentUserCoOwnerOfGroup((boolean) json.getBoolean("isCurrentUserCoOwnerOfGroup"));
        }
        if (json.has("photoMedium")) {
            if (json.isNull("photoMedium")) {
                obj.realmSet$photoMedium(null);
            } else {
                obj.realmSet$photoMedium((String) json.getString("photoMedium"));
            }
        }
        if (json.has("groupType")) {
            if (json.isNull("groupType")) {
                obj.realmSet$groupType(null);
            } else {
                obj.realmSet$groupType((String) json.getString("groupType"));
            }
        }
        if (json.has("coverPhotoMedium")) {
            if (json.isNull("coverPhotoMedium")) {
                obj.realmSet$coverPhotoMedium(null);
            } else {
                obj.realmSet$coverPhotoMedium((String) json.getString("coverPhotoMedium"));
            }
        }
        if (json.has("coOwnersCount")) {
            if (json.isNull("coOwnersCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coOwnersCount' to null.");
            }
            obj.realmSet$coOwnersCount((int) json.getInt("coOwnersCount"));
        }
        // A JSON null clears the list; an array replaces its contents entirely rather than merging
        // with them.
        if (json.has("groupCoOwners")) {
            if (json.isNull("groupCoOwners")) {
                obj.realmSet$groupCoOwners(null);
            } else {
                // The list is cleared first, so on an updated row the old entries are unlinked
                // before the new ones are appended; the GroupCoOwners rows themselves stay in
                // their table.
                obj.realmGet$groupCoOwners().clear();
                JSONArray array = json.getJSONArray("groupCoOwners");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; every one becomes a row through the
                    // GroupCoOwners proxy's import with the same update flag.
                    GroupCoOwners item = com_galroro_network_model_GroupCoOwnersRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$groupCoOwners().add(item);
                }
            }
        }
        if (json.has("lastDealAddedAtInMillis")) {
            if (json.isNull("lastDealAddedAtInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastDealAddedAtInMillis' to null.");
            }
            obj.realmSet$lastDealAddedAtInMillis((long) json.getLong("lastDealAddedAtInMillis"));
        }
        if (json.has("couponsCount")) {
            if (json.isNull("couponsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'couponsCount' to null.");
            }
            obj.realmSet$couponsCount((long) json.getLong("couponsCount"));
        }
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
            }
            obj.realmSet$priority((int) json.getInt("priority"));
        }
        if (json.has("isSystemGroup")) {
            if (json.isNull("isSystemGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSystemGroup' to null.");
            }
            obj.realmSet$isSystemGroup((boolean) json.getBoolean("isSystemGroup"));
        }
        if (json.has("allSystemGroups")) {
            if (json.isNull("allSystemGroups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allSystemGroups' to null.");
            }
            obj.realmSet$allSystemGroups((long) json.getLong("allSystemGroups"));
        }
        if (json.has("dealSystemGroups")) {
            if (json.isNull("dealSystemGroups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dealSystemGroups' to null.");
            }
            obj.realmSet$dealSystemGroups((long) json.getLong("dealSystemGroups"));
        }
        if (json.has("allGroupsSubscribers")) {
            if (json.isNull("allGroupsSubscribers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allGroupsSubscribers' to null.");
            }
            obj.realmSet$allGroupsSubscribers((long) json.getLong("allGroupsSubscribers"));
        }
        if (json.has("allGroupsTotalDeals")) {
            if (json.isNull("allGroupsTotalDeals")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allGroupsTotalDeals' to null.");
            }
            obj.realmSet$allGroupsTotalDeals((long) json.getLong("allGroupsTotalDeals"));
        }
        if (json.has("allGroupsHotness")) {
            if (json.isNull("allGroupsHotness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allGroupsHotness' to null.");
            }
            obj.realmSet$allGroupsHotness((long) json.getLong("allGroupsHotness"));
        }
        if (json.has("subscribedGroups")) {
            if (json.isNull("subscribedGroups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscribedGroups' to null.");
            }
            obj.realmSet$subscribedGroups((long) json.getLong("subscribedGroups"));
        }
        if (json.has("myGroups")) {
            if (json.isNull("myGroups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myGroups' to null.");
            }
            obj.realmSet$myGroups((long) json.getLong("myGroups"));
        }
        if (json.has("ownedGroups")) {
            if (json.isNull("ownedGroups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownedGroups' to null.");
            }
            obj.realmSet$ownedGroups((long) json.getLong("ownedGroups"));
        }
        if (json.has("otherSubscribedGroups")) {
            if (json.isNull("otherSubscribedGroups")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'otherSubscribedGroups' to null.");
            }
            obj.realmSet$otherSubscribedGroups((long) json.getLong("otherSubscribedGroups"));
        }
        // Children are imported by a recursive call to this same method, so every child object
        // must carry its own permalink, and nesting can go as deep as the JSON does.
        if (json.has("childGroups")) {
            if (json.isNull("childGroups")) {
                obj.realmSet$childGroups(null);
            } else {
                // Clearing before appending means a child array shorter than the stored list
                // leaves no stale links behind.
                obj.realmGet$childGroups().clear();
                JSONArray array = json.getJSONArray("childGroups");
                for (int i = 0; i < array.length(); i++) {
                    // With update true, a child whose permalink is already stored is updated in
                    // place; with update false, it has to be new or the creation fails.
                    Groups item = createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$childGroups().add(item);
                }
            }
        }
        if (json.has("defaultSelect")) {
            if (json.isNull("defaultSelect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultSelect' to null.");
            }
            obj.realmSet$defaultSelect((boolean) json.getBoolean("defaultSelect"));
        }
        if (json.has("isPopular")) {
            if (json.isNull("isPopular")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPopular' to null.");
            }
            obj.realmSet$isPopular((boolean) json.getBoolean("isPopular"));
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                obj.realmSet$image((String) json.getString("image"));
            }
        }
        // Returns the managed proxy, either bound to the updated row or to the newly created one.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Groups createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Unmanaged instance: its setters fill plain fields, and nothing reaches the database
        // until the final copy.
        final Groups obj = new Groups();
        // The model class implements the proxy interface, which is what lets the same realmSet$
        // calls be used on a plain Groups.
        final com_galroro_network_model_GroupsRealmProxyInterface objProxy = (com_galroro_network_model_GroupsRealmProxyInterface) obj;
        reader.beginObject();
        // Properties are handled in whatever order the stream gives them; each branch consumes
        // exactly one value so the reader stays aligned with the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // Peeking decides the branch without consuming anything; only the chosen call
                // reads the value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing, so the reader is left after the
                    // value even though the import fails.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("permalink")) {
                // permalink accepts null, which becomes a null primary key when the object is
                // copied into the realm.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$permalink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$permalink(null);
                }
                // Set for both null and non-null values; only a completely absent key counts as
                // missing.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("active")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$active((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                }
            } else if (name.equals("hotnessPercentile")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hotnessPercentile((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hotnessPercentile' to null.");
                }
            } else if (name.equals("hotness")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hotness((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hotness' to null.");
                }
            } else if (name.equals("subscriptionsCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscriptionsCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionsCount' to null.");
                }
            } else if (name.equals("dealsCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dealsCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dealsCount' to null.");
                }
            } else if (name.equals("user")) {
                // A JSON null sets the user field to null; an object is read by the User proxy's
                // stream import, which consumes the whole nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user(null);
                } else {
                    // The nested reader call returns the User it built, which is linked to the
                    // unmanaged Groups until the final copy.
                    User userObj = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user(userObj);
                }
            } else if (name.equals("subscribedByCurrentUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscribedByCurrentUser((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subscribedByCurrentUser' to null.");
                }
            } else if (name.equals("paused")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paused((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paused' to null.");
                }
            } else if (name.equals("createdAtInMillis")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdAtInMillis((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
                }
            } else if (name.equals("isCurrentUserGroup")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCurrentUserGroup((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserGroup' to null.");
                }
            } else if (name.equals("isCurrentUserCoOwnerOfGroup")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCurrentUserCoOwnerOfGroup((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserCoOwnerOfGroup' to null.");
                }
            } else if (name.equals("photoMedium")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photoMedium((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photoMedium(null);
                }
            } else if (name.equals("groupType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$groupType(null);
                }
            } else if (name.equals("coverPhotoMedium")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$coverPhotoMedium((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$coverPhotoMedium(null);
                }
            } else if (name.equals("coOwnersCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$coOwnersCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'coOwnersCount' to null.");
                }
            } else if (name.equals("groupCoOwners")) {
                // A JSON null leaves the field null; an array replaces the field with a new list
                // holding one item per element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$groupCoOwners(null);
                } else {
                    // A new list is set before reading, so items from an earlier occurrence of the
                    // same key in the stream are discarded rather than merged.
                    objProxy.realmSet$groupCoOwners(new RealmList<GroupCoOwners>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is consumed by the GroupCoOwners stream import, which reads
                        // exactly one object and leaves the reader at the next element or at the
                        // end of the array.
                        GroupCoOwners item = com_galroro_network_model_GroupCoOwnersRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$groupCoOwners().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastDealAddedAtInMillis")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastDealAddedAtInMillis((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastDealAddedAtInMillis' to null.");
                }
            } else if (name.equals("couponsCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$couponsCount((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'couponsCount' to null.");
                }
            } else if (name.equals("priority")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$priority((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
                }
            } else if (name.equals("isSystemGroup")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSystemGroup((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSystemGroup' to null.");
                }
            } else if (name.equals("allSystemGroups")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allSystemGroups((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allSystemGroups' to null.");
                }
            } else if (name.equals("dealSystemGroups")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dealSystemGroups((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dealSystemGroups' to null.");
                }
            } else if (name.equals("allGroupsSubscribers")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allGroupsSubscribers((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allGroupsSubscribers' to null.");
                }
            } else if (name.equals("allGroupsTotalDeals")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allGroupsTotalDeals((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allGroupsTotalDeals' to null.");
                }
            } else if (name.equals("allGroupsHotness")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allGroupsHotness((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allGroupsHotness' to null.");
                }
            } else if (name.equals("subscribedGroups")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscribedGroups((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subscribedGroups' to null.");
                }
            } else if (name.equals("myGroups")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$myGroups((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myGroups' to null.");
                }
            } else if (name.equals("ownedGroups")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ownedGroups((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ownedGroups' to null.");
                }
            } else if (name.equals("otherSubscribedGroups")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$otherSubscribedGroups((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'otherSubscribedGroups' to null.");
                }
            } else if (name.equals("childGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$childGroups(null);
                } else {
                    // Recursive stream import: each child is read, stored and returned by this
                    // same method before the loop moves on, so children land in the database
                    // before their parent.
                    objProxy.realmSet$childGroups(new RealmList<Groups>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Because the recursive call ends with copyToRealmOrUpdate, the children
                        // added here are managed objects inside an unmanaged list, and they are
                        // kept as they are when the parent is copied.
                        Groups item = createUsingJsonStream(realm, reader);
                        objProxy.realmGet$childGroups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("defaultSelect")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defaultSelect((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultSelect' to null.");
                }
            } else if (name.equals("isPopular")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPopular((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPopular' to null.");
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                }
            } else if (name.equals("image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                }
            } else {
                // Unknown property names are skipped with their whole value, including nested
                // objects or arrays, so extra JSON keys never cause a failure.
                reader.skipValue();
            }
        }
        // Closes the object, so on return the reader sits after it, ready for the caller's next
        // token.
        reader.endObject();
        // Checked only after the whole object is read, because permalink can appear at any
        // position in the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
        }
        // Upsert by primary key: with the example permalink "abc" already stored, that row is
        // overwritten with these values; otherwise a new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. Every field initializer that runs during construction
     * is kept out of the row, and the context is cleared immediately after construction so it
     * cannot apply to a later proxy.
     */
    static com_galroro_network_model_GroupsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema cache, so the proxy uses the key set of the
        // realm that owns the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Groups.class), false, Collections.<String>emptyList());
        com_galroro_network_model_GroupsRealmProxy obj = new com_galroro_network_model_GroupsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a Groups into this realm. It returns managed objects of the same
     * realm unchanged, reuses results already in the cache, and otherwise either updates the row
     * with the same permalink or creates a new one. The cache maps source objects to managed
     * results across the whole copy, which keeps shared and cyclic references pointing at a single
     * row.
     */
    public static Groups copyOrUpdate(Realm realm, GroupsColumnInfo columnInfo, Groups object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this shortcut and are always copied as data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are usable only on their own thread, so a live object from another
            // thread is rejected before any of its data is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already living in this same realm file is returned as is; nothing is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The same source met again during one copy, for example as the child of two parents, maps
        // to the managed object made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Groups) cachedRealmObject;
        }

        com_galroro_network_model_GroupsRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Update mode first looks for an existing row by permalink; a null permalink is looked up
        // as the null key.
        if (canUpdate) {
            Table table = realm.getTable(Groups.class);
            long pkColumnKey = columnInfo.permalinkColKey;
            String value = object.realmGet$permalink();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // Without a match, update mode degrades to a plain copy, which creates the row.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the found row with defaults off, so construction does
                    // not overwrite the stored values before update() writes the new ones.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_galroro_network_model_GroupsRealmProxy();
                    // Caching before update() runs means a child list that refers back to this
                    // object resolves to this proxy instead of starting another update.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row matched; the update flag is
        // still passed to copy so nested links keep the requested mode.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged (or foreign) Groups. All scalar columns, including the
     * primary key, are written in one builder call, and the links are filled in only afterwards,
     * once the row exists.
     */
    public static Groups copy(Realm realm, GroupsColumnInfo columnInfo, Groups newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy can be reached directly as well as through copyOrUpdate, so the cache is checked
        // again here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Groups) cachedRealmObject;
        }

        com_galroro_network_model_GroupsRealmProxyInterface unmanagedSource = (com_galroro_network_model_GroupsRealmProxyInterface) newObject;

        Table table = realm.getTable(Groups.class);
        // The builder collects column values and creates the row with them in one step; the flags
        // are passed through to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        // The primary key goes in with the other columns; createNewObject uses it to create the
        // row, and a duplicate key fails there.
        builder.addString(columnInfo.permalinkColKey, unmanagedSource.realmGet$permalink());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addBoolean(columnInfo.activeColKey, unmanagedSource.realmGet$active());
        builder.addDouble(columnInfo.hotnessPercentileColKey, unmanagedSource.realmGet$hotnessPercentile());
        builder.addDouble(columnInfo.hotnessColKey, unmanagedSource.realmGet$hotness());
        builder.addInteger(columnInfo.subscriptionsCountColKey, unmanagedSource.realmGet$subscriptionsCount());
        builder.addInteger(columnInfo.dealsCountColKey, unmanagedSource.realmGet$dealsCount());
        builder.addBoolean(columnInfo.subscribedByCurrentUserColKey, unmanagedSource.realmGet$subscribedByCurrentUser());
        builder.addBoolean(columnInfo.pausedColKey, unmanagedSource.realmGet$paused());
        builder.addInteger(columnInfo.createdAtInMillisColKey, unmanagedSource.realmGet$createdAtInMillis());
        builder.addBoolean(columnInfo.isCurrentUserGroupColKey, unmanagedSource.realmGet$isCurrentUserGroup());
        builder.addBoolean(columnInfo.isCurrentUserCoOwnerOfGroupColKey, unmanagedSource.realmGet$isCurrentUserCoOwnerOfGroup());
        builder.addString(columnInfo.photoMediumColKey, unmanagedSource.realmGet$photoMedium());
        builder.addString(columnInfo.groupTypeColKey, unmanagedSource.realmGet$groupType());
        builder.addString(columnInfo.coverPhotoMediumColKey, unmanagedSource.realmGet$coverPhotoMedium());
        builder.addInteger(columnInfo.coOwnersCountColKey, unmanagedSource.realmGet$coOwnersCount());
        builder.addInteger(columnInfo.lastDealAddedAtInMillisColKey, unmanagedSource.realmGet$lastDealAddedAtInMillis());
        builder.addInteger(columnInfo.couponsCountColKey, unmanagedSource.realmGet$couponsCount());
        builder.addInteger(columnInfo.priorityColKey, unmanagedSource.realmGet$priority());
        builder.addBoolean(columnInfo.isSystemGroupColKey, unmanagedSource.realmGet$isSystemGroup());
        builder.addInteger(columnInfo.allSystemGroupsColKey, unmanagedSource.realmGet$allSystemGroups());
        builder.addInteger(columnInfo.dealSystemGroupsColKey, unmanagedSource.realmGet$dealSystemGroups());
        builder.addInteger(columnInfo.allGroupsSubscribersColKey, unmanagedSource.realmGet$allGroupsSubscribers());
        builder.addInteger(columnInfo.allGroupsTotalDealsColKey, unmanagedSource.realmGet$allGroupsTotalDeals());
        builder.addInteger(columnInfo.allGroupsHotnessColKey, unmanagedSource.realmGet$allGroupsHotness());
        builder.addInteger(columnInfo.subscribedGroupsColKey, unmanagedSource.realmGet$subscribedGroups());
        builder.addInteger(columnInfo.myGroupsColKey, unmanagedSource.realmGet$myGroups());
        builder.addInteger(columnInfo.ownedGroupsColKey, unmanagedSource.realmGet$ownedGroups());
        builder.addInteger(columnInfo.otherSubscribedGroupsColKey, unmanagedSource.realmGet$otherSubscribedGroups());
        builder.addBoolean(columnInfo.defaultSelectColKey, unmanagedSource.realmGet$defaultSelect());
        builder.addBoolean(columnInfo.isPopularColKey, unmanagedSource.realmGet$isPopular());
        builder.addString(columnInfo.imageUrlColKey, unmanagedSource.realmGet$imageUrl());
        builder.addString(columnInfo.imageColKey, unmanagedSource.realmGet$image());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_galroro_network_model_GroupsRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before links are resolved. For example, if A lists B as a child and B lists A,
        // copying A caches A's managed copy, copies B, and B's reference to A then finds that copy
        // in the cache instead of recursing without end.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        User userObj = unmanagedSource.realmGet$user();
        // A null user is written explicitly; otherwise a cached managed User is linked, or the
        // User proxy copies one with the same update flag.
        if (userObj == null) {
            managedCopy.realmSet$user(null);
        } else {
            // The cache may already hold the User when several groups share one user object within
            // the same copy.
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                managedCopy.realmSet$user(cacheuser);
            } else {
                managedCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, update, cache, flags));
            }
        }

        RealmList<GroupCoOwners> groupCoOwnersUnmanagedList = unmanagedSource.realmGet$groupCoOwners();
        // A null list leaves the new row's list empty; a non-null one is copied item by item in
        // order.
        if (groupCoOwnersUnmanagedList != null) {
            RealmList<GroupCoOwners> groupCoOwnersManagedList = managedCopy.realmGet$groupCoOwners();
            // The managed list belongs to the new row and should already be empty; clearing makes
            // sure only the copied items end up in it.
            groupCoOwnersManagedList.clear();
            for (int i = 0; i < groupCoOwnersUnmanagedList.size(); i++) {
                GroupCoOwners groupCoOwnersUnmanagedItem = groupCoOwnersUnmanagedList.get(i);
                GroupCoOwners cachegroupCoOwners = (GroupCoOwners) cache.get(groupCoOwnersUnmanagedItem);
                if (cachegroupCoOwners != null) {
                    groupCoOwnersManagedList.add(cachegroupCoOwners);
                } else {
                    groupCoOwnersManagedList.add(com_galroro_network_model_GroupCoOwnersRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_GroupCoOwnersRealmProxy.GroupCoOwnersColumnInfo) realm.getSchema().getColumnInfo(GroupCoOwners.class), groupCoOwnersUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<Groups> childGroupsUnmanagedList = unmanagedSource.realmGet$childGroups();
        // Children go through copyOrUpdate, so a child that is already managed in this realm is
        // linked as is and any other child is copied or updated.
        if (childGroupsUnmanagedList != null) {
            RealmList<Groups> childGroupsManagedList = managedCopy.realmGet$childGroups();
            childGroupsManagedList.clear();
            for (int i = 0; i < childGroupsUnmanagedList.size(); i++) {
                Groups childGroupsUnmanagedItem = childGroupsUnmanagedList.get(i);
                Groups cachechildGroups = (Groups) cache.get(childGroupsUnmanagedItem);
                if (cachechildGroups != null) {
                    childGroupsManagedList.add(cachechildGroups);
                } else {
                    // Recursion depth follows the depth of the child tree; the cache ends cycles.
                    childGroupsManagedList.add(copyOrUpdate(realm, (GroupsColumnInfo) realm.getSchema().getColumnInfo(Groups.class), childGroupsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Returns the managed proxy bound to the new row, with all links set.
        return managedCopy;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, Groups object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not written again; its existing row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Groups.class);
        long tableNativePtr = table.getNativePtr();
        GroupsColumnInfo columnInfo = (GroupsColumnInfo) realm.getSchema().getColumnInfo(Groups.class);
        long primaryKeyColumnIndex = columnInfo.permalinkColKey;
        String primaryKeyValue = object.realmGet$permalink();
        long objKey = Table.NO_MATCH;
        // A null permalink is searched for as the null key, so at most one null-keyed Groups row
        // can be inserted.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // New key: the row is created with its primary key already set.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // An existing key is rejected; insertOrUpdate is the variant that overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links and lists are written, so a child list that refers back to this
        // object picks up this key rather than inserting it again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        // On a new row, a null string needs no write, since the column starts out null.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, objKey, object.realmGet$active(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessPercentileColKey, objKey, object.realmGet$hotnessPercentile(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessColKey, objKey, object.realmGet$hotness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionsCountColKey, objKey, object.realmGet$subscriptionsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealsCountColKey, objKey, object.realmGet$dealsCount(), false);

        User realmGet$user = object.realmGet$user();
        // A null user writes nothing, leaving the new row's link empty; otherwise the cached key
        // is used or the User is inserted first.
        if (realmGet$user != null) {
            Long cacheuser = cache.get(realmGet$user);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, realmGet$user, cache);
            }
            // The link stores the User's row key, which exists by now because the nested insert
            // has returned.
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheuser, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribedByCurrentUserColKey, objKey, object.realmGet$subscribedByCurrentUser(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedColKey, objKey, object.realmGet$paused(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, objKey, object.realmGet$createdAtInMillis(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserGroupColKey, objKey, object.realmGet$isCurrentUserGroup(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserCoOwnerOfGroupColKey, objKey, object.realmGet$isCurrentUserCoOwnerOfGroup(), false);
        String realmGet$photoMedium = object.realmGet$photoMedium();
        if (realmGet$photoMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoMediumColKey, objKey, realmGet$photoMedium, false);
        }
        String realmGet$groupType = object.realmGet$groupType();
        if (realmGet$groupType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupTypeColKey, objKey, realmGet$groupType, false);
        }
        String realmGet$coverPhotoMedium = object.realmGet$coverPhotoMedium();
        if (realmGet$coverPhotoMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoMediumColKey, objKey, realmGet$coverPhotoMedium, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.coOwnersCountColKey, objKey, object.realmGet$coOwnersCount(), false);

        RealmList<GroupCoOwners> groupCoOwnersList = object.realmGet$groupCoOwners();
        // A null list leaves the stored list empty; items are appended in order, and one item
        // appearing twice adds the same key twice.
        if (groupCoOwnersList != null) {
            OsList groupCoOwnersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.groupCoOwnersColKey);
            for (GroupCoOwners groupCoOwnersItem : groupCoOwnersList) {
                Long cacheItemIndexgroupCoOwners = cache.get(groupCoOwnersItem);
                if (cacheItemIndexgroupCoOwners == null) {
                    // Items not yet in the cache are inserted by the GroupCoOwners proxy, which
                    // also records their keys in the shared cache.
                    cacheItemIndexgroupCoOwners = com_galroro_network_model_GroupCoOwnersRealmProxy.insert(realm, groupCoOwnersItem, cache);
                }
                groupCoOwnersOsList.addRow(cacheItemIndexgroupCoOwners);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.lastDealAddedAtInMillisColKey, objKey, object.realmGet$lastDealAddedAtInMillis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.couponsCountColKey, objKey, object.realmGet$couponsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, object.realmGet$priority(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSystemGroupColKey, objKey, object.realmGet$isSystemGroup(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allSystemGroupsColKey, objKey, object.realmGet$allSystemGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealSystemGroupsColKey, objKey, object.realmGet$dealSystemGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsSubscribersColKey, objKey, object.realmGet$allGroupsSubscribers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsTotalDealsColKey, objKey, object.realmGet$allGroupsTotalDeals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsHotnessColKey, objKey, object.realmGet$allGroupsHotness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subscribedGroupsColKey, objKey, object.realmGet$subscribedGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myGroupsColKey, objKey, object.realmGet$myGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ownedGroupsColKey, objKey, object.realmGet$ownedGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.otherSubscribedGroupsColKey, objKey, object.realmGet$otherSubscribedGroups(), false);

        // Children are inserted recursively with this same method, so a child whose permalink is
        // already stored makes the whole insert throw.
        RealmList<Groups> childGroupsList = object.realmGet$childGroups();
        if (childGroupsList != null) {
            OsList childGroupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childGroupsColKey);
            for (Groups childGroupsItem : childGroupsList) {
                Long cacheItemIndexchildGroups = cache.get(childGroupsItem);
                if (cacheItemIndexchildGroups == null) {
                    cacheItemIndexchildGroups = insert(realm, childGroupsItem, cache);
                }
                childGroupsOsList.addRow(cacheItemIndexchildGroups);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultSelectColKey, objKey, object.realmGet$defaultSelect(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColKey, objKey, object.realmGet$isPopular(), false);
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
        }
        // Returns the row key that was also placed in the cache.
        return objKey;
    }

    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Groups.class);
        long tableNativePtr = table.getNativePtr();
        GroupsColumnInfo columnInfo = (GroupsColumnInfo) realm.getSchema().getColumnInfo(Groups.class);
        long primaryKeyColumnIndex = columnInfo.permalinkColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // Skipping cached objects stops a group that was inserted as a child earlier in the
            // batch from being inserted a second time and failing as a duplicate.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm are only recorded in the cache, so later items
                    // in the batch can link to them.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_galroro_network_model_GroupsRealmProxyInterface) object).realmGet$permalink();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                } else {
                    // As in single insert, a permalink already present in the table aborts with
                    // the duplicate-key exception, even when the earlier row came from this same
                    // batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The cache entry is made before any nested insert so that back-references inside
                // this batch resolve to this row.
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$id(), false);
                String realmGet$name = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$description = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$active(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessPercentileColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$hotnessPercentile(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$hotness(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionsCountColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$subscriptionsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dealsCountColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$dealsCount(), false);

                User realmGet$user = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$user();
                if (realmGet$user != null) {
                    Long cacheuser = cache.get(realmGet$user);
                    if (cacheuser == null) {
                        cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, realmGet$user, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheuser, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribedByCurrentUserColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$subscribedByCurrentUser(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$paused(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$createdAtInMillis(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserGroupColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$isCurrentUserGroup(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserCoOwnerOfGroupColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$isCurrentUserCoOwnerOfGroup(), false);
                String realmGet$photoMedium = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$photoMedium();
                if (realmGet$photoMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoMediumColKey, objKey, realmGet$photoMedium, false);
                }
                String realmGet$groupType = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$groupType();
                if (realmGet$groupType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupTypeColKey, objKey, realmGet$groupType, false);
                }
                String realmGet$coverPhotoMedium = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$coverPhotoMedium();
                if (realmGet$coverPhotoMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoMediumColKey, objKey, realmGet$coverPhotoMedium, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.coOwnersCountColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$coOwnersCount(), false);

                RealmList<GroupCoOwners> groupCoOwnersList = ((com_galroro_network_model_GroupsRealmProxyInterface) object).realmGet$groupCoOwners();
                if (groupCoOwnersList != null) {
                    OsList groupCoOwnersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.groupCoOwnersColKey);
                    for (GroupCoOwners groupCoOwnersItem : groupCoOwnersList) {
                        Long cacheItemIndexgroupCoOwners = cache.get(groupCoOwnersItem);
                        if (cacheItemIndexgroupCoOwners == null) {
                            cacheItemIndexgroupCoOwners = com_galroro_network_model_GroupCoOwnersRealmProxy.insert(realm, groupCoOwnersItem, cache);
                        }
                        groupCoOwnersOsList.addRow(cacheItemIndexgroupCoOwners);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.lastDealAddedAtInMillisColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$lastDealAddedAtInMillis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.couponsCountColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$couponsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$priority(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSystemGroupColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$isSystemGroup(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allSystemGroupsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$allSystemGroups(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dealSystemGroupsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$dealSystemGroups(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsSubscribersColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$allGroupsSubscribers(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsTotalDealsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$allGroupsTotalDeals(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsHotnessColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$allGroupsHotness(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subscribedGroupsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$subscribedGroups(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myGroupsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$myGroups(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ownedGroupsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$ownedGroups(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.otherSubscribedGroupsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$otherSubscribedGroups(), false);

                RealmList<Groups> childGroupsList = ((com_galroro_network_model_GroupsRealmProxyInterface) object).realmGet$childGroups();
                if (childGroupsList != null) {
                    OsList childGroupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childGroupsColKey);
                    for (Groups childGroupsItem : childGroupsList) {
                        Long cacheItemIndexchildGroups = cache.get(childGroupsItem);
                        if (cacheItemIndexchildGroups == null) {
                            // Children are inserted through the single-object insert, which shares
                            // this cache, so a child that appears later in the iterator is then
                            // skipped by the containsKey check.
                            cacheItemIndexchildGroups = insert(realm, childGroupsItem, cache);
                        }
                        childGroupsOsList.addRow(cacheItemIndexchildGroups);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultSelectColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$defaultSelect(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$isPopular(), false);
                String realmGet$imageUrl = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
                }
                String realmGet$image = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Groups object, Map<RealmModel, Long> cache) {
        // Like insert, but an existing row with the same permalink is overwritten instead of
        // rejected. Every column is written, nulls included, because an existing row may hold
        // older values.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Groups.class);
        long tableNativePtr = table.getNativePtr();
        GroupsColumnInfo columnInfo = (GroupsColumnInfo) realm.getSchema().getColumnInfo(Groups.class);
        long primaryKeyColumnIndex = columnInfo.permalinkColKey;
        String primaryKeyValue = object.realmGet$permalink();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // No duplicate check: a found row is reused and every column below is overwritten.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            // On an existing row a null must be written explicitly, or the old string would
            // remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, objKey, object.realmGet$active(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessPercentileColKey, objKey, object.realmGet$hotnessPercentile(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessColKey, objKey, object.realmGet$hotness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionsCountColKey, objKey, object.realmGet$subscriptionsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealsCountColKey, objKey, object.realmGet$dealsCount(), false);

        User realmGet$user = object.realmGet$user();
        if (realmGet$user != null) {
            Long cacheuser = cache.get(realmGet$user);
            if (cacheuser == null) {
                // Nested users are upserted too, so their stored rows are refreshed rather than
                // duplicated.
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, realmGet$user, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheuser, false);
        } else {
            // A null user clears any link the existing row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribedByCurrentUserColKey, objKey, object.realmGet$subscribedByCurrentUser(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedColKey, objKey, object.realmGet$paused(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, objKey, object.realmGet$createdAtInMillis(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserGroupColKey, objKey, object.realmGet$isCurrentUserGroup(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserCoOwnerOfGroupColKey, objKey, object.realmGet$isCurrentUserCoOwnerOfGroup(), false);
        String realmGet$photoMedium = object.realmGet$photoMedium();
        if (realmGet$photoMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoMediumColKey, objKey, realmGet$photoMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoMediumColKey, objKey, false);
        }
        String realmGet$groupType = object.realmGet$groupType();
        if (realmGet$groupType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupTypeColKey, objKey, realmGet$groupType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupTypeColKey, objKey, false);
        }
        String realmGet$coverPhotoMedium = object.realmGet$coverPhotoMedium();
        if (realmGet$coverPhotoMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoMediumColKey, objKey, realmGet$coverPhotoMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverPhotoMediumColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.coOwnersCountColKey, objKey, object.realmGet$coOwnersCount(), false);
        // The row's stored list is opened first so its size can be compared with the incoming
        // list.
        OsList groupCoOwnersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.groupCoOwnersColKey);
        RealmList<GroupCoOwners> groupCoOwnersList = object.realmGet$groupCoOwners();
        // Equal sizes: each position is overwritten in place. Otherwise, for example 2 incoming
        // items against 5 stored ones, the stored list is cleared and the 2 are appended.
        if (groupCoOwnersList != null && groupCoOwnersList.size() == groupCoOwnersOsList.size()) {
            int objects = groupCoOwnersList.size();
            for (int i = 0; i < objects; i++) {
                GroupCoOwners groupCoOwnersItem = groupCoOwnersList.get(i);
                Long cacheItemIndexgroupCoOwners = cache.get(groupCoOwnersItem);
                if (cacheItemIndexgroupCoOwners == null) {
                    cacheItemIndexgroupCoOwners = com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, groupCoOwnersItem, cache);
                }
                groupCoOwnersOsList.setRow(i, cacheItemIndexgroupCoOwners);
            }
        } else {
            // A null incoming list also lands here, so it clears the stored list.
            groupCoOwnersOsList.removeAll();
            if (groupCoOwnersList != null) {
                for (GroupCoOwners groupCoOwnersItem : groupCoOwnersList) {
                    Long cacheItemIndexgroupCoOwners = cache.get(groupCoOwnersItem);
                    if (cacheItemIndexgroupCoOwners == null) {
                        cacheItemIndexgroupCoOwners = com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, groupCoOwnersItem, cache);
                    }
                    groupCoOwnersOsList.addRow(cacheItemIndexgroupCoOwners);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.lastDealAddedAtInMillisColKey, objKey, object.realmGet$lastDealAddedAtInMillis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.couponsCountColKey, objKey, object.realmGet$couponsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, object.realmGet$priority(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSystemGroupColKey, objKey, object.realmGet$isSystemGroup(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allSystemGroupsColKey, objKey, object.realmGet$allSystemGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealSystemGroupsColKey, objKey, object.realmGet$dealSystemGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsSubscribersColKey, objKey, object.realmGet$allGroupsSubscribers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsTotalDealsColKey, objKey, object.realmGet$allGroupsTotalDeals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsHotnessColKey, objKey, object.realmGet$allGroupsHotness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subscribedGroupsColKey, objKey, object.realmGet$subscribedGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myGroupsColKey, objKey, object.realmGet$myGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ownedGroupsColKey, objKey, object.realmGet$ownedGroups(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.otherSubscribedGroupsColKey, objKey, object.realmGet$otherSubscribedGroups(), false);

        // The child list follows the same in-place-or-rebuild rule as groupCoOwners.
        OsList childGroupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childGroupsColKey);
        RealmList<Groups> childGroupsList = object.realmGet$childGroups();
        if (childGroupsList != null && childGroupsList.size() == childGroupsOsList.size()) {
            int objects = childGroupsList.size();
            for (int i = 0; i < objects; i++) {
                Groups childGroupsItem = childGroupsList.get(i);
                Long cacheItemIndexchildGroups = cache.get(childGroupsItem);
                if (cacheItemIndexchildGroups == null) {
                    // Children are upserted recursively; the cache prevents a cycle from recursing
                    // without end.
                    cacheItemIndexchildGroups = insertOrUpdate(realm, childGroupsItem, cache);
                }
                childGroupsOsList.setRow(i, cacheItemIndexchildGroups);
            }
        } else {
            childGroupsOsList.removeAll();
            if (childGroupsList != null) {
                for (Groups childGroupsItem : childGroupsList) {
                    Long cacheItemIndexchildGroups = cache.get(childGroupsItem);
                    if (cacheItemIndexchildGroups == null) {
                        cacheItemIndexchildGroups = insertOrUpdate(realm, childGroupsItem, cache);
                    }
                    childGroupsOsList.addRow(cacheItemIndexchildGroups);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultSelectColKey, objKey, object.realmGet$defaultSelect(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColKey, objKey, object.realmGet$isPopular(), false);
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
        }
        // The returned key is that of the reused or newly created row.
        return objKey;
    }

    /**
     * Bulk upsert: the same per-object steps as the single insertOrUpdate, with column keys looked
     * up once and objects already in the cache skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Groups.class);
        long tableNativePtr = table.getNativePtr();
        GroupsColumnInfo columnInfo = (GroupsColumnInfo) realm.getSchema().getColumnInfo(Groups.class);
        long primaryKeyColumnIndex = columnInfo.permalinkColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // A cached object has already been written, either earlier in this batch or as
            // someone's child, so it is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_galroro_network_model_GroupsRealmProxyInterface) object).realmGet$permalink();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                // Found rows are reused with no exception; only missing keys create rows.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                // Recorded before nested writes so that references back to this object reuse its
                // key.
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$id(), false);
                String realmGet$name = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String realmGet$description = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$active(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessPercentileColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$hotnessPercentile(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.hotnessColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$hotness(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subscriptionsCountColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$subscriptionsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dealsCountColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$dealsCount(), false);

                User realmGet$user = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$user();
                if (realmGet$user != null) {
                    Long cacheuser = cache.get(realmGet$user);
                    if (cacheuser == null) {
                        cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, realmGet$user, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, objKey);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribedByCurrentUserColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$subscribedByCurrentUser(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$paused(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$createdAtInMillis(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserGroupColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$isCurrentUserGroup(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserCoOwnerOfGroupColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$isCurrentUserCoOwnerOfGroup(), false);
                String realmGet$photoMedium = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$photoMedium();
                if (realmGet$photoMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoMediumColKey, objKey, realmGet$photoMedium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoMediumColKey, objKey, false);
                }
                String realmGet$groupType = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$groupType();
                if (realmGet$groupType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupTypeColKey, objKey, realmGet$groupType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupTypeColKey, objKey, false);
                }
                String realmGet$coverPhotoMedium = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$coverPhotoMedium();
                if (realmGet$coverPhotoMedium != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoMediumColKey, objKey, realmGet$coverPhotoMedium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverPhotoMediumColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.coOwnersCountColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$coOwnersCount(), false);
                OsList groupCoOwnersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.groupCoOwnersColKey);
                RealmList<GroupCoOwners> groupCoOwnersList = ((com_galroro_network_model_GroupsRealmProxyInterface) object).realmGet$groupCoOwners();
                if (groupCoOwnersList != null && groupCoOwnersList.size() == groupCoOwnersOsList.size()) {
                    // Named objectsCount because the iterator parameter is already called objects.
                    int objectsCount = groupCoOwnersList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        GroupCoOwners groupCoOwnersItem = groupCoOwnersList.get(i);
                        Long cacheItemIndexgroupCoOwners = cache.get(groupCoOwnersItem);
                        if (cacheItemIndexgroupCoOwners == null) {
                            cacheItemIndexgroupCoOwners = com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, groupCoOwnersItem, cache);
                        }
                        groupCoOwnersOsList.setRow(i, cacheItemIndexgroupCoOwners);
                    }
                } else {
                    groupCoOwnersOsList.removeAll();
                    if (groupCoOwnersList != null) {
                        for (GroupCoOwners groupCoOwnersItem : groupCoOwnersList) {
                            Long cacheItemIndexgroupCoOwners = cache.get(groupCoOwnersItem);
                            if (cacheItemIndexgroupCoOwners == null) {
                                cacheItemIndexgroupCoOwners = com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, groupCoOwnersItem, cache);
                            }
                            groupCoOwnersOsList.addRow(cacheItemIndexgroupCoOwners);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.lastDealAddedAtInMillisColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$lastDealAddedAtInMillis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.couponsCountColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$couponsCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$priority(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSystemGroupColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$isSystemGroup(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allSystemGroupsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$allSystemGroups(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dealSystemGroupsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$dealSystemGroups(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsSubscribersColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$allGroupsSubscribers(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsTotalDealsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$allGroupsTotalDeals(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allGroupsHotnessColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$allGroupsHotness(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subscribedGroupsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$subscribedGroups(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myGroupsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$myGroups(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ownedGroupsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$ownedGroups(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.otherSubscribedGroupsColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$otherSubscribedGroups(), false);

                // Same in-place-or-rebuild handling of the child list as in the single-object
                // upsert.
                OsList childGroupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childGroupsColKey);
                RealmList<Groups> childGroupsList = ((com_galroro_network_model_GroupsRealmProxyInterface) object).realmGet$childGroups();
                if (childGroupsList != null && childGroupsList.size() == childGroupsOsList.size()) {
                    int objectsCount = childGroupsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Groups childGroupsItem = childGroupsList.get(i);
                        Long cacheItemIndexchildGroups = cache.get(childGroupsItem);
                        if (cacheItemIndexchildGroups == null) {
                            cacheItemIndexchildGroups = insertOrUpdate(realm, childGroupsItem, cache);
                        }
                        childGroupsOsList.setRow(i, cacheItemIndexchildGroups);
                    }
                } else {
                    childGroupsOsList.removeAll();
                    if (childGroupsList != null) {
                        for (Groups childGroupsItem : childGroupsList) {
                            Long cacheItemIndexchildGroups = cache.get(childGroupsItem);
                            if (cacheItemIndexchildGroups == null) {
                                cacheItemIndexchildGroups = insertOrUpdate(realm, childGroupsItem, cache);
                            }
                            childGroupsOsList.addRow(cacheItemIndexchildGroups);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultSelectColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$defaultSelect(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColKey, objKey, ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$isPopular(), false);
                String realmGet$imageUrl = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
                }
                String realmGet$image = ((com_galroro_network_model_GroupsRealmProxyInterface)object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Groups and of the objects it links to, going at most
     * maxDepth levels deep. The cache maps each managed object to its copy and the shallowest
     * depth it was copied at, so shared objects yield one copy and cycles end.
     */
    public static Groups createDetachedCopy(Groups realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null; for example, with
        // maxDepth 0 the user link of the root copy is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Groups unmanagedObject;
        // First visit: the new copy is cached before its fields are filled, so a cycle back to
        // this object returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new Groups();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth: the earlier copy already holds at
                // least as many levels, so it is reused.
                return (Groups) cachedObject.object;
            }
            // Met again at a shallower depth: the same instance is refilled from this depth so it
            // gains the levels it missed. For example, an object first copied at depth 2 with
            // maxDepth 2 has null lists; met again at depth 1, its lists are copied one level
            // further.
            unmanagedObject = (Groups) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galroro_network_model_GroupsRealmProxyInterface unmanagedCopy = (com_galroro_network_model_GroupsRealmProxyInterface) unmanagedObject;
        com_galroro_network_model_GroupsRealmProxyInterface realmSource = (com_galroro_network_model_GroupsRealmProxyInterface) realmObject;
        // Taken from the source's proxy state, so the source must be a managed proxy; passing an
        // unmanaged Groups fails on this cast.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar values are copied at every depth; only links and lists depend on the depth limit.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$permalink(realmSource.realmGet$permalink());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        unmanagedCopy.realmSet$hotnessPercentile(realmSource.realmGet$hotnessPercentile());
        unmanagedCopy.realmSet$hotness(realmSource.realmGet$hotness());
        unmanagedCopy.realmSet$subscriptionsCount(realmSource.realmGet$subscriptionsCount());
        unmanagedCopy.realmSet$dealsCount(realmSource.realmGet$dealsCount());

        // Deep copy of user
        unmanagedCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$subscribedByCurrentUser(realmSource.realmGet$subscribedByCurrentUser());
        unmanagedCopy.realmSet$paused(realmSource.realmGet$paused());
        unmanagedCopy.realmSet$createdAtInMillis(realmSource.realmGet$createdAtInMillis());
        unmanagedCopy.realmSet$isCurrentUserGroup(realmSource.realmGet$isCurrentUserGroup());
        unmanagedCopy.realmSet$isCurrentUserCoOwnerOfGroup(realmSource.realmGet$isCurrentUserCoOwnerOfGroup());
        unmanagedCopy.realmSet$photoMedium(realmSource.realmGet$photoMedium());
        unmanagedCopy.realmSet$groupType(realmSource.realmGet$groupType());
        unmanagedCopy.realmSet$coverPhotoMedium(realmSource.realmGet$coverPhotoMedium());
        unmanagedCopy.realmSet$coOwnersCount(realmSource.realmGet$coOwnersCount());

        // Deep copy of groupCoOwners
        if (currentDepth == maxDepth) {
            // At the limit, lists become null rather than empty. For example, with maxDepth 1, a
            // child copied at depth 1 has null groupCoOwners and null childGroups.
            unmanagedCopy.realmSet$groupCoOwners(null);
        } else {
            RealmList<GroupCoOwners> managedgroupCoOwnersList = realmSource.realmGet$groupCoOwners();
            RealmList<GroupCoOwners> unmanagedgroupCoOwnersList = new RealmList<GroupCoOwners>();
            // The empty list is attached before it is filled; items are then added in stored
            // order.
            unmanagedCopy.realmSet$groupCoOwners(unmanagedgroupCoOwnersList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupCoOwnersList.size();
            for (int i = 0; i < size; i++) {
                // Items deeper than maxDepth come back null and are still added, so the list keeps
                // the stored length.
                GroupCoOwners item = com_galroro_network_model_GroupCoOwnersRealmProxy.createDetachedCopy(managedgroupCoOwnersList.get(i), nextDepth, maxDepth, cache);
                unmanagedgroupCoOwnersList.add(item);
            }
        }

        unmanagedCopy.realmSet$lastDealAddedAtInMillis(realmSource.realmGet$lastDealAddedAtInMillis());
        unmanagedCopy.realmSet$couponsCount(realmSource.realmGet$couponsCount());
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());
        unmanagedCopy.realmSet$isSystemGroup(realmSource.realmGet$isSystemGroup());
        unmanagedCopy.realmSet$allSystemGroups(realmSource.realmGet$allSystemGroups());
        unmanagedCopy.realmSet$dealSystemGroups(realmSource.realmGet$dealSystemGroups());
        unmanagedCopy.realmSet$allGroupsSubscribers(realmSource.realmGet$allGroupsSubscribers());
        unmanagedCopy.realmSet$allGroupsTotalDeals(realmSource.realmGet$allGroupsTotalDeals());
        unmanagedCopy.realmSet$allGroupsHotness(realmSource.realmGet$allGroupsHotness());
        unmanagedCopy.realmSet$subscribedGroups(realmSource.realmGet$subscribedGroups());
        unmanagedCopy.realmSet$myGroups(realmSource.realmGet$myGroups());
        unmanagedCopy.realmSet$ownedGroups(realmSource.realmGet$ownedGroups());
        unmanagedCopy.realmSet$otherSubscribedGroups(realmSource.realmGet$otherSubscribedGroups());

        // Deep copy of childGroups
        if (currentDepth == maxDepth) {
            // At the limit, childGroups is null, matching the groupCoOwners rule.
            unmanagedCopy.realmSet$childGroups(null);
        } else {
            RealmList<Groups> managedchildGroupsList = realmSource.realmGet$childGroups();
            RealmList<Groups> unmanagedchildGroupsList = new RealmList<Groups>();
            unmanagedCopy.realmSet$childGroups(unmanagedchildGroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedchildGroupsList.size();
            for (int i = 0; i < size; i++) {
                // Recursion into children uses this same method and cache, so a child that is also
                // an ancestor returns the copy already being built.
                Groups item = createDetachedCopy(managedchildGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildGroupsList.add(item);
            }
        }

        unmanagedCopy.realmSet$defaultSelect(realmSource.realmGet$defaultSelect());
        unmanagedCopy.realmSet$isPopular(realmSource.realmGet$isPopular());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());

        // Returns the instance held in the cache, which a later shallower visit may still refill.
        return unmanagedObject;
    }

    /**
     * Overwrites the row bound to realmObject with every value from newObject in a single builder
     * call. Links and lists are resolved first, through the cache or copyOrUpdate with update
     * true; a null list on the source is written as an empty list, which clears the stored one.
     */
    static Groups update(Realm realm, GroupsColumnInfo columnInfo, Groups realmObject, Groups newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_galroro_network_model_GroupsRealmProxyInterface realmObjectTarget = (com_galroro_network_model_GroupsRealmProxyInterface) realmObject;
        com_galroro_network_model_GroupsRealmProxyInterface realmObjectSource = (com_galroro_network_model_GroupsRealmProxyInterface) newObject;
        Table table = realm.getTable(Groups.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder carries the permalink as well; updateExistingTopLevelObject uses it to find
        // the row to overwrite.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.permalinkColKey, realmObjectSource.realmGet$permalink());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addDouble(columnInfo.hotnessPercentileColKey, realmObjectSource.realmGet$hotnessPercentile());
        builder.addDouble(columnInfo.hotnessColKey, realmObjectSource.realmGet$hotness());
        builder.addInteger(columnInfo.subscriptionsCountColKey, realmObjectSource.realmGet$subscriptionsCount());
        builder.addInteger(columnInfo.dealsCountColKey, realmObjectSource.realmGet$dealsCount());

        User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            // A null user is written as an empty link, clearing any link the row held.
            builder.addNull(columnInfo.userColKey);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userColKey, cacheuser);
            } else {
                // Nested objects are always copied in update mode here, regardless of the mode the
                // outer copy started in.
                builder.addObject(columnInfo.userColKey, com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.subscribedByCurrentUserColKey, realmObjectSource.realmGet$subscribedByCurrentUser());
        builder.addBoolean(columnInfo.pausedColKey, realmObjectSource.realmGet$paused());
        builder.addInteger(columnInfo.createdAtInMillisColKey, realmObjectSource.realmGet$createdAtInMillis());
        builder.addBoolean(columnInfo.isCurrentUserGroupColKey, realmObjectSource.realmGet$isCurrentUserGroup());
        builder.addBoolean(columnInfo.isCurrentUserCoOwnerOfGroupColKey, realmObjectSource.realmGet$isCurrentUserCoOwnerOfGroup());
        builder.addString(columnInfo.photoMediumColKey, realmObjectSource.realmGet$photoMedium());
        builder.addString(columnInfo.groupTypeColKey, realmObjectSource.realmGet$groupType());
        builder.addString(columnInfo.coverPhotoMediumColKey, realmObjectSource.realmGet$coverPhotoMedium());
        builder.addInteger(columnInfo.coOwnersCountColKey, realmObjectSource.realmGet$coOwnersCount());

        RealmList<GroupCoOwners> groupCoOwnersList = realmObjectSource.realmGet$groupCoOwners();
        // Each item is resolved to a managed object before the list is handed to the builder,
        // which stores only links to rows.
        if (groupCoOwnersList != null) {
            RealmList<GroupCoOwners> groupCoOwnersManagedCopy = new RealmList<GroupCoOwners>();
            for (int i = 0; i < groupCoOwnersList.size(); i++) {
                GroupCoOwners groupCoOwnersItem = groupCoOwnersList.get(i);
                GroupCoOwners cachegroupCoOwners = (GroupCoOwners) cache.get(groupCoOwnersItem);
                if (cachegroupCoOwners != null) {
                    groupCoOwnersManagedCopy.add(cachegroupCoOwners);
                } else {
                    groupCoOwnersManagedCopy.add(com_galroro_network_model_GroupCoOwnersRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_GroupCoOwnersRealmProxy.GroupCoOwnersColumnInfo) realm.getSchema().getColumnInfo(GroupCoOwners.class), groupCoOwnersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.groupCoOwnersColKey, groupCoOwnersManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored groupCoOwners are
            // cleared.
            builder.addObjectList(columnInfo.groupCoOwnersColKey, new RealmList<GroupCoOwners>());
        }
        builder.addInteger(columnInfo.lastDealAddedAtInMillisColKey, realmObjectSource.realmGet$lastDealAddedAtInMillis());
        builder.addInteger(columnInfo.couponsCountColKey, realmObjectSource.realmGet$couponsCount());
        builder.addInteger(columnInfo.priorityColKey, realmObjectSource.realmGet$priority());
        builder.addBoolean(columnInfo.isSystemGroupColKey, realmObjectSource.realmGet$isSystemGroup());
        builder.addInteger(columnInfo.allSystemGroupsColKey, realmObjectSource.realmGet$allSystemGroups());
        builder.addInteger(columnInfo.dealSystemGroupsColKey, realmObjectSource.realmGet$dealSystemGroups());
        builder.addInteger(columnInfo.allGroupsSubscribersColKey, realmObjectSource.realmGet$allGroupsSubscribers());
        builder.addInteger(columnInfo.allGroupsTotalDealsColKey, realmObjectSource.realmGet$allGroupsTotalDeals());
        builder.addInteger(columnInfo.allGroupsHotnessColKey, realmObjectSource.realmGet$allGroupsHotness());
        builder.addInteger(columnInfo.subscribedGroupsColKey, realmObjectSource.realmGet$subscribedGroups());
        builder.addInteger(columnInfo.myGroupsColKey, realmObjectSource.realmGet$myGroups());
        builder.addInteger(columnInfo.ownedGroupsColKey, realmObjectSource.realmGet$ownedGroups());
        builder.addInteger(columnInfo.otherSubscribedGroupsColKey, realmObjectSource.realmGet$otherSubscribedGroups());

        RealmList<Groups> childGroupsList = realmObjectSource.realmGet$childGroups();
        if (childGroupsList != null) {
            RealmList<Groups> childGroupsManagedCopy = new RealmList<Groups>();
            for (int i = 0; i < childGroupsList.size(); i++) {
                Groups childGroupsItem = childGroupsList.get(i);
                Groups cachechildGroups = (Groups) cache.get(childGroupsItem);
                if (cachechildGroups != null) {
                    childGroupsManagedCopy.add(cachechildGroups);
                } else {
                    // Child groups are resolved through copyOrUpdate in update mode, so a child
                    // with a stored permalink is updated in place.
                    childGroupsManagedCopy.add(copyOrUpdate(realm, (GroupsColumnInfo) realm.getSchema().getColumnInfo(Groups.class), childGroupsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.childGroupsColKey, childGroupsManagedCopy);
        } else {
            // A null child list clears the stored children.
            builder.addObjectList(columnInfo.childGroupsColKey, new RealmList<Groups>());
        }
        builder.addBoolean(columnInfo.defaultSelectColKey, realmObjectSource.realmGet$defaultSelect());
        builder.addBoolean(columnInfo.isPopularColKey, realmObjectSource.realmGet$isPopular());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addString(columnInfo.imageColKey, realmObjectSource.realmGet$image());

        // Writes all collected values onto the existing row matched by primary key; no new row is
        // created here.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate bound and cached, now showing the updated values.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier combination: each part is folded into the running result in turn.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 5 the high half is 0, so it adds 5; for key
        // 2^32 + 5 the halves XOR to 4, so it adds 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
