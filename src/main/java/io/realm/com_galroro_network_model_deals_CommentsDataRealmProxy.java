package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Reaction;
import com.galroro.network.model.deals.BlockQuote;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.deals.Topic;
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
 * A proxy class representing a RealmObject with {@link CommentsData} interface.
 */
public class com_galroro_network_model_deals_CommentsDataRealmProxy extends CommentsData
    implements RealmObjectProxy, com_galroro_network_model_deals_CommentsDataRealmProxyInterface {

    /**
     * Holds the native column key of each of the 31 persisted CommentsData properties. Every
     * accessor below reads its column through one of these longs, so a proxy is only usable once
     * its columnInfo matches the schema of the Realm that owns its row.
     */
    static final class CommentsDataColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field is an opaque key resolved from the live schema by addColumnDetails,
         * not a position, so none of these values can be computed or hard-coded by hand.
         */
        long idColKey;
        long scoreColKey;
        long contentColKey;
        long contentHtmlColKey;
        long userColKey;
        long createdAtInMillisColKey;
        long topicColKey;
        long forumColKey;
        long voteValueColKey;
        long blockquoteColKey;
        long newTopicColKey;
        long approvedFlagColKey;
        long unapprovedPostMessageColKey;
        long isCurrentUserAllowToEditColKey;
        long topReactionsColKey;
        long reactedColKey;
        long isTopCommentColKey;
        long userPostColKey;
        long recentPostColKey;
        long followColKey;
        long childCommentsCountColKey;
        long parentPostIdColKey;
        long balanceRepliesCountColKey;
        long reactionsCountColKey;
        long deletedFlagColKey;
        long viewFullConversationColKey;
        long parentPostColKey;
        long fatherUserColKey;
        long childCommentsColKey;
        long userDisplayTitleColKey;
        long userDisplayTitleIconColKey;

        /**
         * Resolves every column key from the schema of an open Realm by looking up the
         * "CommentsData" object schema and registering each property in turn.
         */
        CommentsDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 31 passed to the base class equals the number of properties registered below and
            // the number declared in createExpectedObjectSchemaInfo; adding a property means
            // changing all three together.
            super(31);
            // The lookup uses the internal class name, which matches
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName, so renaming the table
            // has to touch those as well.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentsData");
            // Each property is registered with the same string as both the Java field name and the
            // internal column name, because the schema gives no property an alias (see NO_ALIAS).
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.contentHtmlColKey = addColumnDetails("contentHtml", "contentHtml", objectSchemaInfo);
            this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
            this.createdAtInMillisColKey = addColumnDetails("createdAtInMillis", "createdAtInMillis", objectSchemaInfo);
            this.topicColKey = addColumnDetails("topic", "topic", objectSchemaInfo);
            this.forumColKey = addColumnDetails("forum", "forum", objectSchemaInfo);
            this.voteValueColKey = addColumnDetails("voteValue", "voteValue", objectSchemaInfo);
            this.blockquoteColKey = addColumnDetails("blockquote", "blockquote", objectSchemaInfo);
            this.newTopicColKey = addColumnDetails("newTopic", "newTopic", objectSchemaInfo);
            this.approvedFlagColKey = addColumnDetails("approvedFlag", "approvedFlag", objectSchemaInfo);
            this.unapprovedPostMessageColKey = addColumnDetails("unapprovedPostMessage", "unapprovedPostMessage", objectSchemaInfo);
            this.isCurrentUserAllowToEditColKey = addColumnDetails("isCurrentUserAllowToEdit", "isCurrentUserAllowToEdit", objectSchemaInfo);
            this.topReactionsColKey = addColumnDetails("topReactions", "topReactions", objectSchemaInfo);
            this.reactedColKey = addColumnDetails("reacted", "reacted", objectSchemaInfo);
            this.isTopCommentColKey = addColumnDetails("isTopComment", "isTopComment", objectSchemaInfo);
            this.userPostColKey = addColumnDetails("userPost", "userPost", objectSchemaInfo);
            this.recentPostColKey = addColumnDetails("recentPost", "recentPost", objectSchemaInfo);
            this.followColKey = addColumnDetails("follow", "follow", objectSchemaInfo);
            this.childCommentsCountColKey = addColumnDetails("childCommentsCount", "childCommentsCount", objectSchemaInfo);
            this.parentPostIdColKey = addColumnDetails("parentPostId", "parentPostId", objectSchemaInfo);
            this.balanceRepliesCountColKey = addColumnDetails("balanceRepliesCount", "balanceRepliesCount", objectSchemaInfo);
            this.reactionsCountColKey = addColumnDetails("reactionsCount", "reactionsCount", objectSchemaInfo);
            this.deletedFlagColKey = addColumnDetails("deletedFlag", "deletedFlag", objectSchemaInfo);
            this.viewFullConversationColKey = addColumnDetails("viewFullConversation", "viewFullConversation", objectSchemaInfo);
            this.parentPostColKey = addColumnDetails("parentPost", "parentPost", objectSchemaInfo);
            this.fatherUserColKey = addColumnDetails("fatherUser", "fatherUser", objectSchemaInfo);
            this.childCommentsColKey = addColumnDetails("childComments", "childComments", objectSchemaInfo);
            this.userDisplayTitleColKey = addColumnDetails("userDisplayTitle", "userDisplayTitle", objectSchemaInfo);
            this.userDisplayTitleIconColKey = addColumnDetails("userDisplayTitleIcon", "userDisplayTitleIcon", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own bookkeeping, then
         * copy(src, this) copies the 31 keys held in this subclass.
         */
        CommentsDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every ColKey field at 0, because the
            // base constructor does not know these subclass fields.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CommentsDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommentsDataColumnInfo src = (CommentsDataColumnInfo) rawSrc;
            final CommentsDataColumnInfo dst = (CommentsDataColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.scoreColKey = src.scoreColKey;
            dst.contentColKey = src.contentColKey;
            dst.contentHtmlColKey = src.contentHtmlColKey;
            dst.userColKey = src.userColKey;
            dst.createdAtInMillisColKey = src.createdAtInMillisColKey;
            dst.topicColKey = src.topicColKey;
            dst.forumColKey = src.forumColKey;
            dst.voteValueColKey = src.voteValueColKey;
            dst.blockquoteColKey = src.blockquoteColKey;
            dst.newTopicColKey = src.newTopicColKey;
            dst.approvedFlagColKey = src.approvedFlagColKey;
            dst.unapprovedPostMessageColKey = src.unapprovedPostMessageColKey;
            dst.isCurrentUserAllowToEditColKey = src.isCurrentUserAllowToEditColKey;
            dst.topReactionsColKey = src.topReactionsColKey;
            dst.reactedColKey = src.reactedColKey;
            dst.isTopCommentColKey = src.isTopCommentColKey;
            dst.userPostColKey = src.userPostColKey;
            dst.recentPostColKey = src.recentPostColKey;
            dst.followColKey = src.followColKey;
            dst.childCommentsCountColKey = src.childCommentsCountColKey;
            dst.parentPostIdColKey = src.parentPostIdColKey;
            dst.balanceRepliesCountColKey = src.balanceRepliesCountColKey;
            dst.reactionsCountColKey = src.reactionsCountColKey;
            dst.deletedFlagColKey = src.deletedFlagColKey;
            dst.viewFullConversationColKey = src.viewFullConversationColKey;
            dst.parentPostColKey = src.parentPostColKey;
            dst.fatherUserColKey = src.fatherUserColKey;
            dst.childCommentsColKey = src.childCommentsColKey;
            dst.userDisplayTitleColKey = src.userDisplayTitleColKey;
            dst.userDisplayTitleIconColKey = src.userDisplayTitleIconColKey;
        }
    }

    /**
     * Exposes the internal table name as a constant, so callers can name this model's table
     * without loading the proxy class's statics.
     */
    public static final class ClassNameHelper {
        /**
         * Matches the name passed to getObjectSchemaInfo and to the schema builder; all three must
         * stay identical.
         */
        public static final String INTERNAL_CLASS_NAME = "CommentsData";
    }

    /**
     * Passed as the public-name argument to the schema builder for the class and for every
     * property, meaning no property has a separate public name.
     */
    private static final String NO_ALIAS = "";

    /**
     * Built once when the class is initialised; NO_ALIAS is a compile-time String constant, so it
     * already holds its value when createExpectedObjectSchemaInfo runs during this initialiser.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm that owns this proxy's row, taken from the object context in
     * realm$injectObjectContext; the accessors never check this for null.
     */
    private CommentsDataColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and exclude list for this proxy; every accessor
     * goes through it, and it also records whether the object is still under construction.
     */
    private ProxyState<CommentsData> proxyState;
    /**
     * Per-proxy cache of the managed list wrapper, filled on the first realmGet$topReactions call
     * so later calls return the same RealmList instance.
     */
    private RealmList<Reaction> topReactionsRealmList;
    private RealmList<Reaction> reactedRealmList;
    private RealmList<CommentsData> childCommentsRealmList;

    /**
     * proxyState must already be non-null when this body runs, or the call throws
     * NullPointerException. Marking construction finished switches every setter from its
     * construction branch to the managed branch.
     */
    com_galroro_network_model_deals_CommentsDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An existing proxyState means the context was already injected; re-reading the context
        // here could attach the proxy to another row set later on this thread.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, which is why creators such as newProxyInstance set it
        // immediately before construction and clear it immediately after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommentsDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CommentsData>(this);
        // The Realm, row, default-value flag and exclude list are copied into ProxyState now,
        // because the context is cleared right after construction and cannot be read later.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setter calls made during construction may write to the row; false for proxies
        // wrapping rows that already exist.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list names link and list fields whose construction-time writes are skipped;
        // the setters consult it only while construction is unfinished.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs before every read so that reading through a closed or invalid Realm
        // fails at this point instead of inside the native row access.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // The id is fixed when the row is created, so a value arriving while the proxy is still
        // being built is dropped rather than written.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // As this object is already managed by Realm, there is no way to change a primary key value.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown for every post-construction call, even when the new value equals the stored one;
        // checkIfValid runs first, so an invalid Realm reports that problem instead.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreColKey);
    }

    @Override
    public void realmSet$score(int value) {
        if (proxyState.isUnderConstruction()) {
            // When the context disallows default values, as newProxyInstance and the id lookups in
            // copyOrUpdate and createOrUpdateUsingJsonObject arrange, construction-time calls
            // return here, so wrapping an existing row never overwrites its stored score.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write goes through the row's table with the object key,
            // passing true as the final flag, unlike the two-argument row write used after
            // construction.
            row.getTable().setLong(columnInfo.scoreColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every setter checks that the Realm is still valid before touching the
        // row; the write then goes straight to the native row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scoreColKey, value);
    }

    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null content clears the column through setNull, which the nullable schema entry
            // for content allows.
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null and non-null values likewise take separate row calls: setNull
        // for null, setString for a value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
    }

    @Override
    public String realmGet$contentHtml() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentHtmlColKey);
    }

    @Override
    public void realmSet$contentHtml(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentHtmlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentHtmlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentHtmlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentHtmlColKey, value);
    }

    @Override
    public User realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is tested first, because getLink is only meaningful when the link is set.
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        // The linked User is fetched from the same Realm with default values disabled and no
        // excluded fields, so obtaining it never writes to the User row.
        return proxyState.getRealm$realm().get(com.galroro.network.model.deals.User.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(com.galroro.network.model.deals.User value) {
        // The cast assumes the owning Realm is a Realm rather than another BaseRealm subtype, and
        // it runs before the construction check, so it applies on both paths.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, a link named in the exclude list is skipped.
            // createOrUpdateUsingJsonObject lists every link present in the JSON, so no object is
            // made for a construction-time value that the JSON would replace at once.
            if(proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // A link can only store another row's object key, so an unmanaged User is first turned
            // into a managed one with copyToRealmOrUpdate.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            // A null user empties the link instead of pointing it at a row.
            if (value == null) {
                row.nullifyLink(columnInfo.userColKey);
                return;
            }
            // The proxy state checks the target before its row's object key is read through the
            // RealmObjectProxy cast on the next line.
            proxyState.checkValidObject(value);
            // The link is stored as the target row's object key, written through the table with
            // the final flag true, matching the other construction-time writes.
            row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // From here the call is outside construction: no exclude check and no copying, so the
        // value must already be a managed object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // An unmanaged User is not copied here; it would reach checkValidObject and the
        // RealmObjectProxy cast unconverted.
        proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public long realmGet$createdAtInMillis() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtInMillisColKey);
    }

    @Override
    public void realmSet$createdAtInMillis(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtInMillisColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdAtInMillisColKey, value);
    }

    @Override
    public Topic realmGet$topic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.topicColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Topic.class, proxyState.getRow$realm().getLink(columnInfo.topicColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$topic(Topic value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if(proxyState.getExcludeFields$realm().contains("topic")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm is used here, where user, forum, parentPost and fatherUser use
                // copyToRealmOrUpdate; which of the two applies depends on the field.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.topicColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.topicColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.topicColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.topicColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Forum realmGet$forum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.forumColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Forum.class, proxyState.getRow$realm().getLink(columnInfo.forumColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$forum(Forum value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if(proxyState.getExcludeFields$realm().contains("forum")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged Forum is copied with copyToRealmOrUpdate before its object key can
                // be stored in the link.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.forumColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.forumColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.forumColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.forumColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int realmGet$voteValue() {
        proxyState.getRealm$realm().checkIfValid();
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
    public BlockQuote realmGet$blockquote() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.blockquoteColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BlockQuote.class, proxyState.getRow$realm().getLink(columnInfo.blockquoteColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$blockquote(BlockQuote value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if(proxyState.getExcludeFields$realm().contains("blockquote")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Like topic, the blockquote link uses copyToRealm rather than copyToRealmOrUpdate
                // for an unmanaged value.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.blockquoteColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.blockquoteColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.blockquoteColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.blockquoteColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public boolean realmGet$newTopic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.newTopicColKey);
    }

    @Override
    public void realmSet$newTopic(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.newTopicColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.newTopicColKey, value);
    }

    @Override
    public boolean realmGet$approvedFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.approvedFlagColKey);
    }

    @Override
    public void realmSet$approvedFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.approvedFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.approvedFlagColKey, value);
    }

    @Override
    public String realmGet$unapprovedPostMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unapprovedPostMessageColKey);
    }

    @Override
    public void realmSet$unapprovedPostMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unapprovedPostMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unapprovedPostMessageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unapprovedPostMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unapprovedPostMessageColKey, value);
    }

    @Override
    public boolean realmGet$isCurrentUserAllowToEdit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCurrentUserAllowToEditColKey);
    }

    @Override
    public void realmSet$isCurrentUserAllowToEdit(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCurrentUserAllowToEditColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCurrentUserAllowToEditColKey, value);
    }

    @Override
    public RealmList<Reaction> realmGet$topReactions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (topReactionsRealmList != null) {
            return topReactionsRealmList;
        } else {
            // getModelList opens the native list of object keys for this column; the RealmList
            // built around it resolves each key to a managed Reaction.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topReactionsColKey);
            topReactionsRealmList = new RealmList<Reaction>(Reaction.class, osList, proxyState.getRealm$realm());
            return topReactionsRealmList;
        }
    }

    @Override
    public void realmSet$topReactions(RealmList<Reaction> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if(proxyState.getExcludeFields$realm().contains("topReactions")) {
                return;
            }
            // A managed list is passed through as is; only an unmanaged list is rebuilt, item by
            // item, during construction.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Reaction> original = value;
                value = new RealmList<Reaction>();
                for (Reaction item : original) {
                    // Null items and managed items are carried over unchanged; only unmanaged
                    // Reaction items are copied with copyToRealm. The rebuilt list is new, so the
                    // caller's own list is left unaltered.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Unlike the scalar and link setters, the construction branch does not return: both paths
        // meet here, and the list is then written like any managed assignment.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topReactionsColKey);
        // Example: with 3 keys stored and 3 items given, indices 0, 1 and 2 are overwritten in
        // place. With 2 items given, the list is emptied and 2 keys appended. A null value also
        // takes the else branch.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element.
            int i = 0;
            for (Reaction linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptying the list first means every stored key is dropped before the new ones are
            // appended; a null value stops here and leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Reaction linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<Reaction> realmGet$reacted() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reactedRealmList != null) {
            return reactedRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reactedColKey);
            reactedRealmList = new RealmList<Reaction>(Reaction.class, osList, proxyState.getRealm$realm());
            return reactedRealmList;
        }
    }

    @Override
    public void realmSet$reacted(RealmList<Reaction> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if(proxyState.getExcludeFields$realm().contains("reacted")) {
                return;
            }
            // During construction an unmanaged list is rebuilt into a new list with each unmanaged
            // Reaction copied by copyToRealm; null and managed items pass through.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Reaction> original = value;
                value = new RealmList<Reaction>();
                for (Reaction item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reactedColKey);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element.
            int i = 0;
            for (Reaction linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Reaction linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean realmGet$isTopComment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isTopCommentColKey);
    }

    @Override
    public void realmSet$isTopComment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTopCommentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTopCommentColKey, value);
    }

    @Override
    public long realmGet$userPost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.userPostColKey);
    }

    @Override
    public void realmSet$userPost(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userPostColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userPostColKey, value);
    }

    @Override
    public long realmGet$recentPost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.recentPostColKey);
    }

    @Override
    public void realmSet$recentPost(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.recentPostColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recentPostColKey, value);
    }

    @Override
    public boolean realmGet$follow() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.followColKey);
    }

    @Override
    public void realmSet$follow(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.followColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.followColKey, value);
    }

    @Override
    public int realmGet$childCommentsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.childCommentsCountColKey);
    }

    @Override
    public void realmSet$childCommentsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.childCommentsCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.childCommentsCountColKey, value);
    }

    @Override
    public int realmGet$parentPostId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentPostIdColKey);
    }

    @Override
    public void realmSet$parentPostId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parentPostIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parentPostIdColKey, value);
    }

    @Override
    public int realmGet$balanceRepliesCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.balanceRepliesCountColKey);
    }

    @Override
    public void realmSet$balanceRepliesCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.balanceRepliesCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.balanceRepliesCountColKey, value);
    }

    @Override
    public int realmGet$reactionsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.reactionsCountColKey);
    }

    @Override
    public void realmSet$reactionsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.reactionsCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.reactionsCountColKey, value);
    }

    @Override
    public boolean realmGet$deletedFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedFlagColKey);
    }

    @Override
    public void realmSet$deletedFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedFlagColKey, value);
    }

    @Override
    public boolean realmGet$viewFullConversation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.viewFullConversationColKey);
    }

    @Override
    public void realmSet$viewFullConversation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.viewFullConversationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.viewFullConversationColKey, value);
    }

    @Override
    public CommentsData realmGet$parentPost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentPostColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CommentsData.class, proxyState.getRow$realm().getLink(columnInfo.parentPostColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$parentPost(CommentsData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if(proxyState.getExcludeFields$realm().contains("parentPost")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged parent met during construction is copied with copyToRealmOrUpdate,
                // so an existing parent with the same id is updated instead of duplicated.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.parentPostColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.parentPostColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentPostColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.parentPostColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public User realmGet$fatherUser() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fatherUserColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.fatherUserColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$fatherUser(User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if(proxyState.getExcludeFields$realm().contains("fatherUser")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.fatherUserColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.fatherUserColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.fatherUserColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.fatherUserColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<CommentsData> realmGet$childComments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (childCommentsRealmList != null) {
            return childCommentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childCommentsColKey);
            childCommentsRealmList = new RealmList<CommentsData>(CommentsData.class, osList, proxyState.getRealm$realm());
            return childCommentsRealmList;
        }
    }

    @Override
    public void realmSet$childComments(RealmList<CommentsData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if(proxyState.getExcludeFields$realm().contains("childComments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CommentsData> original = value;
                value = new RealmList<CommentsData>();
                for (CommentsData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged children are copied with copyToRealmOrUpdate, unlike Reaction
                        // items, which use copyToRealm; a child whose id already exists updates
                        // that row.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childCommentsColKey);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element.
            int i = 0;
            for (CommentsData linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (CommentsData linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$userDisplayTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userDisplayTitleColKey);
    }

    @Override
    public void realmSet$userDisplayTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userDisplayTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userDisplayTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userDisplayTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userDisplayTitleColKey, value);
    }

    @Override
    public String realmGet$userDisplayTitleIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userDisplayTitleIconColKey);
    }

    @Override
    public void realmSet$userDisplayTitleIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userDisplayTitleIconColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userDisplayTitleIconColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userDisplayTitleIconColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userDisplayTitleIconColKey, value);
    }

    /**
     * Describes the schema this class expects: every property with its type, flags and link
     * target. The result feeds the static expectedObjectSchemaInfo field.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class is declared with no public alias, the internal name "CommentsData", false as
        // the third argument, 31 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CommentsData", false, 31, 0);
        // id is the only property with true as the first flag, making it the primary key; its
        // third flag is also true, so the column does not allow null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "score", RealmFieldType.INTEGER, false, false, true);
        // content has all three flags false, so it is an ordinary nullable string; the integer and
        // boolean columns instead set the last flag to true.
        builder.addPersistedProperty(NO_ALIAS, "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "contentHtml", RealmFieldType.STRING, false, false, false);
        // Single-object links name their target class by internal name; "User" must match the
        // table name that User's proxy declares.
        builder.addPersistedLinkProperty(NO_ALIAS, "user", RealmFieldType.OBJECT, "User");
        builder.addPersistedProperty(NO_ALIAS, "createdAtInMillis", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "topic", RealmFieldType.OBJECT, "Topic");
        builder.addPersistedLinkProperty(NO_ALIAS, "forum", RealmFieldType.OBJECT, "Forum");
        builder.addPersistedProperty(NO_ALIAS, "voteValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "blockquote", RealmFieldType.OBJECT, "BlockQuote");
        builder.addPersistedProperty(NO_ALIAS, "newTopic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "approvedFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "unapprovedPostMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isCurrentUserAllowToEdit", RealmFieldType.BOOLEAN, false, false, true);
        // LIST links store ordered lists of object keys into the Reaction table; both Reaction
        // lists use the same target.
        builder.addPersistedLinkProperty(NO_ALIAS, "topReactions", RealmFieldType.LIST, "Reaction");
        builder.addPersistedLinkProperty(NO_ALIAS, "reacted", RealmFieldType.LIST, "Reaction");
        builder.addPersistedProperty(NO_ALIAS, "isTopComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "userPost", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "recentPost", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "follow", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "childCommentsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "parentPostId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "balanceRepliesCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "reactionsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deletedFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "viewFullConversation", RealmFieldType.BOOLEAN, false, false, true);
        // parentPost and childComments point back into this same table, which is why the copy and
        // insert methods recurse into this class.
        builder.addPersistedLinkProperty(NO_ALIAS, "parentPost", RealmFieldType.OBJECT, "CommentsData");
        builder.addPersistedLinkProperty(NO_ALIAS, "fatherUser", RealmFieldType.OBJECT, "User");
        builder.addPersistedLinkProperty(NO_ALIAS, "childComments", RealmFieldType.LIST, "CommentsData");
        builder.addPersistedProperty(NO_ALIAS, "userDisplayTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userDisplayTitleIcon", RealmFieldType.STRING, false, false, false);
        // The built schema object is fixed at class load; it is returned by
        // getExpectedObjectSchemaInfo and not rebuilt.
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh CommentsDataColumnInfo with keys resolved from the given schema.
     */
    public static CommentsDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentsDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name as INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "CommentsData";
    }

    @SuppressWarnings("cast")
    public static CommentsData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity 9 equals the number of link and list fields that can be added below: user,
        // topic, forum, blockquote, topReactions, reacted, parentPost, fatherUser and
        // childComments.
        final List<String> excludeFields = new ArrayList<String>(9);
        com_galroro_network_model_deals_CommentsDataRealmProxy obj = null;
        // With update false the lookup is skipped, so a new object is always created, whatever
        // rows already exist.
        if (update) {
            Table table = realm.getTable(CommentsData.class);
            final CommentsDataColumnInfo columnInfo = (CommentsDataColumnInfo) realm.getSchema().getColumnInfo(CommentsData.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull also returns true for a missing key, so without a usable id no
            // lookup is made and the method falls through to creation.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with default values refused, so
                    // construction-time setter calls cannot overwrite data before the JSON values
                    // are applied.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(CommentsData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galroro_network_model_deals_CommentsDataRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context empty even if
                    // construction throws, so a later proxy on this thread cannot pick up this
                    // row.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row matched; only then are the exclude list
        // and a new row prepared.
        if (obj == null) {
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("topic")) {
                excludeFields.add("topic");
            }
            if (json.has("forum")) {
                excludeFields.add("forum");
            }
            if (json.has("blockquote")) {
                excludeFields.add("blockquote");
            }
            if (json.has("topReactions")) {
                excludeFields.add("topReactions");
            }
            if (json.has("reacted")) {
                excludeFields.add("reacted");
            }
            if (json.has("parentPost")) {
                excludeFields.add("parentPost");
            }
            if (json.has("fatherUser")) {
                excludeFields.add("fatherUser");
            }
            if (json.has("childComments")) {
                excludeFields.add("childComments");
            }
            // An id key is required for creation. A JSON null id is passed on as a null key; a
            // numeric id is read with getInt.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Default values are accepted for the new row (third argument true), except
                    // for the link and list fields just listed, which the JSON overwrites below.
                    obj = (io.realm.com_galroro_network_model_deals_CommentsDataRealmProxy) realm.createObjectInternal(CommentsData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galroro_network_model_deals_CommentsDataRealmProxy) realm.createObjectInternal(CommentsData.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Thrown only on the creation path; an update that matched a row never reaches
                // here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Required scalar fields reject JSON null outright; a missing key leaves the stored value
        // unchanged, or the default on a new row.
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                // getInt throws JSONException if the value cannot be read as an int, and the
                // exception goes to the caller with the object partly written.
                obj.realmSet$score((int) json.getInt("score"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("contentHtml")) {
            if (json.isNull("contentHtml")) {
                obj.realmSet$contentHtml(null);
            } else {
                obj.realmSet$contentHtml((String) json.getString("contentHtml"));
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                obj.realmSet$user(null);
            } else {
                // The nested user object goes through User's own JSON method with the same update
                // flag, and the managed result is linked here.
                com.galroro.network.model.deals.User userObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                obj.realmSet$user(userObj);
            }
        }
        if (json.has("createdAtInMillis")) {
            if (json.isNull("createdAtInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
            } else {
                obj.realmSet$createdAtInMillis((long) json.getLong("createdAtInMillis"));
            }
        }
        if (json.has("topic")) {
            if (json.isNull("topic")) {
                obj.realmSet$topic(null);
            } else {
                Topic topicObj = com_galroro_network_model_deals_TopicRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("topic"), update);
                obj.realmSet$topic(topicObj);
            }
        }
        if (json.has("forum")) {
            if (json.isNull("forum")) {
                obj.realmSet$forum(null);
            } else {
                Forum forumObj = com_galroro_network_model_deals_ForumRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("forum"), update);
                obj.realmSet$forum(forumObj);
            }
        }
        if (json.has("voteValue")) {
            if (json.isNull("voteValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
            } else {
                obj.realmSet$voteValue((int) json.getInt("voteValue"));
            }
        }
        if (json.has("blockquote")) {
            if (json.isNull("blockquote")) {
                obj.realmSet$blockquote(null);
            } else {
                BlockQuote blockquoteObj = com_galroro_network_model_deals_BlockQuoteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("blockquote"), update);
                obj.realmSet$blockquote(blockquoteObj);
            }
        }
        if (json.has("newTopic")) {
            if (json.isNull("newTopic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newTopic' to null.");
            } else {
                obj.realmSet$newTopic((boolean) json.getBoolean("newTopic"));
            }
        }
        if (json.has("approvedFlag")) {
            if (json.isNull("approvedFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'approvedFlag' to null.");
            } else {
                obj.realmSet$approvedFlag((boolean) json.getBoolean("approvedFlag"));
            }
        }
        if (json.has("unapprovedPostMessage")) {
            if (json.isNull("unapprovedPostMessage")) {
                obj.realmSet$unapprovedPostMessage(null);
            } else {
                obj.realmSet$unapprovedPostMessage((String) json.getString("unapprovedPostMessage"));
            }
        }
        if (json.has("isCurrentUserAllowToEdit")) {
            if (json.isNull("isCurrentUserAllowToEdit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserAllowToEdit' to null.");
            } else {
                obj.realmSet$isCurrentUserAllowToEdit((boolean) json.getBoolean("isCurrentUserAllowToEdit"));
            }
        }
        if (json.has("topReactions")) {
            if (json.isNull("topReactions")) {
                obj.realmSet$topReactions(null);
            } else {
                // The stored list is emptied first, so the JSON array replaces it instead of
                // extending it; an empty array leaves an empty list.
                obj.realmGet$topReactions().clear();
                JSONArray array = json.getJSONArray("topReactions");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; it is created or updated by the
                    // Reaction proxy and appended in array order.
                    Reaction item = com_galroro_network_model_ReactionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$topReactions().add(item);
                }
            }
        }
        if (json.has("reacted")) {
            if (json.isNull("reacted")) {
                obj.realmSet$reacted(null);
            } else {
                obj.realmGet$reacted().clear();
                JSONArray array = json.getJSONArray("reacted");
                for (int i = 0; i < array.length(); i++) {
                    Reaction item = com_galroro_network_model_ReactionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$reacted().add(item);
                }
            }
        }
        if (json.has("isTopComment")) {
            if (json.isNull("isTopComment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTopComment' to null.");
            } else {
                obj.realmSet$isTopComment((boolean) json.getBoolean("isTopComment"));
            }
        }
        if (json.has("userPost")) {
            if (json.isNull("userPost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userPost' to null.");
            } else {
                obj.realmSet$userPost((long) json.getLong("userPost"));
            }
        }
        if (json.has("recentPost")) {
            if (json.isNull("recentPost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recentPost' to null.");
            } else {
                obj.realmSet$recentPost((long) json.getLong("recentPost"));
            }
        }
        if (json.has("follow")) {
            if (json.isNull("follow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'follow' to null.");
            } else {
                obj.realmSet$follow((boolean) json.getBoolean("follow"));
            }
        }
        if (json.has("childCommentsCount")) {
            if (json.isNull("childCommentsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childCommentsCount' to null.");
            } else {
                obj.realmSet$childCommentsCount((int) json.getInt("childCommentsCount"));
            }
        }
        if (json.has("parentPostId")) {
            if (json.isNull("parentPostId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentPostId' to null.");
            } else {
                obj.realmSet$parentPostId((int) json.getInt("parentPostId"));
            }
        }
        if (json.has("balanceRepliesCount")) {
            if (json.isNull("balanceRepliesCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'balanceRepliesCount' to null.");
            } else {
                obj.realmSet$balanceRepliesCount((int) json.getInt("balanceRepliesCount"));
            }
        }
        if (json.has("reactionsCount")) {
            if (json.isNull("reactionsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reactionsCount' to null.");
            } else {
                obj.realmSet$reactionsCount((int) json.getInt("reactionsCount"));
            }
        }
        if (json.has("deletedFlag")) {
            if (json.isNull("deletedFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deletedFlag' to null.");
            } else {
                obj.realmSet$deletedFlag((boolean) json.getBoolean("deletedFlag"));
            }
        }
        if (json.has("viewFullConversation")) {
            if (json.isNull("viewFullConversation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewFullConversation' to null.");
            } else {
                obj.realmSet$viewFullConversation((boolean) json.getBoolean("viewFullConversation"));
            }
        }
        if (json.has("parentPost")) {
            if (json.isNull("parentPost")) {
                obj.realmSet$parentPost(null);
            } else {
                // The parent is handled by this same method, so a chain of nested parentPost
                // objects recurses one level per parent, each level using the same update flag.
                CommentsData parentPostObj = com_galroro_network_model_deals_CommentsDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parentPost"), update);
                obj.realmSet$parentPost(parentPostObj);
            }
        }
        if (json.has("fatherUser")) {
            if (json.isNull("fatherUser")) {
                obj.realmSet$fatherUser(null);
            } else {
                com.galroro.network.model.deals.User fatherUserObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fatherUser"), update);
                obj.realmSet$fatherUser(fatherUserObj);
            }
        }
        if (json.has("childComments")) {
            if (json.isNull("childComments")) {
                obj.realmSet$childComments(null);
            } else {
                obj.realmGet$childComments().clear();
                JSONArray array = json.getJSONArray("childComments");
                for (int i = 0; i < array.length(); i++) {
                    // Child comments also recurse into this method; a child whose id matches an
                    // existing row is updated in place when update is true.
                    CommentsData item = com_galroro_network_model_deals_CommentsDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$childComments().add(item);
                }
            }
        }
        if (json.has("userDisplayTitle")) {
            if (json.isNull("userDisplayTitle")) {
                obj.realmSet$userDisplayTitle(null);
            } else {
                obj.realmSet$userDisplayTitle((String) json.getString("userDisplayTitle"));
            }
        }
        if (json.has("userDisplayTitleIcon")) {
            if (json.isNull("userDisplayTitleIcon")) {
                obj.realmSet$userDisplayTitleIcon(null);
            } else {
                obj.realmSet$userDisplayTitleIcon((String) json.getString("userDisplayTitleIcon"));
            }
        }
        // obj is a managed proxy on both paths, so the caller gets the stored object and not the
        // input JSON.
        return obj;
    }

    @SuppressWarnings("cast")
    public static CommentsData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The CommentsData itself stays unmanaged until the last line, so its fields are set as
        // plain values without any Realm checks.
        final CommentsData obj = new CommentsData();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names may arrive in any order; each branch consumes exactly one value so the reader
            // stays aligned for the next name.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing; the exception still ends the
                    // parse, and the rest of the object is left unread.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // Seeing the id here only sets a flag; whether the key was present is checked
                    // after endObject, because it may appear anywhere in the object.
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                } else {
                    obj.realmSet$score((int) reader.nextInt());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$content(null);
                } else {
                    obj.realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("contentHtml")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$contentHtml(null);
                } else {
                    obj.realmSet$contentHtml((String) reader.nextString());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$user(null);
                } else {
                    // The reader is handed to User's streaming parser, which consumes the whole
                    // nested object before control returns here.
                    com.galroro.network.model.deals.User userObj = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$user(userObj);
                }
            } else if (name.equals("createdAtInMillis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
                } else {
                    obj.realmSet$createdAtInMillis((long) reader.nextLong());
                }
            } else if (name.equals("topic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$topic(null);
                } else {
                    Topic topicObj = com_galroro_network_model_deals_TopicRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$topic(topicObj);
                }
            } else if (name.equals("forum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$forum(null);
                } else {
                    Forum forumObj = com_galroro_network_model_deals_ForumRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$forum(forumObj);
                }
            } else if (name.equals("voteValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
                } else {
                    obj.realmSet$voteValue((int) reader.nextInt());
                }
            } else if (name.equals("blockquote")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$blockquote(null);
                } else {
                    BlockQuote blockquoteObj = com_galroro_network_model_deals_BlockQuoteRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$blockquote(blockquoteObj);
                }
            } else if (name.equals("newTopic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newTopic' to null.");
                } else {
                    obj.realmSet$newTopic((boolean) reader.nextBoolean());
                }
            } else if (name.equals("approvedFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'approvedFlag' to null.");
                } else {
                    obj.realmSet$approvedFlag((boolean) reader.nextBoolean());
                }
            } else if (name.equals("unapprovedPostMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unapprovedPostMessage(null);
                } else {
                    obj.realmSet$unapprovedPostMessage((String) reader.nextString());
                }
            } else if (name.equals("isCurrentUserAllowToEdit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserAllowToEdit' to null.");
                } else {
                    obj.realmSet$isCurrentUserAllowToEdit((boolean) reader.nextBoolean());
                }
            } else if (name.equals("topReactions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$topReactions(null);
                } else {
                    // A fresh list is installed before the array is read, and each parsed Reaction
                    // is then appended through the getter; the JSON array's order is kept.
                    obj.realmSet$topReactions(new RealmList<Reaction>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Reaction item = com_galroro_network_model_ReactionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$topReactions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reacted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$reacted(null);
                } else {
                    obj.realmSet$reacted(new RealmList<Reaction>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Reaction item = com_galroro_network_model_ReactionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$reacted().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isTopComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTopComment' to null.");
                } else {
                    obj.realmSet$isTopComment((boolean) reader.nextBoolean());
                }
            } else if (name.equals("userPost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userPost' to null.");
                } else {
                    obj.realmSet$userPost((long) reader.nextLong());
                }
            } else if (name.equals("recentPost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recentPost' to null.");
                } else {
                    obj.realmSet$recentPost((long) reader.nextLong());
                }
            } else if (name.equals("follow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'follow' to null.");
                } else {
                    obj.realmSet$follow((boolean) reader.nextBoolean());
                }
            } else if (name.equals("childCommentsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childCommentsCount' to null.");
                } else {
                    obj.realmSet$childCommentsCount((int) reader.nextInt());
                }
            } else if (name.equals("parentPostId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentPostId' to null.");
                } else {
                    obj.realmSet$parentPostId((int) reader.nextInt());
                }
            } else if (name.equals("balanceRepliesCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'balanceRepliesCount' to null.");
                } else {
                    obj.realmSet$balanceRepliesCount((int) reader.nextInt());
                }
            } else if (name.equals("reactionsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reactionsCount' to null.");
                } else {
                    obj.realmSet$reactionsCount((int) reader.nextInt());
                }
            } else if (name.equals("deletedFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deletedFlag' to null.");
                } else {
                    obj.realmSet$deletedFlag((boolean) reader.nextBoolean());
                }
            } else if (name.equals("viewFullConversation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'viewFullConversation' to null.");
                } else {
                    obj.realmSet$viewFullConversation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("parentPost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$parentPost(null);
                } else {
                    CommentsData parentPostObj = com_galroro_network_model_deals_CommentsDataRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$parentPost(parentPostObj);
                }
            } else if (name.equals("fatherUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$fatherUser(null);
                } else {
                    com.galroro.network.model.deals.User fatherUserObj = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$fatherUser(fatherUserObj);
                }
            } else if (name.equals("childComments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$childComments(null);
                } else {
                    obj.realmSet$childComments(new RealmList<CommentsData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CommentsData item = com_galroro_network_model_deals_CommentsDataRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$childComments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("userDisplayTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userDisplayTitle(null);
                } else {
                    obj.realmSet$userDisplayTitle((String) reader.nextString());
                }
            } else if (name.equals("userDisplayTitleIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userDisplayTitleIcon(null);
                } else {
                    obj.realmSet$userDisplayTitleIcon((String) reader.nextString());
                }
            } else {
                // Names that match no field are skipped together with their whole value, nested
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check runs only after the object is fully read, so a missing id surfaces
        // after all other fields were parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores the collected values, updating the row that already has this
        // id if one exists, and returns the managed copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The object context is set just before construction, so
     * realm$injectObjectContext reads this row, and it is cleared right after.
     */
    static com_galroro_network_model_deals_CommentsDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The flag false refuses default values and the exclude list is empty, so
        // construction-time setter calls leave the wrapped row unchanged.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommentsData.class), false, Collections.<String>emptyList());
        com_galroro_network_model_deals_CommentsDataRealmProxy obj = new com_galroro_network_model_deals_CommentsDataRealmProxy();
        // Clearing keeps the next construction on this thread from being bound to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CommentsData for the given object. An object already managed by this Realm
     * comes back unchanged; with update true an existing row with the same id is updated;
     * otherwise a new row is copied in. The cache holds source objects already handled in this
     * call tree.
     */
    public static CommentsData copyOrUpdate(Realm realm, CommentsDataColumnInfo columnInfo, CommentsData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects without a Realm skip this shortcut and are copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot cross threads, so an object from a Realm open on another
            // thread is rejected before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm; a managed object from a
            // different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy already made for this source object, so repeated or cyclic
        // references within one call resolve to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentsData) cachedRealmObject;
        }

        CommentsData realmObject = null;
        // canUpdate starts as the update flag and becomes false when no row has the source's id,
        // which sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CommentsData.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // The source's id is read through the proxy interface and searched for in the primary
            // key column.
            objKey = table.findFirstLong(pkColumnKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) object).realmGet$id());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The matching row is wrapped with default values refused, so constructing the
                    // proxy cannot overwrite fields before update runs.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_galroro_network_model_deals_CommentsDataRealmProxy();
                    // The source is cached before update runs, so a link inside the graph that
                    // points back to this object reuses this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update receives the existing proxy; copy creates a new row and receives the update flag,
        // which it forwards to nested copies.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: scalar and string columns go through one
     * OsObjectBuilder, then links and lists are set on the new proxy, recursing into copyOrUpdate
     * for related objects not yet in the cache.
     */
    public static CommentsData copy(Realm realm, CommentsDataColumnInfo columnInfo, CommentsData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentsData) cachedRealmObject;
        }

        // The builder gathers column values for one new row in the CommentsData table; the import
        // flags are passed along with the table.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CommentsData.class), flags);
        builder.addInteger(columnInfo.idColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.scoreColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$score());
        builder.addString(columnInfo.contentColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$content());
        builder.addString(columnInfo.contentHtmlColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$contentHtml());
        builder.addInteger(columnInfo.createdAtInMillisColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$createdAtInMillis());
        builder.addInteger(columnInfo.voteValueColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$voteValue());
        builder.addBoolean(columnInfo.newTopicColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$newTopic());
        builder.addBoolean(columnInfo.approvedFlagColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$approvedFlag());
        builder.addString(columnInfo.unapprovedPostMessageColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$unapprovedPostMessage());
        builder.addBoolean(columnInfo.isCurrentUserAllowToEditColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$isCurrentUserAllowToEdit());
        builder.addBoolean(columnInfo.isTopCommentColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$isTopComment());
        builder.addInteger(columnInfo.userPostColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$userPost());
        builder.addInteger(columnInfo.recentPostColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$recentPost());
        builder.addBoolean(columnInfo.followColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$follow());
        builder.addInteger(columnInfo.childCommentsCountColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$childCommentsCount());
        builder.addInteger(columnInfo.parentPostIdColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$parentPostId());
        builder.addInteger(columnInfo.balanceRepliesCountColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$balanceRepliesCount());
        builder.addInteger(columnInfo.reactionsCountColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$reactionsCount());
        builder.addBoolean(columnInfo.deletedFlagColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$deletedFlag());
        builder.addBoolean(columnInfo.viewFullConversationColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$viewFullConversation());
        builder.addString(columnInfo.userDisplayTitleColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$userDisplayTitle());
        builder.addString(columnInfo.userDisplayTitleIconColKey, ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$userDisplayTitleIcon());

        // createNewObject writes the gathered scalars as a new row. The proxy is wrapped through
        // newProxyInstance, so its setters run in managed mode for the links below.
        com_galroro_network_model_deals_CommentsDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are resolved breaks cycles: if the object's parentPost is the
        // object itself, the parentPost branch below finds it in the cache and links the row to
        // itself.
        cache.put(newObject, realmObjectCopy);

        // Each link is read from the source through the proxy interface and then set on the new
        // proxy; a null source link is stored as an empty link.
        com.galroro.network.model.deals.User userObj = ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$user();
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            // A User already converted in this call is reused from the cache; otherwise the User
            // proxy copies or updates it with the same update flag.
            com.galroro.network.model.deals.User cacheuser = (com.galroro.network.model.deals.User) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.deals.User.class), userObj, update, cache, flags));
            }
        }

        Topic topicObj = ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$topic();
        if (topicObj == null) {
            realmObjectCopy.realmSet$topic(null);
        } else {
            Topic cachetopic = (Topic) cache.get(topicObj);
            if (cachetopic != null) {
                realmObjectCopy.realmSet$topic(cachetopic);
            } else {
                realmObjectCopy.realmSet$topic(com_galroro_network_model_deals_TopicRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_TopicRealmProxy.TopicColumnInfo) realm.getSchema().getColumnInfo(Topic.class), topicObj, update, cache, flags));
            }
        }

        Forum forumObj = ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$forum();
        if (forumObj == null) {
            realmObjectCopy.realmSet$forum(null);
        } else {
            Forum cacheforum = (Forum) cache.get(forumObj);
            if (cacheforum != null) {
                realmObjectCopy.realmSet$forum(cacheforum);
            } else {
                realmObjectCopy.realmSet$forum(com_galroro_network_model_deals_ForumRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_ForumRealmProxy.ForumColumnInfo) realm.getSchema().getColumnInfo(Forum.class), forumObj, update, cache, flags));
            }
        }

        BlockQuote blockquoteObj = ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$blockquote();
        if (blockquoteObj == null) {
            realmObjectCopy.realmSet$blockquote(null);
        } else {
            BlockQuote cacheblockquote = (BlockQuote) cache.get(blockquoteObj);
            if (cacheblockquote != null) {
                realmObjectCopy.realmSet$blockquote(cacheblockquote);
            } else {
                realmObjectCopy.realmSet$blockquote(com_galroro_network_model_deals_BlockQuoteRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_BlockQuoteRealmProxy.BlockQuoteColumnInfo) realm.getSchema().getColumnInfo(BlockQuote.class), blockquoteObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched; a non-null one is rebuilt item
        // by item in source order.
        RealmList<Reaction> topReactionsList = ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$topReactions();
        if (topReactionsList != null) {
            RealmList<Reaction> topReactionsRealmList = realmObjectCopy.realmGet$topReactions();
            // The target list is emptied before appending, so only the source's items remain.
            topReactionsRealmList.clear();
            for (int i = 0; i < topReactionsList.size(); i++) {
                Reaction topReactionsItem = topReactionsList.get(i);
                Reaction cachetopReactions = (Reaction) cache.get(topReactionsItem);
                if (cachetopReactions != null) {
                    topReactionsRealmList.add(cachetopReactions);
                } else {
                    topReactionsRealmList.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReactionRealmProxy.ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), topReactionsItem, update, cache, flags));
                }
            }
        }

        RealmList<Reaction> reactedList = ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$reacted();
        if (reactedList != null) {
            RealmList<Reaction> reactedRealmList = realmObjectCopy.realmGet$reacted();
            reactedRealmList.clear();
            for (int i = 0; i < reactedList.size(); i++) {
                Reaction reactedItem = reactedList.get(i);
                Reaction cachereacted = (Reaction) cache.get(reactedItem);
                if (cachereacted != null) {
                    reactedRealmList.add(cachereacted);
                } else {
                    reactedRealmList.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReactionRealmProxy.ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), reactedItem, update, cache, flags));
                }
            }
        }

        CommentsData parentPostObj = ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$parentPost();
        if (parentPostObj == null) {
            realmObjectCopy.realmSet$parentPost(null);
        } else {
            CommentsData cacheparentPost = (CommentsData) cache.get(parentPostObj);
            if (cacheparentPost != null) {
                realmObjectCopy.realmSet$parentPost(cacheparentPost);
            } else {
                // A parent comment not yet in the cache is converted by this same class, so copy
                // and copyOrUpdate recurse through the parentPost chain.
                realmObjectCopy.realmSet$parentPost(com_galroro_network_model_deals_CommentsDataRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo) realm.getSchema().getColumnInfo(CommentsData.class), parentPostObj, update, cache, flags));
            }
        }

        com.galroro.network.model.deals.User fatherUserObj = ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$fatherUser();
        if (fatherUserObj == null) {
            realmObjectCopy.realmSet$fatherUser(null);
        } else {
            com.galroro.network.model.deals.User cachefatherUser = (com.galroro.network.model.deals.User) cache.get(fatherUserObj);
            if (cachefatherUser != null) {
                realmObjectCopy.realmSet$fatherUser(cachefatherUser);
            } else {
                realmObjectCopy.realmSet$fatherUser(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.deals.User.class), fatherUserObj, update, cache, flags));
            }
        }

        RealmList<CommentsData> childCommentsList = ((com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject).realmGet$childComments();
        if (childCommentsList != null) {
            RealmList<CommentsData> childCommentsRealmList = realmObjectCopy.realmGet$childComments();
            childCommentsRealmList.clear();
            for (int i = 0; i < childCommentsList.size(); i++) {
                CommentsData childCommentsItem = childCommentsList.get(i);
                CommentsData cachechildComments = (CommentsData) cache.get(childCommentsItem);
                if (cachechildComments != null) {
                    childCommentsRealmList.add(cachechildComments);
                } else {
                    // Child comments recurse the same way; a child already cached, possibly this
                    // object itself, is linked without being copied again.
                    childCommentsRealmList.add(com_galroro_network_model_deals_CommentsDataRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo) realm.getSchema().getColumnInfo(CommentsData.class), childCommentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table with native calls and returns its object key. A
     * row with the same id already present is an error. Related objects are inserted recursively,
     * using cache to reuse keys already assigned.
     */
    public static long insert(Realm realm, CommentsData object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm is not written again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommentsData.class);
        long tableNativePtr = table.getNativePtr();
        CommentsDataColumnInfo columnInfo = (CommentsDataColumnInfo) realm.getSchema().getColumnInfo(CommentsData.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = object.realmGet$id();
        // The id is searched for in the primary key column; NO_MATCH means a fresh row can be
        // created with that key.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // insert never overwrites: an existing id raises the duplicate primary key exception,
            // with the boxed id in hand for the error.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a parentPost or child that refers back
        // to this object resolves to this key instead of being inserted a second time.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, objKey, object.realmGet$score(), false);
        // A null string is not written; the row was just created, so its column keeps whatever
        // value the new row started with.
        String contentValue = object.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
        }
        String contentHtmlValue = object.realmGet$contentHtml();
        if (contentHtmlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColKey, objKey, contentHtmlValue, false);
        }

        User userObj = object.realmGet$user();
        if (userObj != null) {
            // A User already inserted in this call reuses its cached key; otherwise the User
            // proxy's insert runs and adds it to the cache.
            Long userKey = cache.get(userObj);
            if (userKey == null) {
                userKey = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, userKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, objKey, object.realmGet$createdAtInMillis(), false);

        Topic topicObj = object.realmGet$topic();
        if (topicObj != null) {
            Long topicKey = cache.get(topicObj);
            if (topicKey == null) {
                topicKey = com_galroro_network_model_deals_TopicRealmProxy.insert(realm, topicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topicColKey, objKey, topicKey, false);
        }

        Forum forumObj = object.realmGet$forum();
        if (forumObj != null) {
            Long forumKey = cache.get(forumObj);
            if (forumKey == null) {
                forumKey = com_galroro_network_model_deals_ForumRealmProxy.insert(realm, forumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forumColKey, objKey, forumKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, objKey, object.realmGet$voteValue(), false);

        BlockQuote blockquoteObj = object.realmGet$blockquote();
        if (blockquoteObj != null) {
            Long blockquoteKey = cache.get(blockquoteObj);
            if (blockquoteKey == null) {
                blockquoteKey = com_galroro_network_model_deals_BlockQuoteRealmProxy.insert(realm, blockquoteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.blockquoteColKey, objKey, blockquoteKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newTopicColKey, objKey, object.realmGet$newTopic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedFlagColKey, objKey, object.realmGet$approvedFlag(), false);
        String unapprovedPostMessageValue = object.realmGet$unapprovedPostMessage();
        if (unapprovedPostMessageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unapprovedPostMessageColKey, objKey, unapprovedPostMessageValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditColKey, objKey, object.realmGet$isCurrentUserAllowToEdit(), false);

        RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
        if (topReactionsList != null) {
            // The list is opened on the row just created, and keys are only appended, without
            // clearing first.
            OsList topReactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.topReactionsColKey);
            for (Reaction topReactionsItem : topReactionsList) {
                Long itemKey = cache.get(topReactionsItem);
                if (itemKey == null) {
                    itemKey = com_galroro_network_model_ReactionRealmProxy.insert(realm, topReactionsItem, cache);
                }
                topReactionsOsList.addRow(itemKey);
            }
        }

        RealmList<Reaction> reactedList = object.realmGet$reacted();
        if (reactedList != null) {
            OsList reactedOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reactedColKey);
            for (Reaction reactedItem : reactedList) {
                Long itemKey = cache.get(reactedItem);
                if (itemKey == null) {
                    itemKey = com_galroro_network_model_ReactionRealmProxy.insert(realm, reactedItem, cache);
                }
                reactedOsList.addRow(itemKey);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopCommentColKey, objKey, object.realmGet$isTopComment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userPostColKey, objKey, object.realmGet$userPost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recentPostColKey, objKey, object.realmGet$recentPost(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.followColKey, objKey, object.realmGet$follow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.childCommentsCountColKey, objKey, object.realmGet$childCommentsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentPostIdColKey, objKey, object.realmGet$parentPostId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.balanceRepliesCountColKey, objKey, object.realmGet$balanceRepliesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reactionsCountColKey, objKey, object.realmGet$reactionsCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedFlagColKey, objKey, object.realmGet$deletedFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.viewFullConversationColKey, objKey, object.realmGet$viewFullConversation(), false);

        CommentsData parentPostObj = object.realmGet$parentPost();
        if (parentPostObj != null) {
            Long parentPostKey = cache.get(parentPostObj);
            if (parentPostKey == null) {
                // A parent comment is inserted through this same method, so it too throws if its
                // id already exists.
                parentPostKey = insert(realm, parentPostObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentPostColKey, objKey, parentPostKey, false);
        }

        User fatherUserObj = object.realmGet$fatherUser();
        if (fatherUserObj != null) {
            Long fatherUserKey = cache.get(fatherUserObj);
            if (fatherUserKey == null) {
                fatherUserKey = com_galroro_network_model_deals_UserRealmProxy.insert(realm, fatherUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fatherUserColKey, objKey, fatherUserKey, false);
        }

        RealmList<CommentsData> childCommentsList = object.realmGet$childComments();
        if (childCommentsList != null) {
            OsList childCommentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childCommentsColKey);
            for (CommentsData childCommentsItem : childCommentsList) {
                Long itemKey = cache.get(childCommentsItem);
                if (itemKey == null) {
                    // Child comments recurse into insert as well; a child already in the cache
                    // contributes its key without another insert.
                    itemKey = insert(realm, childCommentsItem, cache);
                }
                childCommentsOsList.addRow(itemKey);
            }
        }
        String userDisplayTitleValue = object.realmGet$userDisplayTitle();
        if (userDisplayTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userDisplayTitleColKey, objKey, userDisplayTitleValue, false);
        }
        String userDisplayTitleIconValue = object.realmGet$userDisplayTitleIcon();
        if (userDisplayTitleIconValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userDisplayTitleIconColKey, objKey, userDisplayTitleIconValue, false);
        }
        // The key belongs to the row created above; managed objects returned earlier through the
        // shortcut.
        return objKey;
    }

    /**
     * Inserts each object from the iterator with the same steps as the single-object insert, but
     * resolves the table, native pointer and column keys only once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentsData.class);
        long tableNativePtr = table.getNativePtr();
        CommentsDataColumnInfo columnInfo = (CommentsDataColumnInfo) realm.getSchema().getColumnInfo(CommentsData.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            CommentsData object = (CommentsData) objects.next();
            // An object already in the cache, whether listed twice or inserted earlier as a link
            // of another item, is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm is not rewritten; its key is only recorded so later
            // links to it resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = object.realmGet$id();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, objKey, object.realmGet$score(), false);
            String contentValue = object.realmGet$content();
            if (contentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
            }
            String contentHtmlValue = object.realmGet$contentHtml();
            if (contentHtmlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColKey, objKey, contentHtmlValue, false);
            }

            User userObj = object.realmGet$user();
            if (userObj != null) {
                Long userKey = cache.get(userObj);
                if (userKey == null) {
                    userKey = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, userKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, objKey, object.realmGet$createdAtInMillis(), false);

            Topic topicObj = object.realmGet$topic();
            if (topicObj != null) {
                Long topicKey = cache.get(topicObj);
                if (topicKey == null) {
                    topicKey = com_galroro_network_model_deals_TopicRealmProxy.insert(realm, topicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.topicColKey, objKey, topicKey, false);
            }

            Forum forumObj = object.realmGet$forum();
            if (forumObj != null) {
                Long forumKey = cache.get(forumObj);
                if (forumKey == null) {
                    forumKey = com_galroro_network_model_deals_ForumRealmProxy.insert(realm, forumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.forumColKey, objKey, forumKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, objKey, object.realmGet$voteValue(), false);

            BlockQuote blockquoteObj = object.realmGet$blockquote();
            if (blockquoteObj != null) {
                Long blockquoteKey = cache.get(blockquoteObj);
                if (blockquoteKey == null) {
                    blockquoteKey = com_galroro_network_model_deals_BlockQuoteRealmProxy.insert(realm, blockquoteObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.blockquoteColKey, objKey, blockquoteKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.newTopicColKey, objKey, object.realmGet$newTopic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedFlagColKey, objKey, object.realmGet$approvedFlag(), false);
            String unapprovedPostMessageValue = object.realmGet$unapprovedPostMessage();
            if (unapprovedPostMessageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unapprovedPostMessageColKey, objKey, unapprovedPostMessageValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditColKey, objKey, object.realmGet$isCurrentUserAllowToEdit(), false);

            RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
            if (topReactionsList != null) {
                OsList topReactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.topReactionsColKey);
                for (Reaction topReactionsItem : topReactionsList) {
                    Long itemKey = cache.get(topReactionsItem);
                    if (itemKey == null) {
                        itemKey = com_galroro_network_model_ReactionRealmProxy.insert(realm, topReactionsItem, cache);
                    }
                    topReactionsOsList.addRow(itemKey);
                }
            }

            RealmList<Reaction> reactedList = object.realmGet$reacted();
            if (reactedList != null) {
                OsList reactedOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reactedColKey);
                for (Reaction reactedItem : reactedList) {
                    Long itemKey = cache.get(reactedItem);
                    if (itemKey == null) {
                        itemKey = com_galroro_network_model_ReactionRealmProxy.insert(realm, reactedItem, cache);
                    }
                    reactedOsList.addRow(itemKey);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopCommentColKey, objKey, object.realmGet$isTopComment(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userPostColKey, objKey, object.realmGet$userPost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.recentPostColKey, objKey, object.realmGet$recentPost(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.followColKey, objKey, object.realmGet$follow(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.childCommentsCountColKey, objKey, object.realmGet$childCommentsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentPostIdColKey, objKey, object.realmGet$parentPostId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.balanceRepliesCountColKey, objKey, object.realmGet$balanceRepliesCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reactionsCountColKey, objKey, object.realmGet$reactionsCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedFlagColKey, objKey, object.realmGet$deletedFlag(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.viewFullConversationColKey, objKey, object.realmGet$viewFullConversation(), false);

            CommentsData parentPostObj = object.realmGet$parentPost();
            if (parentPostObj != null) {
                Long parentPostKey = cache.get(parentPostObj);
                if (parentPostKey == null) {
                    parentPostKey = insert(realm, parentPostObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentPostColKey, objKey, parentPostKey, false);
            }

            User fatherUserObj = object.realmGet$fatherUser();
            if (fatherUserObj != null) {
                Long fatherUserKey = cache.get(fatherUserObj);
                if (fatherUserKey == null) {
                    fatherUserKey = com_galroro_network_model_deals_UserRealmProxy.insert(realm, fatherUserObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fatherUserColKey, objKey, fatherUserKey, false);
            }

            RealmList<CommentsData> childCommentsList = object.realmGet$childComments();
            if (childCommentsList != null) {
                OsList childCommentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childCommentsColKey);
                for (CommentsData childCommentsItem : childCommentsList) {
                    Long itemKey = cache.get(childCommentsItem);
                    if (itemKey == null) {
                        itemKey = insert(realm, childCommentsItem, cache);
                    }
                    childCommentsOsList.addRow(itemKey);
                }
            }
            String userDisplayTitleValue = object.realmGet$userDisplayTitle();
            if (userDisplayTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userDisplayTitleColKey, objKey, userDisplayTitleValue, false);
            }
            String userDisplayTitleIconValue = object.realmGet$userDisplayTitleIcon();
            if (userDisplayTitleIconValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userDisplayTitleIconColKey, objKey, userDisplayTitleIconValue, false);
            }
        }
    }

    /**
     * Writes one object by id, creating the row if needed and overwriting it otherwise, and
     * returns its key. Unlike insert, it writes every field, including nulls, empty links and full
     * list replacements, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, CommentsData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommentsData.class);
        long tableNativePtr = table.getNativePtr();
        CommentsDataColumnInfo columnInfo = (CommentsDataColumnInfo) realm.getSchema().getColumnInfo(CommentsData.class);
        long pkColumnKey = columnInfo.idColKey;
        // A found id reuses that row instead of throwing, which is what lets this method update.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, objKey, object.realmGet$score(), false);
        String contentValue = object.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
        } else {
            // Null strings are written as nulls here, since the row may already hold an older
            // value that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        String contentHtmlValue = object.realmGet$contentHtml();
        if (contentHtmlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColKey, objKey, contentHtmlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentHtmlColKey, objKey, false);
        }

        User userObj = object.realmGet$user();
        if (userObj != null) {
            Long userKey = cache.get(userObj);
            if (userKey == null) {
                userKey = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, userKey, false);
        } else {
            // A null link is cleared explicitly, so a row that used to point at a User no longer
            // does.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, objKey, object.realmGet$createdAtInMillis(), false);

        Topic topicObj = object.realmGet$topic();
        if (topicObj != null) {
            Long topicKey = cache.get(topicObj);
            if (topicKey == null) {
                topicKey = com_galroro_network_model_deals_TopicRealmProxy.insertOrUpdate(realm, topicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topicColKey, objKey, topicKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.topicColKey, objKey);
        }

        Forum forumObj = object.realmGet$forum();
        if (forumObj != null) {
            Long forumKey = cache.get(forumObj);
            if (forumKey == null) {
                forumKey = com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, forumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forumColKey, objKey, forumKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.forumColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, objKey, object.realmGet$voteValue(), false);

        BlockQuote blockquoteObj = object.realmGet$blockquote();
        if (blockquoteObj != null) {
            Long blockquoteKey = cache.get(blockquoteObj);
            if (blockquoteKey == null) {
                blockquoteKey = com_galroro_network_model_deals_BlockQuoteRealmProxy.insertOrUpdate(realm, blockquoteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.blockquoteColKey, objKey, blockquoteKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.blockquoteColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newTopicColKey, objKey, object.realmGet$newTopic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedFlagColKey, objKey, object.realmGet$approvedFlag(), false);
        String unapprovedPostMessageValue = object.realmGet$unapprovedPostMessage();
        if (unapprovedPostMessageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unapprovedPostMessageColKey, objKey, unapprovedPostMessageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unapprovedPostMessageColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditColKey, objKey, object.realmGet$isCurrentUserAllowToEdit(), false);

        // Example: a stored list of 2 keys and an object list of 2 items are overwritten at
        // indices 0 and 1. A list of 3 items empties the stored list and appends 3 keys. A null
        // list leaves it empty.
        OsList topReactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.topReactionsColKey);
        RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
        // Unlike insert, the list is always opened, even when the object's list is null, because
        // the stored list may need to be emptied.
        if (topReactionsList != null && topReactionsList.size() == topReactionsOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int objectCount = topReactionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Reaction topReactionsItem = topReactionsList.get(i);
                Long itemKey = cache.get(topReactionsItem);
                if (itemKey == null) {
                    itemKey = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                }
                topReactionsOsList.setRow(i, itemKey);
            }
        } else {
            // The stored list is emptied when the sizes differ or the new list is null; only a
            // non-null list is then re-added.
            topReactionsOsList.removeAll();
            if (topReactionsList != null) {
                for (Reaction topReactionsItem : topReactionsList) {
                    Long itemKey = cache.get(topReactionsItem);
                    if (itemKey == null) {
                        itemKey = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                    }
                    topReactionsOsList.addRow(itemKey);
                }
            }
        }

        OsList reactedOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reactedColKey);
        RealmList<Reaction> reactedList = object.realmGet$reacted();
        if (reactedList != null && reactedList.size() == reactedOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int objectCount = reactedList.size();
            for (int i = 0; i < objectCount; i++) {
                Reaction reactedItem = reactedList.get(i);
                Long itemKey = cache.get(reactedItem);
                if (itemKey == null) {
                    itemKey = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                }
                reactedOsList.setRow(i, itemKey);
            }
        } else {
            reactedOsList.removeAll();
            if (reactedList != null) {
                for (Reaction reactedItem : reactedList) {
                    Long itemKey = cache.get(reactedItem);
                    if (itemKey == null) {
                        itemKey = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                    }
                    reactedOsList.addRow(itemKey);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopCommentColKey, objKey, object.realmGet$isTopComment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userPostColKey, objKey, object.realmGet$userPost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recentPostColKey, objKey, object.realmGet$recentPost(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.followColKey, objKey, object.realmGet$follow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.childCommentsCountColKey, objKey, object.realmGet$childCommentsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentPostIdColKey, objKey, object.realmGet$parentPostId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.balanceRepliesCountColKey, objKey, object.realmGet$balanceRepliesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reactionsCountColKey, objKey, object.realmGet$reactionsCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedFlagColKey, objKey, object.realmGet$deletedFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.viewFullConversationColKey, objKey, object.realmGet$viewFullConversation(), false);

        CommentsData parentPostObj = object.realmGet$parentPost();
        if (parentPostObj != null) {
            Long parentPostKey = cache.get(parentPostObj);
            if (parentPostKey == null) {
                // A parent comment is written through insertOrUpdate too, so an existing parent
                // row is overwritten rather than rejected.
                parentPostKey = insertOrUpdate(realm, parentPostObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentPostColKey, objKey, parentPostKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentPostColKey, objKey);
        }

        User fatherUserObj = object.realmGet$fatherUser();
        if (fatherUserObj != null) {
            Long fatherUserKey = cache.get(fatherUserObj);
            if (fatherUserKey == null) {
                fatherUserKey = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fatherUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fatherUserColKey, objKey, fatherUserKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fatherUserColKey, objKey);
        }

        OsList childCommentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childCommentsColKey);
        RealmList<CommentsData> childCommentsList = object.realmGet$childComments();
        if (childCommentsList != null && childCommentsList.size() == childCommentsOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int objectCount = childCommentsList.size();
            for (int i = 0; i < objectCount; i++) {
                CommentsData childCommentsItem = childCommentsList.get(i);
                Long itemKey = cache.get(childCommentsItem);
                if (itemKey == null) {
                    itemKey = insertOrUpdate(realm, childCommentsItem, cache);
                }
                childCommentsOsList.setRow(i, itemKey);
            }
        } else {
            childCommentsOsList.removeAll();
            if (childCommentsList != null) {
                for (CommentsData childCommentsItem : childCommentsList) {
                    Long itemKey = cache.get(childCommentsItem);
                    if (itemKey == null) {
                        itemKey = insertOrUpdate(realm, childCommentsItem, cache);
                    }
                    childCommentsOsList.addRow(itemKey);
                }
            }
        }

        String userDisplayTitleValue = object.realmGet$userDisplayTitle();
        if (userDisplayTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userDisplayTitleColKey, objKey, userDisplayTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userDisplayTitleColKey, objKey, false);
        }
        String userDisplayTitleIconValue = object.realmGet$userDisplayTitleIcon();
        if (userDisplayTitleIconValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userDisplayTitleIconColKey, objKey, userDisplayTitleIconValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userDisplayTitleIconColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the table, native pointer and column keys are resolved once,
     * then each object is written or overwritten by id with the same rules as the single-object
     * method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentsData.class);
        long tableNativePtr = table.getNativePtr();
        CommentsDataColumnInfo columnInfo = (CommentsDataColumnInfo) realm.getSchema().getColumnInfo(CommentsData.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            CommentsData object = (CommentsData) objects.next();
            // Objects already handled, in this loop or as links of earlier items, are skipped;
            // each row is written at most once per call with a shared cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, objKey, object.realmGet$score(), false);
            String contentValue = object.realmGet$content();
            if (contentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, contentValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
            }
            String contentHtmlValue = object.realmGet$contentHtml();
            if (contentHtmlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColKey, objKey, contentHtmlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentHtmlColKey, objKey, false);
            }

            User userObj = object.realmGet$user();
            if (userObj != null) {
                Long userKey = cache.get(userObj);
                if (userKey == null) {
                    userKey = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, userKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, objKey, object.realmGet$createdAtInMillis(), false);

            Topic topicObj = object.realmGet$topic();
            if (topicObj != null) {
                Long topicKey = cache.get(topicObj);
                if (topicKey == null) {
                    topicKey = com_galroro_network_model_deals_TopicRealmProxy.insertOrUpdate(realm, topicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.topicColKey, objKey, topicKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.topicColKey, objKey);
            }

            Forum forumObj = object.realmGet$forum();
            if (forumObj != null) {
                Long forumKey = cache.get(forumObj);
                if (forumKey == null) {
                    forumKey = com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, forumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.forumColKey, objKey, forumKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.forumColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, objKey, object.realmGet$voteValue(), false);

            BlockQuote blockquoteObj = object.realmGet$blockquote();
            if (blockquoteObj != null) {
                Long blockquoteKey = cache.get(blockquoteObj);
                if (blockquoteKey == null) {
                    blockquoteKey = com_galroro_network_model_deals_BlockQuoteRealmProxy.insertOrUpdate(realm, blockquoteObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.blockquoteColKey, objKey, blockquoteKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.blockquoteColKey, objKey);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.newTopicColKey, objKey, object.realmGet$newTopic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedFlagColKey, objKey, object.realmGet$approvedFlag(), false);
            String unapprovedPostMessageValue = object.realmGet$unapprovedPostMessage();
            if (unapprovedPostMessageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unapprovedPostMessageColKey, objKey, unapprovedPostMessageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unapprovedPostMessageColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditColKey, objKey, object.realmGet$isCurrentUserAllowToEdit(), false);

            OsList topReactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.topReactionsColKey);
            RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
            if (topReactionsList != null && topReactionsList.size() == topReactionsOsList.size()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = topReactionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Reaction topReactionsItem = topReactionsList.get(i);
                    Long itemKey = cache.get(topReactionsItem);
                    if (itemKey == null) {
                        itemKey = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                    }
                    topReactionsOsList.setRow(i, itemKey);
                }
            } else {
                topReactionsOsList.removeAll();
                if (topReactionsList != null) {
                    for (Reaction topReactionsItem : topReactionsList) {
                        Long itemKey = cache.get(topReactionsItem);
                        if (itemKey == null) {
                            itemKey = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                        }
                        topReactionsOsList.addRow(itemKey);
                    }
                }
            }

            OsList reactedOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reactedColKey);
            RealmList<Reaction> reactedList = object.realmGet$reacted();
            if (reactedList != null && reactedList.size() == reactedOsList.size()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = reactedList.size();
                for (int i = 0; i < objectCount; i++) {
                    Reaction reactedItem = reactedList.get(i);
                    Long itemKey = cache.get(reactedItem);
                    if (itemKey == null) {
                        itemKey = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                    }
                    reactedOsList.setRow(i, itemKey);
                }
            } else {
                reactedOsList.removeAll();
                if (reactedList != null) {
                    for (Reaction reactedItem : reactedList) {
                        Long itemKey = cache.get(reactedItem);
                        if (itemKey == null) {
                            itemKey = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                        }
                        reactedOsList.addRow(itemKey);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopCommentColKey, objKey, object.realmGet$isTopComment(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userPostColKey, objKey, object.realmGet$userPost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.recentPostColKey, objKey, object.realmGet$recentPost(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.followColKey, objKey, object.realmGet$follow(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.childCommentsCountColKey, objKey, object.realmGet$childCommentsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentPostIdColKey, objKey, object.realmGet$parentPostId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.balanceRepliesCountColKey, objKey, object.realmGet$balanceRepliesCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reactionsCountColKey, objKey, object.realmGet$reactionsCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedFlagColKey, objKey, object.realmGet$deletedFlag(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.viewFullConversationColKey, objKey, object.realmGet$viewFullConversation(), false);

            CommentsData parentPostObj = object.realmGet$parentPost();
            if (parentPostObj != null) {
                Long parentPostKey = cache.get(parentPostObj);
                if (parentPostKey == null) {
                    parentPostKey = insertOrUpdate(realm, parentPostObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentPostColKey, objKey, parentPostKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.parentPostColKey, objKey);
            }

            User fatherUserObj = object.realmGet$fatherUser();
            if (fatherUserObj != null) {
                Long fatherUserKey = cache.get(fatherUserObj);
                if (fatherUserKey == null) {
                    fatherUserKey = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, fatherUserObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fatherUserColKey, objKey, fatherUserKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.fatherUserColKey, objKey);
            }

            OsList childCommentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childCommentsColKey);
            RealmList<CommentsData> childCommentsList = object.realmGet$childComments();
            if (childCommentsList != null && childCommentsList.size() == childCommentsOsList.size()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = childCommentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    CommentsData childCommentsItem = childCommentsList.get(i);
                    Long itemKey = cache.get(childCommentsItem);
                    if (itemKey == null) {
                        itemKey = insertOrUpdate(realm, childCommentsItem, cache);
                    }
                    childCommentsOsList.setRow(i, itemKey);
                }
            } else {
                childCommentsOsList.removeAll();
                if (childCommentsList != null) {
                    for (CommentsData childCommentsItem : childCommentsList) {
                        Long itemKey = cache.get(childCommentsItem);
                        if (itemKey == null) {
                            itemKey = insertOrUpdate(realm, childCommentsItem, cache);
                        }
                        childCommentsOsList.addRow(itemKey);
                    }
                }
            }

            String userDisplayTitleValue = object.realmGet$userDisplayTitle();
            if (userDisplayTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userDisplayTitleColKey, objKey, userDisplayTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userDisplayTitleColKey, objKey, false);
            }
            String userDisplayTitleIconValue = object.realmGet$userDisplayTitleIcon();
            if (userDisplayTitleIconValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userDisplayTitleIconColKey, objKey, userDisplayTitleIconValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userDisplayTitleIconColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links and lists down to maxDepth.
     * Links past the limit become null, and a list at the limit itself is set to null. The cache
     * lets shared or repeated objects map to one copy.
     */
    public static CommentsData createDetachedCopy(CommentsData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth past the limit or a null source yields null, which is how a link one level below
        // maxDepth is left empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy and the lowest depth at which it was
        // copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentsData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommentsData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object met again at the same or a greater depth was already copied with at
                // least as much depth left, so that copy is returned as is.
                return (CommentsData) cachedObject.object;
            }
            unmanagedObject = (CommentsData) cachedObject.object;
            // Met at a shallower depth than before, the same copy object is refilled from here
            // with more depth left, and the recorded depth is lowered. Example: first met at depth
            // 2 and now at depth 1, the copy is redone with one more level available.
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_galroro_network_model_deals_CommentsDataRealmProxyInterface unmanagedCopy = (com_galroro_network_model_deals_CommentsDataRealmProxyInterface) unmanagedObject;
        com_galroro_network_model_deals_CommentsDataRealmProxyInterface realmSource = (com_galroro_network_model_deals_CommentsDataRealmProxyInterface) realmObject;
        // Scalars are copied directly; no depth applies to them.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$contentHtml(realmSource.realmGet$contentHtml());

        // Deep copy of user
        unmanagedCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$createdAtInMillis(realmSource.realmGet$createdAtInMillis());

        // Deep copy of topic
        unmanagedCopy.realmSet$topic(com_galroro_network_model_deals_TopicRealmProxy.createDetachedCopy(realmSource.realmGet$topic(), currentDepth + 1, maxDepth, cache));

        // Deep copy of forum
        unmanagedCopy.realmSet$forum(com_galroro_network_model_deals_ForumRealmProxy.createDetachedCopy(realmSource.realmGet$forum(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$voteValue(realmSource.realmGet$voteValue());

        // Deep copy of blockquote
        unmanagedCopy.realmSet$blockquote(com_galroro_network_model_deals_BlockQuoteRealmProxy.createDetachedCopy(realmSource.realmGet$blockquote(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$newTopic(realmSource.realmGet$newTopic());
        unmanagedCopy.realmSet$approvedFlag(realmSource.realmGet$approvedFlag());
        unmanagedCopy.realmSet$unapprovedPostMessage(realmSource.realmGet$unapprovedPostMessage());
        unmanagedCopy.realmSet$isCurrentUserAllowToEdit(realmSource.realmGet$isCurrentUserAllowToEdit());

        // Deep copy of topReactions
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null instead of empty. Example: with maxDepth 0, the
            // top-level copy has null topReactions, reacted and childComments, and its single
            // links are null as well.
            unmanagedCopy.realmSet$topReactions(null);
        } else {
            // Below the limit each item is copied at currentDepth + 1 and appended in order; an
            // item that comes back null is still appended.
            RealmList<Reaction> managedtopReactionsList = (RealmList<Reaction>) realmSource.realmGet$topReactions();
            RealmList<Reaction> unmanagedtopReactionsList = new RealmList<Reaction>();
            unmanagedCopy.realmSet$topReactions(unmanagedtopReactionsList);
            int nextDepth = currentDepth + 1;
            int size = managedtopReactionsList.size();
            for (int i = 0; i < size; i++) {
                // Items pass through the shared cache, so a Reaction that appears in both
                // topReactions and reacted maps to one unmanaged copy.
                Reaction item = com_galroro_network_model_ReactionRealmProxy.createDetachedCopy(managedtopReactionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtopReactionsList.add(item);
            }
        }

        // Deep copy of reacted
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$reacted(null);
        } else {
            RealmList<Reaction> managedreactedList = (RealmList<Reaction>) realmSource.realmGet$reacted();
            RealmList<Reaction> unmanagedreactedList = new RealmList<Reaction>();
            unmanagedCopy.realmSet$reacted(unmanagedreactedList);
            int nextDepth = currentDepth + 1;
            int size = managedreactedList.size();
            for (int i = 0; i < size; i++) {
                Reaction item = com_galroro_network_model_ReactionRealmProxy.createDetachedCopy(managedreactedList.get(i), nextDepth, maxDepth, cache);
                unmanagedreactedList.add(item);
            }
        }

        unmanagedCopy.realmSet$isTopComment(realmSource.realmGet$isTopComment());
        unmanagedCopy.realmSet$userPost(realmSource.realmGet$userPost());
        unmanagedCopy.realmSet$recentPost(realmSource.realmGet$recentPost());
        unmanagedCopy.realmSet$follow(realmSource.realmGet$follow());
        unmanagedCopy.realmSet$childCommentsCount(realmSource.realmGet$childCommentsCount());
        unmanagedCopy.realmSet$parentPostId(realmSource.realmGet$parentPostId());
        unmanagedCopy.realmSet$balanceRepliesCount(realmSource.realmGet$balanceRepliesCount());
        unmanagedCopy.realmSet$reactionsCount(realmSource.realmGet$reactionsCount());
        unmanagedCopy.realmSet$deletedFlag(realmSource.realmGet$deletedFlag());
        unmanagedCopy.realmSet$viewFullConversation(realmSource.realmGet$viewFullConversation());

        // Deep copy of parentPost
        unmanagedCopy.realmSet$parentPost(com_galroro_network_model_deals_CommentsDataRealmProxy.createDetachedCopy(realmSource.realmGet$parentPost(), currentDepth + 1, maxDepth, cache));

        // Deep copy of fatherUser
        unmanagedCopy.realmSet$fatherUser(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(realmSource.realmGet$fatherUser(), currentDepth + 1, maxDepth, cache));

        // Deep copy of childComments
        if (currentDepth == maxDepth) {
            // The childComments list follows the same depth rule, so at maxDepth it is set to null
            // rather than to an empty list.
            unmanagedCopy.realmSet$childComments(null);
        } else {
            RealmList<CommentsData> managedchildCommentsList = (RealmList<CommentsData>) realmSource.realmGet$childComments();
            RealmList<CommentsData> unmanagedchildCommentsList = new RealmList<CommentsData>();
            unmanagedCopy.realmSet$childComments(unmanagedchildCommentsList);
            int nextDepth = currentDepth + 1;
            int size = managedchildCommentsList.size();
            for (int i = 0; i < size; i++) {
                CommentsData item = com_galroro_network_model_deals_CommentsDataRealmProxy.createDetachedCopy(managedchildCommentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildCommentsList.add(item);
            }
        }

        unmanagedCopy.realmSet$userDisplayTitle(realmSource.realmGet$userDisplayTitle());
        unmanagedCopy.realmSet$userDisplayTitleIcon(realmSource.realmGet$userDisplayTitleIcon());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject and returns the same managed proxy.
     * All columns are collected in one OsObjectBuilder; related objects are copied or updated with
     * update forced to true.
     */
    static CommentsData update(Realm realm, CommentsDataColumnInfo columnInfo, CommentsData realmObject, CommentsData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_galroro_network_model_deals_CommentsDataRealmProxyInterface realmObjectTarget = (com_galroro_network_model_deals_CommentsDataRealmProxyInterface) realmObject;
        final com_galroro_network_model_deals_CommentsDataRealmProxyInterface realmObjectSource = (com_galroro_network_model_deals_CommentsDataRealmProxyInterface) newObject;
        Table table = realm.getTable(CommentsData.class);
        // The builder receives every column, id included, and applies them all at once at the end
        // instead of through the proxy's setters.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.scoreColKey, realmObjectSource.realmGet$score());
        builder.addString(columnInfo.contentColKey, realmObjectSource.realmGet$content());
        builder.addString(columnInfo.contentHtmlColKey, realmObjectSource.realmGet$contentHtml());

        com.galroro.network.model.deals.User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            // A null link in the source is added as a null value, so the existing link on the row
            // is cleared.
            builder.addNull(columnInfo.userColKey);
        } else {
            com.galroro.network.model.deals.User cacheuser = (com.galroro.network.model.deals.User) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userColKey, cacheuser);
            } else {
                // Related objects are always copied or updated with true here, whatever update
                // flag the outer call received, so an existing User with the same id is
                // overwritten.
                builder.addObject(columnInfo.userColKey, com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.deals.User.class), userObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.createdAtInMillisColKey, realmObjectSource.realmGet$createdAtInMillis());

        Topic topicObj = realmObjectSource.realmGet$topic();
        if (topicObj == null) {
            builder.addNull(columnInfo.topicColKey);
        } else {
            Topic cachetopic = (Topic) cache.get(topicObj);
            if (cachetopic != null) {
                builder.addObject(columnInfo.topicColKey, cachetopic);
            } else {
                builder.addObject(columnInfo.topicColKey, com_galroro_network_model_deals_TopicRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_TopicRealmProxy.TopicColumnInfo) realm.getSchema().getColumnInfo(Topic.class), topicObj, true, cache, flags));
            }
        }

        Forum forumObj = realmObjectSource.realmGet$forum();
        if (forumObj == null) {
            builder.addNull(columnInfo.forumColKey);
        } else {
            Forum cacheforum = (Forum) cache.get(forumObj);
            if (cacheforum != null) {
                builder.addObject(columnInfo.forumColKey, cacheforum);
            } else {
                builder.addObject(columnInfo.forumColKey, com_galroro_network_model_deals_ForumRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_ForumRealmProxy.ForumColumnInfo) realm.getSchema().getColumnInfo(Forum.class), forumObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.voteValueColKey, realmObjectSource.realmGet$voteValue());

        BlockQuote blockquoteObj = realmObjectSource.realmGet$blockquote();
        if (blockquoteObj == null) {
            builder.addNull(columnInfo.blockquoteColKey);
        } else {
            BlockQuote cacheblockquote = (BlockQuote) cache.get(blockquoteObj);
            if (cacheblockquote != null) {
                builder.addObject(columnInfo.blockquoteColKey, cacheblockquote);
            } else {
                builder.addObject(columnInfo.blockquoteColKey, com_galroro_network_model_deals_BlockQuoteRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_BlockQuoteRealmProxy.BlockQuoteColumnInfo) realm.getSchema().getColumnInfo(BlockQuote.class), blockquoteObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.newTopicColKey, realmObjectSource.realmGet$newTopic());
        builder.addBoolean(columnInfo.approvedFlagColKey, realmObjectSource.realmGet$approvedFlag());
        builder.addString(columnInfo.unapprovedPostMessageColKey, realmObjectSource.realmGet$unapprovedPostMessage());
        builder.addBoolean(columnInfo.isCurrentUserAllowToEditColKey, realmObjectSource.realmGet$isCurrentUserAllowToEdit());

        RealmList<Reaction> topReactionsList = realmObjectSource.realmGet$topReactions();
        if (topReactionsList != null) {
            RealmList<Reaction> topReactionsManagedCopy = new RealmList<Reaction>();
            for (int i = 0; i < topReactionsList.size(); i++) {
                Reaction topReactionsItem = topReactionsList.get(i);
                Reaction cachetopReactions = (Reaction) cache.get(topReactionsItem);
                if (cachetopReactions != null) {
                    topReactionsManagedCopy.add(cachetopReactions);
                } else {
                    topReactionsManagedCopy.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReactionRealmProxy.ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), topReactionsItem, true, cache, flags));
                }
            }
            // The managed copy list replaces the row's whole topReactions list when the builder is
            // applied.
            builder.addObjectList(columnInfo.topReactionsColKey, topReactionsManagedCopy);
        } else {
            // A null source list is replaced by an empty list, so the stored list ends up empty
            // rather than left as it was.
            builder.addObjectList(columnInfo.topReactionsColKey, new RealmList<Reaction>());
        }

        RealmList<Reaction> reactedList = realmObjectSource.realmGet$reacted();
        if (reactedList != null) {
            RealmList<Reaction> reactedManagedCopy = new RealmList<Reaction>();
            for (int i = 0; i < reactedList.size(); i++) {
                Reaction reactedItem = reactedList.get(i);
                Reaction cachereacted = (Reaction) cache.get(reactedItem);
                if (cachereacted != null) {
                    reactedManagedCopy.add(cachereacted);
                } else {
                    reactedManagedCopy.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReactionRealmProxy.ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), reactedItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.reactedColKey, reactedManagedCopy);
        } else {
            builder.addObjectList(columnInfo.reactedColKey, new RealmList<Reaction>());
        }

        builder.addBoolean(columnInfo.isTopCommentColKey, realmObjectSource.realmGet$isTopComment());
        builder.addInteger(columnInfo.userPostColKey, realmObjectSource.realmGet$userPost());
        builder.addInteger(columnInfo.recentPostColKey, realmObjectSource.realmGet$recentPost());
        builder.addBoolean(columnInfo.followColKey, realmObjectSource.realmGet$follow());
        builder.addInteger(columnInfo.childCommentsCountColKey, realmObjectSource.realmGet$childCommentsCount());
        builder.addInteger(columnInfo.parentPostIdColKey, realmObjectSource.realmGet$parentPostId());
        builder.addInteger(columnInfo.balanceRepliesCountColKey, realmObjectSource.realmGet$balanceRepliesCount());
        builder.addInteger(columnInfo.reactionsCountColKey, realmObjectSource.realmGet$reactionsCount());
        builder.addBoolean(columnInfo.deletedFlagColKey, realmObjectSource.realmGet$deletedFlag());
        builder.addBoolean(columnInfo.viewFullConversationColKey, realmObjectSource.realmGet$viewFullConversation());

        CommentsData parentPostObj = realmObjectSource.realmGet$parentPost();
        if (parentPostObj == null) {
            builder.addNull(columnInfo.parentPostColKey);
        } else {
            CommentsData cacheparentPost = (CommentsData) cache.get(parentPostObj);
            if (cacheparentPost != null) {
                builder.addObject(columnInfo.parentPostColKey, cacheparentPost);
            } else {
                // A parent comment not yet cached is copied or updated through this class, so a
                // chain of parents is updated recursively.
                builder.addObject(columnInfo.parentPostColKey, com_galroro_network_model_deals_CommentsDataRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo) realm.getSchema().getColumnInfo(CommentsData.class), parentPostObj, true, cache, flags));
            }
        }

        com.galroro.network.model.deals.User fatherUserObj = realmObjectSource.realmGet$fatherUser();
        if (fatherUserObj == null) {
            builder.addNull(columnInfo.fatherUserColKey);
        } else {
            com.galroro.network.model.deals.User cachefatherUser = (com.galroro.network.model.deals.User) cache.get(fatherUserObj);
            if (cachefatherUser != null) {
                builder.addObject(columnInfo.fatherUserColKey, cachefatherUser);
            } else {
                builder.addObject(columnInfo.fatherUserColKey, com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.deals.User.class), fatherUserObj, true, cache, flags));
            }
        }

        RealmList<CommentsData> childCommentsList = realmObjectSource.realmGet$childComments();
        if (childCommentsList != null) {
            RealmList<CommentsData> childCommentsManagedCopy = new RealmList<CommentsData>();
            for (int i = 0; i < childCommentsList.size(); i++) {
                CommentsData childCommentsItem = childCommentsList.get(i);
                CommentsData cachechildComments = (CommentsData) cache.get(childCommentsItem);
                if (cachechildComments != null) {
                    childCommentsManagedCopy.add(cachechildComments);
                } else {
                    childCommentsManagedCopy.add(com_galroro_network_model_deals_CommentsDataRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo) realm.getSchema().getColumnInfo(CommentsData.class), childCommentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.childCommentsColKey, childCommentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.childCommentsColKey, new RealmList<CommentsData>());
        }

        builder.addString(columnInfo.userDisplayTitleColKey, realmObjectSource.realmGet$userDisplayTitle());
        builder.addString(columnInfo.userDisplayTitleIconColKey, realmObjectSource.realmGet$userDisplayTitleIcon());

        // Applies all gathered values to the existing object in one step; nothing set in the
        // builder reaches the row before this call.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned, now reading the updated row; newObject itself is left
        // unmanaged.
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
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds in each part multiplied by 31; a null path or table name counts
        // as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its high and low halves. Example: key 5
        // gives 5 ^ 0 = 5, while key 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 2^32, which
        // narrows to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof, so an unmanaged CommentsData never equals a proxy,
        // even one holding the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_galroro_network_model_deals_CommentsDataRealmProxy aCommentsData = (com_galroro_network_model_deals_CommentsDataRealmProxy)o;

        BaseRealm otherRealm = aCommentsData.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();

        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Different file paths mean different Realms, so equal object keys in each would still
        // name different rows.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }

        // A frozen and a live proxy for the same row compare unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        // Proxies read at different versions of the same file compare unequal, even for the same
        // row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCommentsData.proxyState.getRow$realm().getTable().getName();

        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) {
            return false;
        }

        // Identical Realm and table leave the object key as the last check; matching keys mean the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != aCommentsData.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
