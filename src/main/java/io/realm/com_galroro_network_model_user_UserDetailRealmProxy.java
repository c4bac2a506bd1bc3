/*
 * Maps the UserDetail model onto one row of a Realm table, so that reading or writing a field goes
 * to the database instead of to Java fields. Each realmGet$/realmSet$ accessor reaches the row
 * through proxyState, using the column keys that UserDetailColumnInfo resolves from the schema. A
 * proxy takes its realm, row and column info from BaseRealm.objectContext, so every creation path
 * sets that context, constructs the proxy and then clears it. The static helpers bring data in:
 * JSON import, copyOrUpdate/copy/update for unmanaged object graphs, and insert/insertOrUpdate for
 * direct row writes. createDetachedCopy takes data back out, and every recursive path shares an
 * identity cache, so an object reached twice or in a cycle maps to one row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.deals.User;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that code holding a UserDetail works against the database without
 * knowing it. No override here calls super; every accessor goes to the row held in proxyState
 * rather than to inherited model fields.
 */
public class com_galroro_network_model_user_UserDetailRealmProxy extends com.galroro.network.model.user.UserDetail
    implements RealmObjectProxy, com_galroro_network_model_user_UserDetailRealmProxyInterface {

    /**
     * Holds the column key of each of the nine persisted properties. Accessors can then address
     * the row by numeric key instead of looking names up on every call. One instance serves all
     * proxies that share a schema.
     */
    static final class UserDetailColumnInfo extends ColumnInfo {
        long idColKey;
        long basicInfoColKey;
        long additionalInfoColKey;
        long referralInfoColKey;
        long mobileInfoColKey;
        long interestsColKey;
        long globalCountersColKey;
        long fansColKey;
        long fansOfColKey;

        UserDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 9 matches the nine addColumnDetails calls below and the nine properties
            // declared in createExpectedObjectSchemaInfo. Adding or removing a property means
            // changing all three places together.
            super(9);
            // Keys are looked up under the internal class name "UserDetail", the same string that
            // getSimpleClassName and ClassNameHelper return. Renaming one without the others
            // breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserDetail");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.basicInfoColKey = addColumnDetails("basicInfo", "basicInfo", objectSchemaInfo);
            this.additionalInfoColKey = addColumnDetails("additionalInfo", "additionalInfo", objectSchemaInfo);
            this.referralInfoColKey = addColumnDetails("referralInfo", "referralInfo", objectSchemaInfo);
            this.mobileInfoColKey = addColumnDetails("mobileInfo", "mobileInfo", objectSchemaInfo);
            this.interestsColKey = addColumnDetails("interests", "interests", objectSchemaInfo);
            this.globalCountersColKey = addColumnDetails("globalCounters", "globalCounters", objectSchemaInfo);
            this.fansColKey = addColumnDetails("fans", "fans", objectSchemaInfo);
            this.fansOfColKey = addColumnDetails("fansOf", "fansOf", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records the mutability flag, and
         * copy(src, this) then duplicates every key field.
         */
        UserDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserDetailColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            UserDetailColumnInfo src = (UserDetailColumnInfo) rawSrc;
            UserDetailColumnInfo dst = (UserDetailColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.basicInfoColKey = src.basicInfoColKey;
            dst.additionalInfoColKey = src.additionalInfoColKey;
            dst.referralInfoColKey = src.referralInfoColKey;
            dst.mobileInfoColKey = src.mobileInfoColKey;
            dst.interestsColKey = src.interestsColKey;
            dst.globalCountersColKey = src.globalCountersColKey;
            dst.fansColKey = src.fansColKey;
            dst.fansOfColKey = src.fansOfColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo, so
     * every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by realm$injectObjectContext from the object context and null until then. Every
     * accessor dereferences it without a check.
     */
    private UserDetailColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded field names for this proxy. Once it
     * is non-null, injection counts as done and later calls to realm$injectObjectContext do
     * nothing.
     */
    private ProxyState<com.galroro.network.model.user.UserDetail> proxyState;
    /**
     * Lazily built wrapper around the row's fans list, reused on every later call to
     * realmGet$fans. fansOfRealmList plays the same role for fansOf.
     */
    private RealmList<User> fansRealmList;
    private RealmList<User> fansOfRealmList;

    /**
     * By the time this body runs, realm$injectObjectContext must already have filled proxyState
     * from the object context, or this line throws NullPointerException. That is why creators set
     * BaseRealm.objectContext before calling new. Marking construction finished moves every setter
     * from its default-value branch to its normal write branch.
     */
    com_galroro_network_model_user_UserDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per proxy. A second call returns without re-reading the
        // context, which by then may describe another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context the creator filled in. The column info stored there must be a
        // UserDetailColumnInfo, or the cast fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.galroro.network.model.user.UserDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only its low 32 bits. Every write path in
        // this class supplies the id as an int, so a stored value such as 42 comes back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the primary key has already been fixed when the row was created. The
        // model's initial id assignment is therefore dropped instead of written.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction any attempt to set id fails. checkIfValid runs first, so a closed or
        // invalid realm reports that problem before the primary-key exception.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'id' cannot be changed after object was created.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public com.galroro.network.model.user.details.BasicInfo realmGet$basicInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link maps to null. Otherwise the linked row's key is passed to realm.get, which
        // wraps it as BasicInfo with defaults not accepted and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.basicInfoColKey)) {
            return null;
        }
        return (com.galroro.network.model.user.details.BasicInfo) proxyState.getRealm$realm().get(com.galroro.network.model.user.details.BasicInfo.class, proxyState.getRow$realm().getLink(columnInfo.basicInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$basicInfo(com.galroro.network.model.user.details.BasicInfo value) {
        // The setter has two modes. During construction the call is the model's own default
        // assignment: it is dropped unless defaults are accepted, and also dropped for a field the
        // JSON importer put in excludeFields, because the importer sets that field itself. Outside
        // construction the realm must be valid and the value must pass checkValidObject before its
        // row key is linked.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("basicInfo")) {
                return;
            }
            // An unmanaged default object is first stored with copyToRealm, because a link can
            // only hold the object key of an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.basicInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                // The table-level setLink takes this row's object key explicitly, and the trailing
                // true marks the write as a default value.
                row.getTable().setLink(columnInfo.basicInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.basicInfoColKey);
        } else {
            proxyState.checkValidObject(value);
            // The stored link is the object key of the value's own row. An unmanaged BasicInfo is
            // not copied here: it either fails checkValidObject or fails the cast to
            // RealmObjectProxy.
            proxyState.getRow$realm().setLink(columnInfo.basicInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.galroro.network.model.user.details.AdditionalInfo realmGet$additionalInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // Uses the same null-link rule as basicInfo: an empty link yields null rather than a proxy
        // over a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.additionalInfoColKey)) {
            return null;
        }
        return (com.galroro.network.model.user.details.AdditionalInfo) proxyState.getRealm$realm().get(com.galroro.network.model.user.details.AdditionalInfo.class, proxyState.getRow$realm().getLink(columnInfo.additionalInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$additionalInfo(com.galroro.network.model.user.details.AdditionalInfo value) {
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
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.additionalInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.additionalInfoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.additionalInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.galroro.network.model.user.details.ReferralInfo realmGet$referralInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty referralInfo link returns null; otherwise realm.get wraps the linked row's key
        // as a ReferralInfo.
        if (proxyState.getRow$realm().isNullLink(columnInfo.referralInfoColKey)) {
            return null;
        }
        return (com.galroro.network.model.user.details.ReferralInfo) proxyState.getRealm$realm().get(com.galroro.network.model.user.details.ReferralInfo.class, proxyState.getRow$realm().getLink(columnInfo.referralInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$referralInfo(com.galroro.network.model.user.details.ReferralInfo value) {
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
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.referralInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.referralInfoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.referralInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.galroro.network.model.user.details.MobileInfo realmGet$mobileInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // mobileInfo is read the same way: an empty link gives null, and any other link is wrapped
        // through realm.get.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mobileInfoColKey)) {
            return null;
        }
        return (com.galroro.network.model.user.details.MobileInfo) proxyState.getRealm$realm().get(com.galroro.network.model.user.details.MobileInfo.class, proxyState.getRow$realm().getLink(columnInfo.mobileInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mobileInfo(com.galroro.network.model.user.details.MobileInfo value) {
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
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mobileInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mobileInfoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mobileInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$interests() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string, or null for a null cell. The column is declared optional in
        // createExpectedObjectSchemaInfo.
        return proxyState.getRow$realm().getString(columnInfo.interestsColKey);
    }

    @Override
    public void realmSet$interests(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null and non-null values use separate table calls. Both pass true, so they are
                // recorded as default-value writes.
                row.getTable().setNull(columnInfo.interestsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.interestsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            // A null value is stored as a null cell, which realmGet$interests reports back as
            // null.
            proxyState.getRow$realm().setNull(columnInfo.interestsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.interestsColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.galroro.network.model.user.details.GlobalCounters realmGet$globalCounters() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty globalCounters link returns null instead of a GlobalCounters proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.globalCountersColKey)) {
            return null;
        }
        return (com.galroro.network.model.user.details.GlobalCounters) proxyState.getRealm$realm().get(com.galroro.network.model.user.details.GlobalCounters.class, proxyState.getRow$realm().getLink(columnInfo.globalCountersColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$globalCounters(com.galroro.network.model.user.details.GlobalCounters value) {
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
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.globalCountersColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.globalCountersColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.globalCountersColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<User> realmGet$fans() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is built once over the row's OsList and returned on every later call, so
        // callers share one live list. checkIfValid still runs first on each call.
        if (fansRealmList != null) {
            return fansRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fansColKey);
            fansRealmList = new RealmList<User>(User.class, osList, proxyState.getRealm$realm());
            return fansRealmList;
        }
    }

    @Override
    public void realmSet$fans(RealmList<User> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fans")) {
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

        // The write always makes the stored list match value's items in order, and passing null
        // empties it.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fansColKey);
        int objects = (value != null) ? value.size() : 0;
        // Example: a stored list of 3 and a value of 3 gives setRow for indices 0 to 2. A value of
        // 2 gives removeAll followed by two addRow calls. A null value gives removeAll and an
        // immediate return.
        if (value != null && objects == osList.size()) {
            // Lists of equal length are overwritten row by row.
            Iterator<com.galroro.network.model.deals.User> modelObjects = value.iterator();
            int i = 0;
            while (modelObjects.hasNext()) {
                RealmModel linkedModel = modelObjects.next();
                // Each item must be a managed object of this realm. What gets stored is its row's
                // object key, not the Java object.
                proxyState.checkValidObject(linkedModel);
                osList.setRow(i, ((RealmObjectProxy) linkedModel).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            // Otherwise replace the whole list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            Iterator<com.galroro.network.model.deals.User> modelObjects = value.iterator();
            while (modelObjects.hasNext()) {
                RealmModel linkedModel = modelObjects.next();
                proxyState.checkValidObject(linkedModel);
                osList.addRow(((RealmObjectProxy) linkedModel).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<User> realmGet$fansOf() {
        // Same caching rule as realmGet$fans: one wrapper over the fansOf column, created on first
        // use.
        proxyState.getRealm$realm().checkIfValid();
        if (fansOfRealmList != null) {
            return fansOfRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fansOfColKey);
            fansOfRealmList = new RealmList<User>(User.class, osList, proxyState.getRealm$realm());
            return fansOfRealmList;
        }
    }

    @Override
    public void realmSet$fansOf(RealmList<User> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fansOf")) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fansOfColKey);
        int objects = (value != null) ? value.size() : 0;
        // When value is non-null and both sizes are 0, the equal-length branch runs with no
        // iterations and writes nothing.
        if (value != null && objects == osList.size()) {
            // Lists of equal length are overwritten row by row.
            Iterator<com.galroro.network.model.deals.User> modelObjects = value.iterator();
            int i = 0;
            while (modelObjects.hasNext()) {
                RealmModel linkedModel = modelObjects.next();
                proxyState.checkValidObject(linkedModel);
                osList.setRow(i, ((RealmObjectProxy) linkedModel).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            // Otherwise replace the whole list.
            osList.removeAll();
            // A null value leaves the list empty after removeAll, instead of storing a null list.
            if (value == null) {
                return;
            }
            Iterator<com.galroro.network.model.deals.User> modelObjects = value.iterator();
            while (modelObjects.hasNext()) {
                RealmModel linkedModel = modelObjects.next();
                proxyState.checkValidObject(linkedModel);
                osList.addRow(((RealmObjectProxy) linkedModel).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Exposes this proxy's state so that other proxies and the realm can reach its row, for
     * example to read its object key when it is stored as a link.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the schema this class expects: the class "UserDetail" with nine persisted
     * properties and no computed ones. id is an INTEGER flagged as primary key and required, and
     * interests is an optional STRING. Five properties are single links to detail classes and two
     * are lists of User.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserDetail", false, 9, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "basicInfo", RealmFieldType.OBJECT, "BasicInfo");
        builder.addPersistedLinkProperty("", "additionalInfo", RealmFieldType.OBJECT, "AdditionalInfo");
        builder.addPersistedLinkProperty("", "referralInfo", RealmFieldType.OBJECT, "ReferralInfo");
        builder.addPersistedLinkProperty("", "mobileInfo", RealmFieldType.OBJECT, "MobileInfo");
        builder.addPersistedProperty("", "interests", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "globalCounters", RealmFieldType.OBJECT, "GlobalCounters");
        builder.addPersistedLinkProperty("", "fans", RealmFieldType.LIST, "User");
        builder.addPersistedLinkProperty("", "fansOf", RealmFieldType.LIST, "User");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves column keys anew against the given schema. Callers keep the result and
     * pass it to copyOrUpdate and copy.
     */
    public static UserDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserDetail";
    }

    /**
     * INTERNAL_CLASS_NAME holds the same name used for the schema declaration and the column-key
     * lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserDetail";
    }

    /**
     * Imports one JSON object as a managed UserDetail. In update mode a row with the same id is
     * reused; otherwise a new row is created, with the id as its primary key. After that, each
     * field present in the JSON is written, and nested objects and User list items are imported
     * recursively through their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static com.galroro.network.model.user.UserDetail createOrUpdateUsingJsonObject(Realm realm,
        JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 7 matches the keys that can be excluded: basicInfo, additionalInfo,
        // referralInfo, mobileInfo, globalCounters, fans and fansOf.
        ArrayList<String> excludeFields = new ArrayList<String>(7);
        com_galroro_network_model_user_UserDetailRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.galroro.network.model.user.UserDetail.class);
            long pkColumnKey = ((UserDetailColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.UserDetail.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null. Either
            // way rowIndex stays NO_MATCH and the code falls through to creating a new object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally, so a failed construction does not leave
                    // this row behind for the next proxy created on the context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.galroro.network.model.user.UserDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galroro_network_model_user_UserDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // For a new object, the link and list fields present in the JSON are excluded, so the
        // model's defaults for them are not applied during construction. The JSON values are
        // written just below instead.
        if (obj == null) {
            if (json.has("basicInfo")) {
                excludeFields.add("basicInfo");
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
            if (json.has("fans")) {
                excludeFields.add("fans");
            }
            if (json.has("fansOf")) {
                excludeFields.add("fansOf");
            }
            // The primary key must be present. A JSON null passes a null key to
            // createObjectInternal, and a missing key throws IllegalArgumentException. Example:
            // {"id": 42, "fans": []} creates the row with key 42 and excludes only fans.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_galroro_network_model_user_UserDetailRealmProxy) realm.createObjectInternal(com.galroro.network.model.user.UserDetail.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galroro_network_model_user_UserDetailRealmProxy) realm.createObjectInternal(com.galroro.network.model.user.UserDetail.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, only keys present in the JSON change the object. An absent key leaves the
        // field as it was, which matters in update mode, while an explicit null clears the field.
        if (json.has("basicInfo")) {
            if (json.isNull("basicInfo")) {
                obj.realmSet$basicInfo(null);
            } else {
                // The nested object is imported with the same update flag, so it may update an
                // existing row of its own class rather than add one.
                com.galroro.network.model.user.details.BasicInfo basicInfoObj = com_galroro_network_model_user_details_BasicInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("basicInfo"), update);
                obj.realmSet$basicInfo(basicInfoObj);
            }
        }
        if (json.has("additionalInfo")) {
            if (json.isNull("additionalInfo")) {
                obj.realmSet$additionalInfo(null);
            } else {
                com.galroro.network.model.user.details.AdditionalInfo additionalInfoObj = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("additionalInfo"), update);
                obj.realmSet$additionalInfo(additionalInfoObj);
            }
        }
        if (json.has("referralInfo")) {
            if (json.isNull("referralInfo")) {
                obj.realmSet$referralInfo(null);
            } else {
                com.galroro.network.model.user.details.ReferralInfo referralInfoObj = com_galroro_network_model_user_details_ReferralInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("referralInfo"), update);
                obj.realmSet$referralInfo(referralInfoObj);
            }
        }
        if (json.has("mobileInfo")) {
            if (json.isNull("mobileInfo")) {
                obj.realmSet$mobileInfo(null);
            } else {
                com.galroro.network.model.user.details.MobileInfo mobileInfoObj = com_galroro_network_model_user_details_MobileInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mobileInfo"), update);
                obj.realmSet$mobileInfo(mobileInfoObj);
            }
        }
        if (json.has("interests")) {
            if (json.isNull("interests")) {
                obj.realmSet$interests(null);
            } else {
                // getString converts a non-string JSON value to its text form before storing it.
                obj.realmSet$interests((String) json.getString("interests"));
            }
        }
        if (json.has("globalCounters")) {
            if (json.isNull("globalCounters")) {
                obj.realmSet$globalCounters(null);
            } else {
                com.galroro.network.model.user.details.GlobalCounters globalCountersObj = com_galroro_network_model_user_details_GlobalCountersRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("globalCounters"), update);
                obj.realmSet$globalCounters(globalCountersObj);
            }
        }
        if (json.has("fans")) {
            if (json.isNull("fans")) {
                obj.realmSet$fans(null);
            } else {
                // The list is cleared first, so the JSON array replaces the stored list instead of
                // extending it. Each element is imported through the User proxy and appended in
                // array order, and an empty array leaves the list empty.
                obj.realmGet$fans().clear();
                JSONArray array = json.getJSONArray("fans");
                for (int i = 0; i < array.length(); i++) {
                    com.galroro.network.model.deals.User item = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$fans().add(item);
                }
            }
        }
        if (json.has("fansOf")) {
            if (json.isNull("fansOf")) {
                obj.realmSet$fansOf(null);
            } else {
                // fansOf follows the same clear-then-append rule, independently of fans.
                obj.realmGet$fansOf().clear();
                JSONArray array = json.getJSONArray("fansOf");
                for (int i = 0; i < array.length(); i++) {
                    com.galroro.network.model.deals.User item = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$fansOf().add(item);
                }
            }
        }
        // The result is always managed: either the existing row wrapped in update mode or the
        // newly created object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged UserDetail, then stores it with
     * copyToRealmOrUpdate. A row that already has the same id is therefore updated rather than
     * rejected. Nested objects and User list items are read from the same reader by the matching
     * proxies, so the reader must be positioned at each nested value when they are called.
     */
    @SuppressWarnings("cast")
    public static com.galroro.network.model.user.UserDetail createUsingJsonStream(Realm realm,
        JsonReader reader)
        throws IOException {
        com.galroro.network.model.user.UserDetail obj = new com.galroro.network.model.user.UserDetail();
        boolean jsonHasPrimaryKey = false;
        // Keys may arrive in any order. Keys not handled here are consumed with skipValue, so
        // unknown fields are ignored.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed before the exception is thrown, which leaves the reader
                // past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt fails for numbers that are not exactly representable as an int, so
                    // ids above 2147483647 cannot be read here.
                    obj.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("basicInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$basicInfo(null);
                } else {
                    com.galroro.network.model.user.details.BasicInfo basicInfoObj = com_galroro_network_model_user_details_BasicInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$basicInfo(basicInfoObj);
                }
            } else if (name.equals("additionalInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$additionalInfo(null);
                } else {
                    com.galroro.network.model.user.details.AdditionalInfo additionalInfoObj = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$additionalInfo(additionalInfoObj);
                }
            } else if (name.equals("referralInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$referralInfo(null);
                } else {
                    com.galroro.network.model.user.details.ReferralInfo referralInfoObj = com_galroro_network_model_user_details_ReferralInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$referralInfo(referralInfoObj);
                }
            } else if (name.equals("mobileInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mobileInfo(null);
                } else {
                    com.galroro.network.model.user.details.MobileInfo mobileInfoObj = com_galroro_network_model_user_details_MobileInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$mobileInfo(mobileInfoObj);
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
                    com.galroro.network.model.user.details.GlobalCounters globalCountersObj = com_galroro_network_model_user_details_GlobalCountersRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$globalCounters(globalCountersObj);
                }
            } else if (name.equals("fans")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$fans(null);
                } else {
                    // A fresh empty list is installed before the array is read, so realmGet$fans
                    // returns a list to append to. For a JSON null the field is set to null
                    // instead.
                    obj.realmSet$fans(new RealmList<User>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.galroro.network.model.deals.User item = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$fans().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("fansOf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$fansOf(null);
                } else {
                    obj.realmSet$fansOf(new RealmList<User>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.galroro.network.model.deals.User item = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$fansOf().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object has been consumed, so the reader is
        // already past this object when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Example: {"id": 7, "interests": "x"} yields an unmanaged object with id 7 and interests
        // "x", which is then copied in. Because update rewrites every column, fields absent from
        // the JSON replace an existing row 7's values with whatever the unmanaged object holds.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns object's managed counterpart in this realm. A non-frozen proxy that already belongs
     * to a realm at the same path is returned unchanged, and a proxy from a realm on another
     * thread is rejected. Otherwise the cache is checked first. Then, when update is true, the id
     * is looked up: a match is wrapped, cached and overwritten by update, while no match falls
     * back to copy, which creates a new row.
     */
    public static com.galroro.network.model.user.UserDetail copyOrUpdate(Realm realm, UserDetailColumnInfo columnInfo, com.galroro.network.model.user.UserDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied or updated field by field, like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm cache$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (cache$realm != null) {
                // Thread identity is checked before the path, so an object of the same file opened
                // on another thread is rejected instead of returned.
                if (cache$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (cache$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created for them during this operation. A
        // hit means the object was already handled, for example when a cycle of links leads back
        // to it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.galroro.network.model.user.UserDetail) cachedRealmObject;
        }

        com.galroro.network.model.user.UserDetail realmObject = null;
        boolean canUpdate = update;
        // Example: with update true and a UserDetail whose id is 5, if row 5 exists a proxy over
        // it is cached and update rewrites its columns. If not, canUpdate becomes false and copy
        // inserts a new row.
        if (canUpdate) {
            Table table = realm.getTable(com.galroro.network.model.user.UserDetail.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galroro_network_model_user_UserDetailRealmProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // object resolve to the existing row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject in three steps: scalar columns first, then the row and its
     * proxy, then links and lists. A cached result for newObject is returned without writing
     * anything.
     */
    public static com.galroro.network.model.user.UserDetail copy(Realm realm, UserDetailColumnInfo columnInfo, com.galroro.network.model.user.UserDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.galroro.network.model.user.UserDetail) cachedRealmObject;
        }

        // The import flags from the calling operation are passed straight to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.galroro.network.model.user.UserDetail.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.interestsColKey, newObject.realmGet$interests());
        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row with construction already finished. The link setters
        // below therefore take their normal write branch, not the default-value branch.
        com_galroro_network_model_user_UserDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.galroro.network.model.user.details.BasicInfo basicInfoObj = newObject.realmGet$basicInfo();
        // Each link is resolved in the same order: null clears the link, an object already in the
        // cache reuses its copy, and anything else is copied or updated recursively with the
        // caller's update flag.
        if (basicInfoObj == null) {
            realmObjectCopy.realmSet$basicInfo(null);
        } else {
            com.galroro.network.model.user.details.BasicInfo cachebasicInfo = (com.galroro.network.model.user.details.BasicInfo) cache.get(basicInfoObj);
            if (cachebasicInfo != null) {
                realmObjectCopy.realmSet$basicInfo(cachebasicInfo);
            } else {
                realmObjectCopy.realmSet$basicInfo(com_galroro_network_model_user_details_BasicInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BasicInfoRealmProxy.BasicInfoColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.BasicInfo.class), basicInfoObj, update, cache, flags));
            }
        }

        com.galroro.network.model.user.details.AdditionalInfo additionalInfoObj = newObject.realmGet$additionalInfo();
        if (additionalInfoObj == null) {
            realmObjectCopy.realmSet$additionalInfo(null);
        } else {
            com.galroro.network.model.user.details.AdditionalInfo cacheadditionalInfo = (com.galroro.network.model.user.details.AdditionalInfo) cache.get(additionalInfoObj);
            if (cacheadditionalInfo != null) {
                realmObjectCopy.realmSet$additionalInfo(cacheadditionalInfo);
            } else {
                realmObjectCopy.realmSet$additionalInfo(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_AdditionalInfoRealmProxy.AdditionalInfoColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.AdditionalInfo.class), additionalInfoObj, update, cache, flags));
            }
        }

        com.galroro.network.model.user.details.ReferralInfo referralInfoObj = newObject.realmGet$referralInfo();
        if (referralInfoObj == null) {
            realmObjectCopy.realmSet$referralInfo(null);
        } else {
            com.galroro.network.model.user.details.ReferralInfo cachereferralInfo = (com.galroro.network.model.user.details.ReferralInfo) cache.get(referralInfoObj);
            if (cachereferralInfo != null) {
                realmObjectCopy.realmSet$referralInfo(cachereferralInfo);
            } else {
                realmObjectCopy.realmSet$referralInfo(com_galroro_network_model_user_details_ReferralInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_ReferralInfoRealmProxy.ReferralInfoColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.ReferralInfo.class), referralInfoObj, update, cache, flags));
            }
        }

        com.galroro.network.model.user.details.MobileInfo mobileInfoObj = newObject.realmGet$mobileInfo();
        if (mobileInfoObj == null) {
            realmObjectCopy.realmSet$mobileInfo(null);
        } else {
            com.galroro.network.model.user.details.MobileInfo cachemobileInfo = (com.galroro.network.model.user.details.MobileInfo) cache.get(mobileInfoObj);
            if (cachemobileInfo != null) {
                realmObjectCopy.realmSet$mobileInfo(cachemobileInfo);
            } else {
                realmObjectCopy.realmSet$mobileInfo(com_galroro_network_model_user_details_MobileInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_MobileInfoRealmProxy.MobileInfoColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.MobileInfo.class), mobileInfoObj, update, cache, flags));
            }
        }

        com.galroro.network.model.user.details.GlobalCounters globalCountersObj = newObject.realmGet$globalCounters();
        if (globalCountersObj == null) {
            realmObjectCopy.realmSet$globalCounters(null);
        } else {
            com.galroro.network.model.user.details.GlobalCounters cacheglobalCounters = (com.galroro.network.model.user.details.GlobalCounters) cache.get(globalCountersObj);
            if (cacheglobalCounters != null) {
                realmObjectCopy.realmSet$globalCounters(cacheglobalCounters);
            } else {
                realmObjectCopy.realmSet$globalCounters(com_galroro_network_model_user_details_GlobalCountersRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_GlobalCountersRealmProxy.GlobalCountersColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.GlobalCounters.class), globalCountersObj, update, cache, flags));
            }
        }

        RealmList<User> fansList = newObject.realmGet$fans();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in source order, with the same cache-or-recurse rule applied to each item.
        if (fansList != null) {
            RealmList<User> fansRealmList = realmObjectCopy.realmGet$fans();
            fansRealmList.clear();
            for (int i = 0; i < fansList.size(); i++) {
                User fansItem = fansList.get(i);
                User cachefans = (User) cache.get(fansItem);
                if (cachefans != null) {
                    fansRealmList.add(cachefans);
                } else {
                    fansRealmList.add(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), fansItem, update, cache, flags));
                }
            }
        }

        RealmList<User> fansOfList = newObject.realmGet$fansOf();
        // fansOf is filled the same way as fans; its items share the cache, so a User that appears
        // in both lists is converted once.
        if (fansOfList != null) {
            RealmList<User> fansOfRealmList = realmObjectCopy.realmGet$fansOf();
            fansOfRealmList.clear();
            for (int i = 0; i < fansOfList.size(); i++) {
                User fansOfItem = fansOfList.get(i);
                User cachefansOf = (User) cache.get(fansOfItem);
                if (cachefansOf != null) {
                    fansOfRealmList.add(cachefansOf);
                } else {
                    fansOfRealmList.add(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), fansOfItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table without building proxies, and returns its row key. A
     * managed, non-frozen object of the same file is not rewritten; its existing key is returned.
     * Otherwise a new row is created for the id, and an existing row with that id raises a
     * duplicate-primary-key exception. Null links, a null interests and null lists are skipped, so
     * those columns stay as the new row has them.
     */
    public static long insert(Realm realm, com.galroro.network.model.user.UserDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm cache$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (cache$realm != null && cache$realm.getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galroro.network.model.user.UserDetail.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailColumnInfo columnInfo = (UserDetailColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.UserDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        // The boxed id is kept only so it can be reported in the duplicate-key exception.
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any link is followed, so an object that links back to this
        // one resolves to this row instead of being inserted again.
        cache.put(object, rowIndex);

        com.galroro.network.model.user.details.BasicInfo basicInfoObj = object.realmGet$basicInfo();
        if (basicInfoObj != null) {
            // This cache holds row keys, not proxies. A linked object already inserted during this
            // call is linked by its key; otherwise it is inserted first and the returned key is
            // used.
            Long cachebasicInfo = cache.get(basicInfoObj);
            if (cachebasicInfo == null) {
                cachebasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insert(realm, basicInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.basicInfoColKey, rowIndex, cachebasicInfo, false);
        }

        com.galroro.network.model.user.details.AdditionalInfo additionalInfoObj = object.realmGet$additionalInfo();
        if (additionalInfoObj != null) {
            Long cacheadditionalInfo = cache.get(additionalInfoObj);
            if (cacheadditionalInfo == null) {
                cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insert(realm, additionalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.additionalInfoColKey, rowIndex, cacheadditionalInfo, false);
        }

        com.galroro.network.model.user.details.ReferralInfo referralInfoObj = object.realmGet$referralInfo();
        if (referralInfoObj != null) {
            Long cachereferralInfo = cache.get(referralInfoObj);
            if (cachereferralInfo == null) {
                cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insert(realm, referralInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referralInfoColKey, rowIndex, cachereferralInfo, false);
        }

        com.galroro.network.model.user.details.MobileInfo mobileInfoObj = object.realmGet$mobileInfo();
        if (mobileInfoObj != null) {
            Long cachemobileInfo = cache.get(mobileInfoObj);
            if (cachemobileInfo == null) {
                cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insert(realm, mobileInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mobileInfoColKey, rowIndex, cachemobileInfo, false);
        }

        String realmGet$interests = object.realmGet$interests();
        if (realmGet$interests != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interestsColKey, rowIndex, realmGet$interests, false);
        }

        com.galroro.network.model.user.details.GlobalCounters globalCountersObj = object.realmGet$globalCounters();
        if (globalCountersObj != null) {
            Long cacheglobalCounters = cache.get(globalCountersObj);
            if (cacheglobalCounters == null) {
                cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insert(realm, globalCountersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.globalCountersColKey, rowIndex, cacheglobalCounters, false);
        }

        RealmList<User> fansList = object.realmGet$fans();
        if (fansList != null) {
            // Items are appended to the row's list in source order. Each item reuses its cached
            // key or is inserted through the User proxy.
            OsList fansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fansColKey);
            for (User fansItem : fansList) {
                Long cachefans = cache.get(fansItem);
                if (cachefans == null) {
                    cachefans = com_galroro_network_model_deals_UserRealmProxy.insert(realm, fansItem, cache);
                }
                fansOsList.addRow(cachefans);
            }
        }

        RealmList<User> fansOfList = object.realmGet$fansOf();
        if (fansOfList != null) {
            OsList fansOfOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fansOfColKey);
            for (User fansOfItem : fansOfList) {
                Long cachefansOf = cache.get(fansOfItem);
                if (cachefansOf == null) {
                    cachefansOf = com_galroro_network_model_deals_UserRealmProxy.insert(realm, fansOfItem, cache);
                }
                fansOfOsList.addRow(cachefansOf);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts each UserDetail from the iterator under the same rules as the single-object insert,
     * sharing one table handle, column info and cache across the batch. Objects already in the
     * cache are skipped, whether they repeat in the iterator or were inserted earlier as a link
     * target. Two distinct objects with the same id still raise the duplicate-key exception for
     * the second one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.galroro.network.model.user.UserDetail.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailColumnInfo columnInfo = (UserDetailColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.UserDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        com.galroro.network.model.user.UserDetail object = null;
        while (objects.hasNext()) {
            object = (com.galroro.network.model.user.UserDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    BaseRealm cache$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    // A managed object of the same file only records its existing key, so that
                    // later links to it resolve without any write.
                    if (cache$realm != null && cache$realm.getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com.galroro.network.model.user.details.BasicInfo basicInfoObj = object.realmGet$basicInfo();
                if (basicInfoObj != null) {
                    Long cachebasicInfo = cache.get(basicInfoObj);
                    if (cachebasicInfo == null) {
                        cachebasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insert(realm, basicInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.basicInfoColKey, rowIndex, cachebasicInfo, false);
                }

                com.galroro.network.model.user.details.AdditionalInfo additionalInfoObj = object.realmGet$additionalInfo();
                if (additionalInfoObj != null) {
                    Long cacheadditionalInfo = cache.get(additionalInfoObj);
                    if (cacheadditionalInfo == null) {
                        cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insert(realm, additionalInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.additionalInfoColKey, rowIndex, cacheadditionalInfo, false);
                }

                com.galroro.network.model.user.details.ReferralInfo referralInfoObj = object.realmGet$referralInfo();
                if (referralInfoObj != null) {
                    Long cachereferralInfo = cache.get(referralInfoObj);
                    if (cachereferralInfo == null) {
                        cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insert(realm, referralInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.referralInfoColKey, rowIndex, cachereferralInfo, false);
                }

                com.galroro.network.model.user.details.MobileInfo mobileInfoObj = object.realmGet$mobileInfo();
                if (mobileInfoObj != null) {
                    Long cachemobileInfo = cache.get(mobileInfoObj);
                    if (cachemobileInfo == null) {
                        cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insert(realm, mobileInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mobileInfoColKey, rowIndex, cachemobileInfo, false);
                }

                String realmGet$interests = object.realmGet$interests();
                if (realmGet$interests != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interestsColKey, rowIndex, realmGet$interests, false);
                }

                com.galroro.network.model.user.details.GlobalCounters globalCountersObj = object.realmGet$globalCounters();
                if (globalCountersObj != null) {
                    Long cacheglobalCounters = cache.get(globalCountersObj);
                    if (cacheglobalCounters == null) {
                        cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insert(realm, globalCountersObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.globalCountersColKey, rowIndex, cacheglobalCounters, false);
                }

                RealmList<User> fansList = object.realmGet$fans();
                if (fansList != null) {
                    OsList fansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fansColKey);
                    for (User fansItem : fansList) {
                        Long cachefans = cache.get(fansItem);
                        if (cachefans == null) {
                            cachefans = com_galroro_network_model_deals_UserRealmProxy.insert(realm, fansItem, cache);
                        }
                        fansOsList.addRow(cachefans);
                    }
                }

                RealmList<User> fansOfList = object.realmGet$fansOf();
                if (fansOfList != null) {
                    OsList fansOfOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fansOfColKey);
                    for (User fansOfItem : fansOfList) {
                        Long cachefansOf = cache.get(fansOfItem);
                        if (cachefansOf == null) {
                            cachefansOf = com_galroro_network_model_deals_UserRealmProxy.insert(realm, fansOfItem, cache);
                        }
                        fansOfOsList.addRow(cachefansOf);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same id is reused instead of
     * rejected, and every column is written. Null links are nullified and a null interests is
     * stored as null. The row therefore ends up mirroring the object instead of keeping old
     * values.
     */
    public static long insertOrUpdate(Realm realm, com.galroro.network.model.user.UserDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm cache$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (cache$realm != null && cache$realm.getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.galroro.network.model.user.UserDetail.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailColumnInfo columnInfo = (UserDetailColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.UserDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        com.galroro.network.model.user.details.BasicInfo basicInfoObj = object.realmGet$basicInfo();
        if (basicInfoObj != null) {
            Long cachebasicInfo = cache.get(basicInfoObj);
            if (cachebasicInfo == null) {
                cachebasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, basicInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.basicInfoColKey, rowIndex, cachebasicInfo, false);
        } else {
            // Clearing the link here matters because the row may be an existing one whose old
            // basicInfo link would otherwise remain.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.basicInfoColKey, rowIndex);
        }

        com.galroro.network.model.user.details.AdditionalInfo additionalInfoObj = object.realmGet$additionalInfo();
        if (additionalInfoObj != null) {
            Long cacheadditionalInfo = cache.get(additionalInfoObj);
            if (cacheadditionalInfo == null) {
                cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, additionalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.additionalInfoColKey, rowIndex, cacheadditionalInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.additionalInfoColKey, rowIndex);
        }

        com.galroro.network.model.user.details.ReferralInfo referralInfoObj = object.realmGet$referralInfo();
        if (referralInfoObj != null) {
            Long cachereferralInfo = cache.get(referralInfoObj);
            if (cachereferralInfo == null) {
                cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, referralInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referralInfoColKey, rowIndex, cachereferralInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.referralInfoColKey, rowIndex);
        }

        com.galroro.network.model.user.details.MobileInfo mobileInfoObj = object.realmGet$mobileInfo();
        if (mobileInfoObj != null) {
            Long cachemobileInfo = cache.get(mobileInfoObj);
            if (cachemobileInfo == null) {
                cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, mobileInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mobileInfoColKey, rowIndex, cachemobileInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mobileInfoColKey, rowIndex);
        }

        String realmGet$interests = object.realmGet$interests();
        if (realmGet$interests != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interestsColKey, rowIndex, realmGet$interests, false);
        } else {
            // A null string is written explicitly so that an old interests value on a reused row
            // does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.interestsColKey, rowIndex, false);
        }

        com.galroro.network.model.user.details.GlobalCounters globalCountersObj = object.realmGet$globalCounters();
        if (globalCountersObj != null) {
            Long cacheglobalCounters = cache.get(globalCountersObj);
            if (cacheglobalCounters == null) {
                cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, globalCountersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.globalCountersColKey, rowIndex, cacheglobalCounters, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.globalCountersColKey, rowIndex);
        }

        // Example: a stored fans list of 3 and a source list of 3 has each index overwritten by
        // setRow. A source list of 4 gives removeAll and four addRow calls, and a null source list
        // leaves the stored list empty.
        OsList fansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fansColKey);
        RealmList<User> fansList = object.realmGet$fans();
        if (fansList != null && fansList.size() == fansOsList.size()) {
            // Lists of equal length are overwritten row by row.
            int objects = fansList.size();
            for (int i = 0; i < objects; i++) {
                User fansItem = fansList.get(i);
                Long cachefans = cache.get(fansItem);
                if (cachefans == null) {
                    cachefans = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansItem, cache);
                }
                fansOsList.setRow(i, cachefans);
            }
        } else {
            fansOsList.removeAll();
            if (fansList != null) {
                for (User fansItem : fansList) {
                    Long cachefans = cache.get(fansItem);
                    if (cachefans == null) {
                        cachefans = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansItem, cache);
                    }
                    fansOsList.addRow(cachefans);
                }
            }
        }

        // fansOf follows the same replace rule. A null source list empties it rather than leaving
        // it unchanged.
        OsList fansOfOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fansOfColKey);
        RealmList<User> fansOfList = object.realmGet$fansOf();
        if (fansOfList != null && fansOfList.size() == fansOfOsList.size()) {
            // Lists of equal length are overwritten row by row.
            int objects = fansOfList.size();
            for (int i = 0; i < objects; i++) {
                User fansOfItem = fansOfList.get(i);
                Long cachefansOf = cache.get(fansOfItem);
                if (cachefansOf == null) {
                    cachefansOf = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansOfItem, cache);
                }
                fansOfOsList.setRow(i, cachefansOf);
            }
        } else {
            fansOfOsList.removeAll();
            if (fansOfList != null) {
                for (User fansOfItem : fansOfList) {
                    Long cachefansOf = cache.get(fansOfItem);
                    if (cachefansOf == null) {
                        cachefansOf = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansOfItem, cache);
                    }
                    fansOfOsList.addRow(cachefansOf);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. For each object it upserts the row by id, caches the key
     * before following links, and rewrites every link, the string and both lists. Objects already
     * in the cache are skipped, so an object reached earlier as a link is not written twice within
     * the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.galroro.network.model.user.UserDetail.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailColumnInfo columnInfo = (UserDetailColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.UserDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        com.galroro.network.model.user.UserDetail object = null;
        while (objects.hasNext()) {
            object = (com.galroro.network.model.user.UserDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    BaseRealm cache$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    if (cache$realm != null && cache$realm.getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                object.realmGet$id();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                // The key is cached before links are followed, so a later item in the batch that
                // links to this object reuses this row.
                cache.put(object, rowIndex);

                com.galroro.network.model.user.details.BasicInfo basicInfoObj = object.realmGet$basicInfo();
                if (basicInfoObj != null) {
                    Long cachebasicInfo = cache.get(basicInfoObj);
                    if (cachebasicInfo == null) {
                        cachebasicInfo = com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, basicInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.basicInfoColKey, rowIndex, cachebasicInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.basicInfoColKey, rowIndex);
                }

                com.galroro.network.model.user.details.AdditionalInfo additionalInfoObj = object.realmGet$additionalInfo();
                if (additionalInfoObj != null) {
                    Long cacheadditionalInfo = cache.get(additionalInfoObj);
                    if (cacheadditionalInfo == null) {
                        cacheadditionalInfo = com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, additionalInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.additionalInfoColKey, rowIndex, cacheadditionalInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.additionalInfoColKey, rowIndex);
                }

                com.galroro.network.model.user.details.ReferralInfo referralInfoObj = object.realmGet$referralInfo();
                if (referralInfoObj != null) {
                    Long cachereferralInfo = cache.get(referralInfoObj);
                    if (cachereferralInfo == null) {
                        cachereferralInfo = com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, referralInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.referralInfoColKey, rowIndex, cachereferralInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.referralInfoColKey, rowIndex);
                }

                com.galroro.network.model.user.details.MobileInfo mobileInfoObj = object.realmGet$mobileInfo();
                if (mobileInfoObj != null) {
                    Long cachemobileInfo = cache.get(mobileInfoObj);
                    if (cachemobileInfo == null) {
                        cachemobileInfo = com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, mobileInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mobileInfoColKey, rowIndex, cachemobileInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mobileInfoColKey, rowIndex);
                }

                String realmGet$interests = object.realmGet$interests();
                if (realmGet$interests != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interestsColKey, rowIndex, realmGet$interests, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.interestsColKey, rowIndex, false);
                }

                com.galroro.network.model.user.details.GlobalCounters globalCountersObj = object.realmGet$globalCounters();
                if (globalCountersObj != null) {
                    Long cacheglobalCounters = cache.get(globalCountersObj);
                    if (cacheglobalCounters == null) {
                        cacheglobalCounters = com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, globalCountersObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.globalCountersColKey, rowIndex, cacheglobalCounters, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.globalCountersColKey, rowIndex);
                }

                // A new OsList is opened on this object's row each time, so the size comparison
                // uses the list as currently stored for this row.
                OsList fansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fansColKey);
                RealmList<User> fansList = object.realmGet$fans();
                if (fansList != null && fansList.size() == fansOsList.size()) {
                    // Lists of equal length are overwritten row by row.
                    int objectsSize = fansList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        User fansItem = fansList.get(i);
                        Long cachefans = cache.get(fansItem);
                        if (cachefans == null) {
                            cachefans = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansItem, cache);
                        }
                        fansOsList.setRow(i, cachefans);
                    }
                } else {
                    fansOsList.removeAll();
                    if (fansList != null) {
                        for (User fansItem : fansList) {
                            Long cachefans = cache.get(fansItem);
                            if (cachefans == null) {
                                cachefans = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansItem, cache);
                            }
                            fansOsList.addRow(cachefans);
                        }
                    }
                }

                OsList fansOfOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fansOfColKey);
                RealmList<User> fansOfList = object.realmGet$fansOf();
                if (fansOfList != null && fansOfList.size() == fansOfOsList.size()) {
                    // Lists of equal length are overwritten row by row.
                    int objectsSize = fansOfList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        User fansOfItem = fansOfList.get(i);
                        Long cachefansOf = cache.get(fansOfItem);
                        if (cachefansOf == null) {
                            cachefansOf = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansOfItem, cache);
                        }
                        fansOfOsList.setRow(i, cachefansOf);
                    }
                } else {
                    fansOfOsList.removeAll();
                    if (fansOfList != null) {
                        for (User fansOfItem : fansOfList) {
                            Long cachefansOf = cache.get(fansOfItem);
                            if (cachefansOf == null) {
                                cachefansOf = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fansOfItem, cache);
                            }
                            fansOfOsList.addRow(cachefansOf);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed UserDetail, following links down to maxDepth levels,
     * and returns null past maxDepth or for a null input. The cache records each copy with the
     * smallest depth at which it was reached. A later visit at the same or a greater depth reuses
     * that copy, while a visit at a smaller depth refills the same instance so it reaches further.
     */
    public static com.galroro.network.model.user.UserDetail createDetachedCopy(com.galroro.network.model.user.UserDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.galroro.network.model.user.UserDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.galroro.network.model.user.UserDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.galroro.network.model.user.UserDetail)cachedObject.object;
            }
            // Refilling reuses the instance already handed to other copies, so their references
            // also see the deeper data. Example: with maxDepth 2, an object first copied at depth
            // 2 gets null lists. Reached again at depth 1, the same instance is refilled and gains
            // its fans and fansOf lists.
            unmanagedObject = (com.galroro.network.model.user.UserDetail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied directly. Each single link is passed to its own proxy's
        // createDetachedCopy at currentDepth + 1.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of basicInfo
        unmanagedObject.realmSet$basicInfo(com_galroro_network_model_user_details_BasicInfoRealmProxy.createDetachedCopy(realmObject.realmGet$basicInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of additionalInfo
        unmanagedObject.realmSet$additionalInfo(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createDetachedCopy(realmObject.realmGet$additionalInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of referralInfo
        unmanagedObject.realmSet$referralInfo(com_galroro_network_model_user_details_ReferralInfoRealmProxy.createDetachedCopy(realmObject.realmGet$referralInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mobileInfo
        unmanagedObject.realmSet$mobileInfo(com_galroro_network_model_user_details_MobileInfoRealmProxy.createDetachedCopy(realmObject.realmGet$mobileInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$interests(realmObject.realmGet$interests());

        // Deep copy of globalCounters
        unmanagedObject.realmSet$globalCounters(com_galroro_network_model_user_details_GlobalCountersRealmProxy.createDetachedCopy(realmObject.realmGet$globalCounters(), currentDepth + 1, maxDepth, cache));

        // Deep copy of fans
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, because its items
            // would lie beyond maxDepth.
            unmanagedObject.realmSet$fans(null);
        } else {
            RealmList<User> managedfansList = realmObject.realmGet$fans();
            RealmList<User> unmanagedfansList = new RealmList<User>();
            // The empty list is attached to the copy before its items are converted at
            // currentDepth + 1 and appended in order.
            unmanagedObject.realmSet$fans(unmanagedfansList);
            int nextDepth = currentDepth + 1;
            int size = managedfansList.size();
            for (int i = 0; i < size; i++) {
                User item = com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(managedfansList.get(i), nextDepth, maxDepth, cache);
                unmanagedfansList.add(item);
            }
        }

        // Deep copy of fansOf
        if (currentDepth == maxDepth) {
            // fansOf obeys the same depth rule as fans: null at the limit, otherwise a new list of
            // detached items.
            unmanagedObject.realmSet$fansOf(null);
        } else {
            RealmList<User> managedfansOfList = realmObject.realmGet$fansOf();
            RealmList<User> unmanagedfansOfList = new RealmList<User>();
            unmanagedObject.realmSet$fansOf(unmanagedfansOfList);
            int nextDepth = currentDepth + 1;
            int size = managedfansOfList.size();
            for (int i = 0; i < size; i++) {
                User item = com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(managedfansOfList.get(i), nextDepth, maxDepth, cache);
                unmanagedfansOfList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Creates a proxy over row. The context is filled so that the constructor's injection picks up
     * the realm, the row and this class's column info, with defaults not accepted and nothing
     * excluded. It is then cleared so the next proxy does not inherit it.
     */
    static com_galroro_network_model_user_UserDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.galroro.network.model.user.UserDetail.class), false, Collections.<String>emptyList());
        io.realm.com_galroro_network_model_user_UserDetailRealmProxy obj = new io.realm.com_galroro_network_model_user_UserDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites every column of the existing row behind realmObject from newObject in one builder
     * pass, then returns realmObject. Null links are written as null and null lists as empty
     * lists, so no old value survives. Linked objects and list items are resolved through the
     * cache or through copyOrUpdate with update forced to true, so they also replace existing rows
     * with the same key.
     */
    static com.galroro.network.model.user.UserDetail update(Realm realm, UserDetailColumnInfo columnInfo, com.galroro.network.model.user.UserDetail realmObject, com.galroro.network.model.user.UserDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.galroro.network.model.user.UserDetail.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());

        com.galroro.network.model.user.details.BasicInfo basicInfoObj = newObject.realmGet$basicInfo();
        if (basicInfoObj == null) {
            builder.addNull(columnInfo.basicInfoColKey);
        } else {
            com.galroro.network.model.user.details.BasicInfo cachebasicInfo = (com.galroro.network.model.user.details.BasicInfo) cache.get(basicInfoObj);
            if (cachebasicInfo != null) {
                builder.addObject(columnInfo.basicInfoColKey, cachebasicInfo);
            } else {
                builder.addObject(columnInfo.basicInfoColKey, com_galroro_network_model_user_details_BasicInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BasicInfoRealmProxy.BasicInfoColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.BasicInfo.class), basicInfoObj, true, cache, flags));
            }
        }

        com.galroro.network.model.user.details.AdditionalInfo additionalInfoObj = newObject.realmGet$additionalInfo();
        if (additionalInfoObj == null) {
            builder.addNull(columnInfo.additionalInfoColKey);
        } else {
            com.galroro.network.model.user.details.AdditionalInfo cacheadditionalInfo = (com.galroro.network.model.user.details.AdditionalInfo) cache.get(additionalInfoObj);
            if (cacheadditionalInfo != null) {
                builder.addObject(columnInfo.additionalInfoColKey, cacheadditionalInfo);
            } else {
                builder.addObject(columnInfo.additionalInfoColKey, com_galroro_network_model_user_details_AdditionalInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_AdditionalInfoRealmProxy.AdditionalInfoColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.AdditionalInfo.class), additionalInfoObj, true, cache, flags));
            }
        }

        com.galroro.network.model.user.details.ReferralInfo referralInfoObj = newObject.realmGet$referralInfo();
        if (referralInfoObj == null) {
            builder.addNull(columnInfo.referralInfoColKey);
        } else {
            com.galroro.network.model.user.details.ReferralInfo cachereferralInfo = (com.galroro.network.model.user.details.ReferralInfo) cache.get(referralInfoObj);
            if (cachereferralInfo != null) {
                builder.addObject(columnInfo.referralInfoColKey, cachereferralInfo);
            } else {
                builder.addObject(columnInfo.referralInfoColKey, com_galroro_network_model_user_details_ReferralInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_ReferralInfoRealmProxy.ReferralInfoColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.ReferralInfo.class), referralInfoObj, true, cache, flags));
            }
        }

        com.galroro.network.model.user.details.MobileInfo mobileInfoObj = newObject.realmGet$mobileInfo();
        if (mobileInfoObj == null) {
            builder.addNull(columnInfo.mobileInfoColKey);
        } else {
            com.galroro.network.model.user.details.MobileInfo cachemobileInfo = (com.galroro.network.model.user.details.MobileInfo) cache.get(mobileInfoObj);
            if (cachemobileInfo != null) {
                builder.addObject(columnInfo.mobileInfoColKey, cachemobileInfo);
            } else {
                builder.addObject(columnInfo.mobileInfoColKey, com_galroro_network_model_user_details_MobileInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_MobileInfoRealmProxy.MobileInfoColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.MobileInfo.class), mobileInfoObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.interestsColKey, newObject.realmGet$interests());

        com.galroro.network.model.user.details.GlobalCounters globalCountersObj = newObject.realmGet$globalCounters();
        if (globalCountersObj == null) {
            builder.addNull(columnInfo.globalCountersColKey);
        } else {
            com.galroro.network.model.user.details.GlobalCounters cacheglobalCounters = (com.galroro.network.model.user.details.GlobalCounters) cache.get(globalCountersObj);
            if (cacheglobalCounters != null) {
                builder.addObject(columnInfo.globalCountersColKey, cacheglobalCounters);
            } else {
                builder.addObject(columnInfo.globalCountersColKey, com_galroro_network_model_user_details_GlobalCountersRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_GlobalCountersRealmProxy.GlobalCountersColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.user.details.GlobalCounters.class), globalCountersObj, true, cache, flags));
            }
        }

        RealmList<User> fansList = newObject.realmGet$fans();
        if (fansList != null) {
            RealmList<User> fansManagedCopy = new RealmList<User>();
            for (int i = 0; i < fansList.size(); i++) {
                User fansItem = fansList.get(i);
                User cachefans = (User) cache.get(fansItem);
                if (cachefans != null) {
                    fansManagedCopy.add(cachefans);
                } else {
                    fansManagedCopy.add(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), fansItem, true, cache, flags));
                }
            }
            // The rebuilt list is handed to the builder as a whole, so the stored list is replaced
            // rather than merged.
            builder.addObjectList(columnInfo.fansColKey, fansManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears any existing fans.
            builder.addObjectList(columnInfo.fansColKey, new RealmList<User>());
        }

        RealmList<User> fansOfList = newObject.realmGet$fansOf();
        if (fansOfList != null) {
            RealmList<User> fansOfManagedCopy = new RealmList<User>();
            for (int i = 0; i < fansOfList.size(); i++) {
                User fansOfItem = fansOfList.get(i);
                User cachefansOf = (User) cache.get(fansOfItem);
                if (cachefansOf != null) {
                    fansOfManagedCopy.add(cachefansOf);
                } else {
                    fansOfManagedCopy.add(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), fansOfItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.fansOfColKey, fansOfManagedCopy);
        } else {
            // Likewise, a null fansOf source clears the stored fansOf list.
            builder.addObjectList(columnInfo.fansOfColKey, new RealmList<User>());
        }

        // The staged values are applied to the existing row here. Linked rows were already written
        // by the nested copyOrUpdate calls above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same realm file, with the same frozen state and the same version. An object of any other
     * class, including an unmanaged UserDetail, is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_user_UserDetailRealmProxy aUserDetail = (com_galroro_network_model_user_UserDetailRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aUserDetail.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison handles null: two null paths count as equal, while a null path and a
        // non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen proxy and a live one differ even for the same row, and so do two proxies at
        // different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUserDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the path, the table name and the object key with the 17/31 scheme. Version and
        // frozen state are left out, which still gives equal proxies equal hashes, because equals
        // checks everything used here and more.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves. For example, key 5 gives 5,
        // and key 4294967297, whose high and low halves are both 1, gives 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.isValid is false prints a fixed marker without touching
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links print only their class name or null, and lists print only their size, so nested
        // objects are never walked. A full result looks like UserDetail =
        // proxy[{id:7},{basicInfo:null},...,{fans:RealmList<User>[2]},{fansOf:RealmList<User>[0]}].
        StringBuilder stringBuilder = new StringBuilder("UserDetail = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basicInfo:");
        stringBuilder.append(realmGet$basicInfo() != null ? "BasicInfo" : "null");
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
        stringBuilder.append("{interests:");
        stringBuilder.append(realmGet$interests() != null ? realmGet$interests() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{globalCounters:");
        stringBuilder.append(realmGet$globalCounters() != null ? "GlobalCounters" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fans:");
        stringBuilder.append("RealmList<User>[").append(realmGet$fans().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fansOf:");
        stringBuilder.append("RealmList<User>[").append(realmGet$fansOf().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
