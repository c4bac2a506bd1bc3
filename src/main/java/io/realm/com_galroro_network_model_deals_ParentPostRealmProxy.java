/*
 * Backs the ParentPost model with a row in a Realm table. Each realmGet$/realmSet$ accessor reads
 * or writes one column of the row held in proxyState, using column keys resolved once into
 * ParentPostColumnInfo. Static helpers move data into the database along four routes: JSON objects
 * and JSON streams, copyOrUpdate with copy and update for object graphs, the bulk insert and
 * insertOrUpdate writers that work on raw table keys, and createDetachedCopy for the way back out
 * into plain objects. Linked User, Topic, Forum, BlockQuote and Reaction objects are handed to
 * their own proxy classes, and identity caches passed down each call keep shared or cyclic
 * children from being written twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Reaction;
import com.galroro.network.model.deals.BlockQuote;
import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.deals.ParentPost;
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
 * Subclasses the model so code that holds a ParentPost can be given a managed object. The
 * realmGet$/realmSet$ accessors are overridden to go through the database row instead of Java
 * fields, and construction depends on a thread-local object context that the static creators set
 * just before calling new and clear right after.
 */
public class com_galroro_network_model_deals_ParentPostRealmProxy extends ParentPost
    implements RealmObjectProxy, com_galroro_network_model_deals_ParentPostRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * instead of rebuilding the schema description for each caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Caches the numeric column key for each of the 21 ParentPost properties, so accessors and
     * writers never look a column up by name on every read or write.
     */
    static final class ParentPostColumnInfo extends ColumnInfo {
        /**
         * Key of the integer primary-key column; the update and insert paths use it to find an
         * existing row by id.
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
        long deletedFlagColKey;

        /**
         * The 21 passed to super equals the number of addColumnDetails calls below, one per
         * property, each mapping the Java field name to a column of the same name.
         */
        ParentPostColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // The class is looked up by the name ParentPost, so the schema passed in must contain
            // that class or no keys can be resolved.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ParentPost");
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
            this.deletedFlagColKey = addColumnDetails("deletedFlag", "deletedFlag", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass records the mutability flag, then
         * copy(src, this) fills in all 21 key fields.
         */
        ParentPostColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ParentPostColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ParentPostColumnInfo src = (ParentPostColumnInfo) rawSrc;
            final ParentPostColumnInfo dst = (ParentPostColumnInfo) rawDst;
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
            dst.deletedFlagColKey = src.deletedFlagColKey;
        }
    }

    /**
     * Filled in by realm$injectObjectContext; both stay null until then, and every accessor
     * dereferences them.
     */
    private ParentPostColumnInfo columnInfo;
    private ProxyState<ParentPost> proxyState;
    /**
     * Lazily built list views, cached so repeated reads of the same list field return one
     * RealmList instance bound to this row.
     */
    private RealmList<Reaction> topReactionsRealmList;
    private RealmList<Reaction> reactedRealmList;

    /**
     * By the time this body runs, proxyState must already have been set through
     * realm$injectObjectContext, or this call throws NullPointerException. Marking construction as
     * finished switches every setter from default-value mode to normal writes.
     */
    com_galroro_network_model_deals_ParentPostRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is ignored, so state that is already injected is never replaced by
        // whatever context happens to be current later.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so construction has to happen on the same thread that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ParentPostColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ParentPost>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Integers are stored as 64-bit values and the cast keeps the low 32 bits: a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field and can only be changed before object has been added to a Realm.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreColKey);
    }

    @Override
    public void realmSet$score(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Goes through row.getTable() with the object key instead of row.setLong so the write
            // can carry the default flag.
            row.getTable().setLong(columnInfo.scoreColKey, row.getObjectKey(), value, true);
            return;
        }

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
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the column and any other value replaces the stored
        // string.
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
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        // Passes false for accepting defaults, the same flag the setters here read during
        // construction, together with an empty excluded-field list.
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userColKey);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this
                // realm before any link is stored.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction nothing copies an unmanaged object, so the value must already be
        // managed by this realm or checkValidObject rejects it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
        } else {
            proxyState.checkValidObject(value);
            // A link is stored as the target row's object key, read from the value's own proxy
            // state.
            proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public long realmGet$createdAtInMillis() {
        proxyState.getRealm$realm().checkIfValid();
        // createdAtInMillis is stored as a full 64-bit value, so unlike the int fields no
        // narrowing cast is applied.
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
            if (proxyState.getExcludeFields$realm().contains("topic")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.topicColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.topicColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.topicColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.topicColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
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
            if (proxyState.getExcludeFields$realm().contains("forum")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.forumColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.forumColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.forumColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.forumColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$voteValue() {
        proxyState.getRealm$realm().checkIfValid();
        // voteValue is narrowed from 64 to 32 bits in the same way as score.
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
            if (proxyState.getExcludeFields$realm().contains("blockquote")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.blockquoteColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.blockquoteColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.blockquoteColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.blockquoteColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public boolean realmGet$newTopic() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean columns here are declared required in the schema, so getBoolean has no null
        // case to report.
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
            // getModelList returns the native list for this row and column; it is wrapped once and
            // cached so every caller shares one view.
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
            if (proxyState.getExcludeFields$realm().contains("topReactions")) {
                return;
            }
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

        // The list is written in place. When the sizes match, each slot is overwritten with
        // setRow; otherwise the native list is emptied and refilled. For example, 3 stored items
        // and a 3-item value give three setRow calls, while a 2-item value gives removeAll and
        // then two addRow calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topReactionsColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reaction item = value.get(i);
                // Each element must be a valid managed object of this realm; an unmanaged element
                // makes checkValidObject throw after the earlier slots have already been written.
                proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value ends the call here with the stored list emptied.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reaction item = value.get(i);
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getObjectKey());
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
            if (proxyState.getExcludeFields$realm().contains("reacted")) {
                return;
            }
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
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reaction item = value.get(i);
                proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reaction item = value.get(i);
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getObjectKey());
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

    /*package*/ static com_galroro_network_model_deals_ParentPostRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Sets the thread-local context for the constructor to read, then clears it so a later
        // construction on this thread cannot pick up this row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means field initializers on the new proxy are not written to the row, so the
        // stored values survive being wrapped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ParentPost.class), false, Collections.<String>emptyList());
        com_galroro_network_model_deals_ParentPostRealmProxy obj = new com_galroro_network_model_deals_ParentPostRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ParentPost createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 6 covers the six link and list fields that can be excluded below: user,
        // topic, forum, blockquote, topReactions and reacted.
        final List<String> excludeFields = new ArrayList<String>(6);
        com_galroro_network_model_deals_ParentPostRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ParentPost.class);
            ParentPostColumnInfo columnInfo = (ParentPostColumnInfo) realm.getSchema().getColumnInfo(ParentPost.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A null id leaves rowIndex at NO_MATCH, so the update path falls through to creating
            // a new object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The finally block clears the context even if construction fails, so a stale
                    // row never reaches later constructions on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ParentPost.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galroro_network_model_deals_ParentPostRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Link and list fields present in the JSON are excluded from default assignment during
        // creation: their setters return early for excluded names, and the JSON values are written
        // right after.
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
            // The primary key has to be supplied at creation. A missing key throws, while an
            // explicit JSON null passes null to createObjectInternal as the key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // true accepts default values from field initializers for every field not
                    // listed in excludeFields.
                    obj = (io.realm.com_galroro_network_model_deals_ParentPostRealmProxy) realm.createObjectInternal(ParentPost.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galroro_network_model_deals_ParentPostRealmProxy) realm.createObjectInternal(ParentPost.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Required field: a JSON null throws for this field, but any fields applied before it stay
        // written.
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                obj.realmSet$score((int) json.getInt("score"));
            }
        }
        // Nullable string: a JSON null clears the column.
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
                // Nested objects go through the linked type's own JSON import with the same update
                // flag, and the object it returns is then linked.
                User userObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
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
        // obj was created with topic excluded, so this is the only write that sets the link.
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
                // The managed list is cleared and refilled in JSON order; each element is created
                // or updated by Reaction's JSON import before being appended.
                obj.realmGet$topReactions().clear();
                JSONArray array = json.getJSONArray("topReactions");
                for (int i = 0; i < array.length(); i++) {
                    Reaction item = com_galroro_network_model_ReactionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$topReactions().add(item);
                }
            }
        }
        if (json.has("reacted")) {
            if (json.isNull("reacted")) {
                obj.realmSet$reacted(null);
            } else {
                // Same clear-and-refill handling as topReactions, applied to the reacted list.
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
        if (json.has("deletedFlag")) {
            if (json.isNull("deletedFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deletedFlag' to null.");
            } else {
                obj.realmSet$deletedFlag((boolean) json.getBoolean("deletedFlag"));
            }
        }
        // obj is a proxy bound to the found or newly created row in both paths.
        return obj;
    }

    @SuppressWarnings("cast")
    public static ParentPost createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ParentPost obj = new ParentPost();
        final com_galroro_network_model_deals_ParentPostRealmProxyInterface objProxy = (com_galroro_network_model_deals_ParentPostRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek checks for null before reading; the null is consumed with skipValue before
                // the throw, so the reader is already past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // hasId records that the key was seen; it is checked only after endObject.
                hasId = true;
            } else if (name.equals("score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                } else {
                    objProxy.realmSet$score((int) reader.nextInt());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                } else {
                    objProxy.realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("contentHtml")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contentHtml(null);
                } else {
                    objProxy.realmSet$contentHtml((String) reader.nextString());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user(null);
                } else {
                    // The nested object is read from the same reader, which advances past the
                    // whole sub-object.
                    User userObj = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user(userObj);
                }
            } else if (name.equals("createdAtInMillis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
                } else {
                    objProxy.realmSet$createdAtInMillis((long) reader.nextLong());
                }
            } else if (name.equals("topic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$topic(null);
                } else {
                    Topic topicObj = com_galroro_network_model_deals_TopicRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$topic(topicObj);
                }
            } else if (name.equals("forum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$forum(null);
                } else {
                    Forum forumObj = com_galroro_network_model_deals_ForumRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$forum(forumObj);
                }
            } else if (name.equals("voteValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
                } else {
                    objProxy.realmSet$voteValue((int) reader.nextInt());
                }
            } else if (name.equals("blockquote")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$blockquote(null);
                } else {
                    BlockQuote blockquoteObj = com_galroro_network_model_deals_BlockQuoteRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$blockquote(blockquoteObj);
                }
            } else if (name.equals("newTopic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newTopic' to null.");
                } else {
                    objProxy.realmSet$newTopic((boolean) reader.nextBoolean());
                }
            } else if (name.equals("approvedFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'approvedFlag' to null.");
                } else {
                    objProxy.realmSet$approvedFlag((boolean) reader.nextBoolean());
                }
            } else if (name.equals("unapprovedPostMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unapprovedPostMessage(null);
                } else {
                    objProxy.realmSet$unapprovedPostMessage((String) reader.nextString());
                }
            } else if (name.equals("isCurrentUserAllowToEdit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserAllowToEdit' to null.");
                } else {
                    objProxy.realmSet$isCurrentUserAllowToEdit((boolean) reader.nextBoolean());
                }
            } else if (name.equals("topReactions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$topReactions(null);
                } else {
                    // A fresh empty list is set before the array is read, and each element, parsed
                    // by Reaction's stream reader, is appended in stream order.
                    objProxy.realmSet$topReactions(new RealmList<Reaction>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed as a Reaction from the same reader until
                        // hasNext reports the end of the array.
                        Reaction item = com_galroro_network_model_ReactionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$topReactions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reacted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reacted(null);
                } else {
                    objProxy.realmSet$reacted(new RealmList<Reaction>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Reaction item = com_galroro_network_model_ReactionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$reacted().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isTopComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTopComment' to null.");
                } else {
                    objProxy.realmSet$isTopComment((boolean) reader.nextBoolean());
                }
            } else if (name.equals("userPost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userPost' to null.");
                } else {
                    objProxy.realmSet$userPost((long) reader.nextLong());
                }
            } else if (name.equals("recentPost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recentPost' to null.");
                } else {
                    objProxy.realmSet$recentPost((long) reader.nextLong());
                }
            } else if (name.equals("follow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'follow' to null.");
                } else {
                    objProxy.realmSet$follow((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deletedFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deletedFlag' to null.");
                } else {
                    objProxy.realmSet$deletedFlag((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped, including nested objects or arrays, so extra JSON
                // keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is detected only after the whole object has been consumed.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate inserts or updates by id, which is why an object without an id is
        // rejected above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed ParentPost for object. An object already managed by a realm with the same
     * path comes back unchanged, one from a realm on another thread is rejected, and one already
     * handled in this pass comes from cache. Otherwise update decides between overwriting the row
     * with the same id and creating a new row.
     */
    public static ParentPost copyOrUpdate(Realm realm, ParentPostColumnInfo columnInfo, ParentPost object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied in the same way as unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Each Realm instance is bound to one thread, so an object from another thread's
            // instance is refused rather than read here.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different path means a different database file, so the object is
            // copied in.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results for the whole pass, so shared or
        // cyclic links are not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ParentPost) cachedRealmObject;
        }

        ParentPost realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ParentPost.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks the source object's id up in the primary-key column.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            // No row has this id, so the call falls back to copy, which creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set so the proxy constructed next binds to the found row, and
                    // the finally block clears it whether or not construction succeeds.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galroro_network_model_deals_ParentPostRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is passed on to copy so that linked objects are still copied or updated according
        // to the caller's choice.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object and then wires up its links. All plain fields go into one
     * builder call, the new proxy is cached, and only then are links and lists resolved, so a
     * cycle back to newObject finds the cached proxy instead of recursing forever.
     */
    public static ParentPost copy(Realm realm, ParentPostColumnInfo columnInfo, ParentPost newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ParentPost) cachedRealmObject;
        }

        ParentPost realmObjectSource = newObject;

        Table table = realm.getTable(ParentPost.class);
        // flags carries the caller's import options through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields go in first; links are set once the row exists.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.scoreColKey, realmObjectSource.realmGet$score());
        builder.addString(columnInfo.contentColKey, realmObjectSource.realmGet$content());
        builder.addString(columnInfo.contentHtmlColKey, realmObjectSource.realmGet$contentHtml());
        builder.addInteger(columnInfo.createdAtInMillisColKey, realmObjectSource.realmGet$createdAtInMillis());
        builder.addInteger(columnInfo.voteValueColKey, realmObjectSource.realmGet$voteValue());
        builder.addBoolean(columnInfo.newTopicColKey, realmObjectSource.realmGet$newTopic());
        builder.addBoolean(columnInfo.approvedFlagColKey, realmObjectSource.realmGet$approvedFlag());
        builder.addString(columnInfo.unapprovedPostMessageColKey, realmObjectSource.realmGet$unapprovedPostMessage());
        builder.addBoolean(columnInfo.isCurrentUserAllowToEditColKey, realmObjectSource.realmGet$isCurrentUserAllowToEdit());
        builder.addBoolean(columnInfo.isTopCommentColKey, realmObjectSource.realmGet$isTopComment());
        builder.addInteger(columnInfo.userPostColKey, realmObjectSource.realmGet$userPost());
        builder.addInteger(columnInfo.recentPostColKey, realmObjectSource.realmGet$recentPost());
        builder.addBoolean(columnInfo.followColKey, realmObjectSource.realmGet$follow());
        builder.addBoolean(columnInfo.deletedFlagColKey, realmObjectSource.realmGet$deletedFlag());

        // createNewObject inserts the row; newProxyInstance wraps it without applying defaults.
        com_galroro_network_model_deals_ParentPostRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            // Construction has finished by now, so setting null goes through the normal setter
            // path and clears the link.
            realmObjectCopy.realmSet$user(null);
        } else {
            // A linked object already copied in this pass is reused; otherwise User's copyOrUpdate
            // handles it with the same update flag and cache.
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, update, cache, flags));
            }
        }

        Topic topicObj = realmObjectSource.realmGet$topic();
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

        Forum forumObj = realmObjectSource.realmGet$forum();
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

        BlockQuote blockquoteObj = realmObjectSource.realmGet$blockquote();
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

        RealmList<Reaction> topReactionsList = realmObjectSource.realmGet$topReactions();
        // A null source list leaves the new row's list as it was created.
        if (topReactionsList != null) {
            RealmList<Reaction> topReactionsRealmList = realmObjectCopy.realmGet$topReactions();
            topReactionsRealmList.clear();
            // Elements are appended one at a time through the live list, each taken from cache or
            // copied through Reaction's copyOrUpdate.
            for (int i = 0; i < topReactionsList.size(); i++) {
                Reaction item = topReactionsList.get(i);
                Reaction cacheitem = (Reaction) cache.get(item);
                if (cacheitem != null) {
                    topReactionsRealmList.add(cacheitem);
                } else {
                    topReactionsRealmList.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReactionRealmProxy.ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), item, update, cache, flags));
                }
            }
        }

        // The reacted list is copied the same way as topReactions.
        RealmList<Reaction> reactedList = realmObjectSource.realmGet$reacted();
        if (reactedList != null) {
            RealmList<Reaction> reactedRealmList = realmObjectCopy.realmGet$reacted();
            reactedRealmList.clear();
            for (int i = 0; i < reactedList.size(); i++) {
                Reaction item = reactedList.get(i);
                Reaction cacheitem = (Reaction) cache.get(item);
                if (cacheitem != null) {
                    reactedRealmList.add(cacheitem);
                } else {
                    reactedRealmList.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReactionRealmProxy.ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites an existing row from newObject. A builder gathers every column, including links
     * and lists, and updateExistingTopLevelObject writes them to the row matched by id; the
     * realmObject passed in, already bound to that row, is returned. Linked objects are always
     * resolved with update set to true, and a null list is written as an empty list, so the stored
     * list is emptied.
     */
    static ParentPost update(Realm realm, ParentPostColumnInfo columnInfo, ParentPost realmObject, ParentPost newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ParentPost realmObjectSource = newObject;
        Table table = realm.getTable(ParentPost.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.scoreColKey, realmObjectSource.realmGet$score());
        builder.addString(columnInfo.contentColKey, realmObjectSource.realmGet$content());
        builder.addString(columnInfo.contentHtmlColKey, realmObjectSource.realmGet$contentHtml());

        User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            // A null link is written as null, clearing any link the row held before.
            builder.addNull(columnInfo.userColKey);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userColKey, cacheuser);
            } else {
                builder.addObject(columnInfo.userColKey, com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, true, cache, flags));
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
            // Linked Reactions are collected into a plain RealmList first, because the builder
            // takes the whole list in one call.
            RealmList<Reaction> topReactionsManagedCopy = new RealmList<Reaction>();
            for (int i = 0; i < topReactionsList.size(); i++) {
                Reaction item = topReactionsList.get(i);
                Reaction cacheitem = (Reaction) cache.get(item);
                if (cacheitem != null) {
                    topReactionsManagedCopy.add(cacheitem);
                } else {
                    topReactionsManagedCopy.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReactionRealmProxy.ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.topReactionsColKey, topReactionsManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored one.
            builder.addObjectList(columnInfo.topReactionsColKey, new RealmList<Reaction>());
        }

        RealmList<Reaction> reactedList = realmObjectSource.realmGet$reacted();
        if (reactedList != null) {
            RealmList<Reaction> reactedManagedCopy = new RealmList<Reaction>();
            for (int i = 0; i < reactedList.size(); i++) {
                Reaction item = reactedList.get(i);
                Reaction cacheitem = (Reaction) cache.get(item);
                if (cacheitem != null) {
                    reactedManagedCopy.add(cacheitem);
                } else {
                    reactedManagedCopy.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReactionRealmProxy.ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), item, true, cache, flags));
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
        builder.addBoolean(columnInfo.deletedFlagColKey, realmObjectSource.realmGet$deletedFlag());

        // The collected values are written to the row whose primary key matches the id added
        // above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Fast insert of one object: writes columns through native table calls without creating
     * proxies, and returns the new row's object key. It fails if a row with the same id already
     * exists. Because the row is fresh, null strings and null links are simply not written, and
     * lists are only appended to.
     */
    public static long insert(Realm realm, ParentPost object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm is not inserted again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ParentPost.class);
        // The native pointer lets column writes go straight to the table without Row objects.
        long tableNativePtr = table.getNativePtr();
        ParentPostColumnInfo columnInfo = (ParentPostColumnInfo) realm.getSchema().getColumnInfo(ParentPost.class);
        long pkColumnKey = columnInfo.idColKey;
        // Boxed only so it can be passed to the duplicate-key exception.
        Integer primaryKeyValue = object.realmGet$id();
        // Searches for the id among existing rows; a match means the object is a duplicate.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set, so the writes that follow only fill the
            // other columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // throwDuplicatePrimaryKeyException throws, so a duplicate never reaches the cache.put
            // below.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a cycle back to this object reuses this key
        // instead of inserting again.
        cache.put(object, rowIndex);
        // The trailing false marks each write as a normal value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, object.realmGet$score(), false);
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
        }
        String realmGet$contentHtml = object.realmGet$contentHtml();
        if (realmGet$contentHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColKey, rowIndex, realmGet$contentHtml, false);
        }

        User userObj = object.realmGet$user();
        if (userObj != null) {
            // cache holds the object keys of everything written in this pass; on a miss the User
            // is inserted first and its new key is used.
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, rowIndex, object.realmGet$createdAtInMillis(), false);

        Topic topicObj = object.realmGet$topic();
        if (topicObj != null) {
            Long cachetopic = cache.get(topicObj);
            if (cachetopic == null) {
                cachetopic = com_galroro_network_model_deals_TopicRealmProxy.insert(realm, topicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topicColKey, rowIndex, cachetopic, false);
        }

        Forum forumObj = object.realmGet$forum();
        if (forumObj != null) {
            Long cacheforum = cache.get(forumObj);
            if (cacheforum == null) {
                cacheforum = com_galroro_network_model_deals_ForumRealmProxy.insert(realm, forumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forumColKey, rowIndex, cacheforum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, rowIndex, object.realmGet$voteValue(), false);

        BlockQuote blockquoteObj = object.realmGet$blockquote();
        if (blockquoteObj != null) {
            Long cacheblockquote = cache.get(blockquoteObj);
            if (cacheblockquote == null) {
                cacheblockquote = com_galroro_network_model_deals_BlockQuoteRealmProxy.insert(realm, blockquoteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.blockquoteColKey, rowIndex, cacheblockquote, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newTopicColKey, rowIndex, object.realmGet$newTopic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedFlagColKey, rowIndex, object.realmGet$approvedFlag(), false);
        String realmGet$unapprovedPostMessage = object.realmGet$unapprovedPostMessage();
        if (realmGet$unapprovedPostMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unapprovedPostMessageColKey, rowIndex, realmGet$unapprovedPostMessage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditColKey, rowIndex, object.realmGet$isCurrentUserAllowToEdit(), false);

        RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
        if (topReactionsList != null) {
            // An OsList view over the new row's list column; keys are appended in source order.
            OsList topReactionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topReactionsColKey);
            for (Reaction topReactionsItem : topReactionsList) {
                Long cacheItemIndextopReactions = cache.get(topReactionsItem);
                if (cacheItemIndextopReactions == null) {
                    cacheItemIndextopReactions = com_galroro_network_model_ReactionRealmProxy.insert(realm, topReactionsItem, cache);
                }
                topReactionsOsList.addRow(cacheItemIndextopReactions);
            }
        }

        RealmList<Reaction> reactedList = object.realmGet$reacted();
        if (reactedList != null) {
            OsList reactedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reactedColKey);
            for (Reaction reactedItem : reactedList) {
                Long cacheItemIndexreacted = cache.get(reactedItem);
                if (cacheItemIndexreacted == null) {
                    cacheItemIndexreacted = com_galroro_network_model_ReactionRealmProxy.insert(realm, reactedItem, cache);
                }
                reactedOsList.addRow(cacheItemIndexreacted);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopCommentColKey, rowIndex, object.realmGet$isTopComment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userPostColKey, rowIndex, object.realmGet$userPost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recentPostColKey, rowIndex, object.realmGet$recentPost(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.followColKey, rowIndex, object.realmGet$follow(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedFlagColKey, rowIndex, object.realmGet$deletedFlag(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and primary-key column are looked up once, and
     * every object from the iterator is then written the same way. Objects already in cache are
     * skipped, and objects managed by this realm only have their key recorded. A duplicate id
     * throws and stops the loop partway.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ParentPost.class);
        long tableNativePtr = table.getNativePtr();
        ParentPostColumnInfo columnInfo = (ParentPostColumnInfo) realm.getSchema().getColumnInfo(ParentPost.class);
        long pkColumnKey = columnInfo.idColKey;
        ParentPost object = null;
        while (objects.hasNext()) {
            object = (ParentPost) objects.next();
            // Skips objects written earlier in this pass, for example the same instance appearing
            // twice in the iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, object.realmGet$score(), false);
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
                }
                String realmGet$contentHtml = object.realmGet$contentHtml();
                if (realmGet$contentHtml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColKey, rowIndex, realmGet$contentHtml, false);
                }

                User userObj = object.realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, rowIndex, object.realmGet$createdAtInMillis(), false);

                Topic topicObj = object.realmGet$topic();
                if (topicObj != null) {
                    Long cachetopic = cache.get(topicObj);
                    if (cachetopic == null) {
                        cachetopic = com_galroro_network_model_deals_TopicRealmProxy.insert(realm, topicObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.topicColKey, rowIndex, cachetopic, false);
                }

                Forum forumObj = object.realmGet$forum();
                if (forumObj != null) {
                    Long cacheforum = cache.get(forumObj);
                    if (cacheforum == null) {
                        cacheforum = com_galroro_network_model_deals_ForumRealmProxy.insert(realm, forumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.forumColKey, rowIndex, cacheforum, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, rowIndex, object.realmGet$voteValue(), false);

                BlockQuote blockquoteObj = object.realmGet$blockquote();
                if (blockquoteObj != null) {
                    Long cacheblockquote = cache.get(blockquoteObj);
                    if (cacheblockquote == null) {
                        cacheblockquote = com_galroro_network_model_deals_BlockQuoteRealmProxy.insert(realm, blockquoteObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.blockquoteColKey, rowIndex, cacheblockquote, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.newTopicColKey, rowIndex, object.realmGet$newTopic(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedFlagColKey, rowIndex, object.realmGet$approvedFlag(), false);
                String realmGet$unapprovedPostMessage = object.realmGet$unapprovedPostMessage();
                if (realmGet$unapprovedPostMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unapprovedPostMessageColKey, rowIndex, realmGet$unapprovedPostMessage, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditColKey, rowIndex, object.realmGet$isCurrentUserAllowToEdit(), false);

                RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
                if (topReactionsList != null) {
                    OsList topReactionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topReactionsColKey);
                    for (Reaction topReactionsItem : topReactionsList) {
                        Long cacheItemIndextopReactions = cache.get(topReactionsItem);
                        if (cacheItemIndextopReactions == null) {
                            cacheItemIndextopReactions = com_galroro_network_model_ReactionRealmProxy.insert(realm, topReactionsItem, cache);
                        }
                        topReactionsOsList.addRow(cacheItemIndextopReactions);
                    }
                }

                RealmList<Reaction> reactedList = object.realmGet$reacted();
                if (reactedList != null) {
                    OsList reactedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reactedColKey);
                    for (Reaction reactedItem : reactedList) {
                        Long cacheItemIndexreacted = cache.get(reactedItem);
                        if (cacheItemIndexreacted == null) {
                            cacheItemIndexreacted = com_galroro_network_model_ReactionRealmProxy.insert(realm, reactedItem, cache);
                        }
                        reactedOsList.addRow(cacheItemIndexreacted);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopCommentColKey, rowIndex, object.realmGet$isTopComment(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userPostColKey, rowIndex, object.realmGet$userPost(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recentPostColKey, rowIndex, object.realmGet$recentPost(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.followColKey, rowIndex, object.realmGet$follow(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedFlagColKey, rowIndex, object.realmGet$deletedFlag(), false);
            }
        }
    }

    /**
     * Like insert, but a matching id reuses the existing row instead of throwing, so every column
     * is written: null strings are stored as null, null links are cleared and lists are
     * reconciled, leaving no old values behind.
     */
    public static long insertOrUpdate(Realm realm, ParentPost object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ParentPost.class);
        long tableNativePtr = table.getNativePtr();
        ParentPostColumnInfo columnInfo = (ParentPostColumnInfo) realm.getSchema().getColumnInfo(ParentPost.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row has this id.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, object.realmGet$score(), false);
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
        } else {
            // Written as an explicit null so that an existing row's old text does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
        }
        String realmGet$contentHtml = object.realmGet$contentHtml();
        if (realmGet$contentHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColKey, rowIndex, realmGet$contentHtml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentHtmlColKey, rowIndex, false);
        }

        User userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        } else {
            // Clears any link the existing row may already hold.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, rowIndex, object.realmGet$createdAtInMillis(), false);

        Topic topicObj = object.realmGet$topic();
        if (topicObj != null) {
            Long cachetopic = cache.get(topicObj);
            if (cachetopic == null) {
                cachetopic = com_galroro_network_model_deals_TopicRealmProxy.insertOrUpdate(realm, topicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topicColKey, rowIndex, cachetopic, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.topicColKey, rowIndex);
        }

        Forum forumObj = object.realmGet$forum();
        if (forumObj != null) {
            Long cacheforum = cache.get(forumObj);
            if (cacheforum == null) {
                cacheforum = com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, forumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forumColKey, rowIndex, cacheforum, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.forumColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, rowIndex, object.realmGet$voteValue(), false);

        BlockQuote blockquoteObj = object.realmGet$blockquote();
        if (blockquoteObj != null) {
            Long cacheblockquote = cache.get(blockquoteObj);
            if (cacheblockquote == null) {
                cacheblockquote = com_galroro_network_model_deals_BlockQuoteRealmProxy.insertOrUpdate(realm, blockquoteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.blockquoteColKey, rowIndex, cacheblockquote, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.blockquoteColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newTopicColKey, rowIndex, object.realmGet$newTopic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedFlagColKey, rowIndex, object.realmGet$approvedFlag(), false);
        String realmGet$unapprovedPostMessage = object.realmGet$unapprovedPostMessage();
        if (realmGet$unapprovedPostMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unapprovedPostMessageColKey, rowIndex, realmGet$unapprovedPostMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unapprovedPostMessageColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditColKey, rowIndex, object.realmGet$isCurrentUserAllowToEdit(), false);

        // Lists are reconciled against what the row already holds; a null source list empties the
        // stored one.
        OsList topReactionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topReactionsColKey);
        RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
        // Example: a stored list of 2 keys and a source of 2 items gives two setRow calls; a
        // source of 5 items gives removeAll and then five addRow calls.
        if (topReactionsList != null && topReactionsList.size() == topReactionsOsList.size()) {
            // For lists of equal lengths we're able to just overwrite the values
            int objects = topReactionsList.size();
            for (int i = 0; i < objects; i++) {
                Reaction topReactionsItem = topReactionsList.get(i);
                Long cacheItemIndextopReactions = cache.get(topReactionsItem);
                if (cacheItemIndextopReactions == null) {
                    cacheItemIndextopReactions = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                }
                topReactionsOsList.setRow(i, cacheItemIndextopReactions);
            }
        } else {
            // Otherwise we have to clear the list and re-populate.
            topReactionsOsList.removeAll();
            if (topReactionsList != null) {
                for (Reaction topReactionsItem : topReactionsList) {
                    Long cacheItemIndextopReactions = cache.get(topReactionsItem);
                    if (cacheItemIndextopReactions == null) {
                        cacheItemIndextopReactions = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                    }
                    topReactionsOsList.addRow(cacheItemIndextopReactions);
                }
            }
        }

        // Same reconciliation for the reacted list.
        OsList reactedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reactedColKey);
        RealmList<Reaction> reactedList = object.realmGet$reacted();
        if (reactedList != null && reactedList.size() == reactedOsList.size()) {
            // For lists of equal lengths we're able to just overwrite the values
            int objects = reactedList.size();
            for (int i = 0; i < objects; i++) {
                Reaction reactedItem = reactedList.get(i);
                Long cacheItemIndexreacted = cache.get(reactedItem);
                if (cacheItemIndexreacted == null) {
                    cacheItemIndexreacted = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                }
                reactedOsList.setRow(i, cacheItemIndexreacted);
            }
        } else {
            // Otherwise we have to clear the list and re-populate.
            reactedOsList.removeAll();
            if (reactedList != null) {
                for (Reaction reactedItem : reactedList) {
                    Long cacheItemIndexreacted = cache.get(reactedItem);
                    if (cacheItemIndexreacted == null) {
                        cacheItemIndexreacted = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                    }
                    reactedOsList.addRow(cacheItemIndexreacted);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopCommentColKey, rowIndex, object.realmGet$isTopComment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userPostColKey, rowIndex, object.realmGet$userPost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recentPostColKey, rowIndex, object.realmGet$recentPost(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.followColKey, rowIndex, object.realmGet$follow(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedFlagColKey, rowIndex, object.realmGet$deletedFlag(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps. The table and column keys are
     * looked up once for the whole iterator, and objects already in cache or already managed by
     * this realm are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ParentPost.class);
        long tableNativePtr = table.getNativePtr();
        ParentPostColumnInfo columnInfo = (ParentPostColumnInfo) realm.getSchema().getColumnInfo(ParentPost.class);
        long pkColumnKey = columnInfo.idColKey;
        ParentPost object = null;
        while (objects.hasNext()) {
            object = (ParentPost) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Existing rows are reused, so a repeated id in the iterator updates that row
                // again unless that object is already in cache.
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, object.realmGet$score(), false);
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
                }
                String realmGet$contentHtml = object.realmGet$contentHtml();
                if (realmGet$contentHtml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColKey, rowIndex, realmGet$contentHtml, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentHtmlColKey, rowIndex, false);
                }

                User userObj = object.realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColKey, rowIndex, object.realmGet$createdAtInMillis(), false);

                Topic topicObj = object.realmGet$topic();
                if (topicObj != null) {
                    Long cachetopic = cache.get(topicObj);
                    if (cachetopic == null) {
                        cachetopic = com_galroro_network_model_deals_TopicRealmProxy.insertOrUpdate(realm, topicObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.topicColKey, rowIndex, cachetopic, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.topicColKey, rowIndex);
                }

                Forum forumObj = object.realmGet$forum();
                if (forumObj != null) {
                    Long cacheforum = cache.get(forumObj);
                    if (cacheforum == null) {
                        cacheforum = com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, forumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.forumColKey, rowIndex, cacheforum, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.forumColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColKey, rowIndex, object.realmGet$voteValue(), false);

                BlockQuote blockquoteObj = object.realmGet$blockquote();
                if (blockquoteObj != null) {
                    Long cacheblockquote = cache.get(blockquoteObj);
                    if (cacheblockquote == null) {
                        cacheblockquote = com_galroro_network_model_deals_BlockQuoteRealmProxy.insertOrUpdate(realm, blockquoteObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.blockquoteColKey, rowIndex, cacheblockquote, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.blockquoteColKey, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.newTopicColKey, rowIndex, object.realmGet$newTopic(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedFlagColKey, rowIndex, object.realmGet$approvedFlag(), false);
                String realmGet$unapprovedPostMessage = object.realmGet$unapprovedPostMessage();
                if (realmGet$unapprovedPostMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unapprovedPostMessageColKey, rowIndex, realmGet$unapprovedPostMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unapprovedPostMessageColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditColKey, rowIndex, object.realmGet$isCurrentUserAllowToEdit(), false);

                // Same in-place or clear-and-refill reconciliation as the single-object form, run
                // for each object in turn.
                OsList topReactionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topReactionsColKey);
                RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
                if (topReactionsList != null && topReactionsList.size() == topReactionsOsList.size()) {
                    // For lists of equal lengths we're able to just overwrite the values
                    int size = topReactionsList.size();
                    for (int i = 0; i < size; i++) {
                        Reaction topReactionsItem = topReactionsList.get(i);
                        Long cacheItemIndextopReactions = cache.get(topReactionsItem);
                        if (cacheItemIndextopReactions == null) {
                            cacheItemIndextopReactions = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                        }
                        topReactionsOsList.setRow(i, cacheItemIndextopReactions);
                    }
                } else {
                    // Otherwise we have to clear the list and re-populate.
                    topReactionsOsList.removeAll();
                    if (topReactionsList != null) {
                        for (Reaction topReactionsItem : topReactionsList) {
                            Long cacheItemIndextopReactions = cache.get(topReactionsItem);
                            if (cacheItemIndextopReactions == null) {
                                cacheItemIndextopReactions = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                            }
                            topReactionsOsList.addRow(cacheItemIndextopReactions);
                        }
                    }
                }

                OsList reactedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reactedColKey);
                RealmList<Reaction> reactedList = object.realmGet$reacted();
                if (reactedList != null && reactedList.size() == reactedOsList.size()) {
                    // For lists of equal lengths we're able to just overwrite the values
                    int size = reactedList.size();
                    for (int i = 0; i < size; i++) {
                        Reaction reactedItem = reactedList.get(i);
                        Long cacheItemIndexreacted = cache.get(reactedItem);
                        if (cacheItemIndexreacted == null) {
                            cacheItemIndexreacted = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                        }
                        reactedOsList.setRow(i, cacheItemIndexreacted);
                    }
                } else {
                    // Otherwise we have to clear the list and re-populate.
                    reactedOsList.removeAll();
                    if (reactedList != null) {
                        for (Reaction reactedItem : reactedList) {
                            Long cacheItemIndexreacted = cache.get(reactedItem);
                            if (cacheItemIndexreacted == null) {
                                cacheItemIndexreacted = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                            }
                            reactedOsList.addRow(cacheItemIndexreacted);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopCommentColKey, rowIndex, object.realmGet$isTopComment(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userPostColKey, rowIndex, object.realmGet$userPost(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recentPostColKey, rowIndex, object.realmGet$recentPost(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.followColKey, rowIndex, object.realmGet$follow(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedFlagColKey, rowIndex, object.realmGet$deletedFlag(), false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged ParentPost from a managed one, following links up to maxDepth
     * levels. Each link and list element is copied by its own proxy at currentDepth + 1, and a
     * call beyond maxDepth returns null, so with maxDepth 0 the copy keeps every plain field but
     * has null links and null lists. cache maps each managed object to its copy and to the
     * shallowest depth it was reached at.
     */
    public static ParentPost createDetachedCopy(ParentPost realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source yields null, which is also how empty links come back through the recursive
        // calls.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ParentPost unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                // Object is already in the cache at the same or a shallower depth. Just return it.
                return (ParentPost) cachedObject.object;
            }
            // Object is reached again closer to the root. Refill it at the new depth.
            unmanagedObject = (ParentPost) cachedObject.object;
            // Lowering minDepth and refilling lets a later, shallower visit copy links that an
            // earlier, deeper visit had cut off. Example: an object first reached at depth 3 with
            // maxDepth 3 gets null links; reached again at depth 1, it is refilled with links down
            // to depth 3.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ParentPost();
            // Cached before its fields are copied, so a cycle back to this object returns the same
            // copy rather than recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ParentPost realmObjectSource = (ParentPost) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ParentPost realmObjectCopy = unmanagedObject;

        // realmObjectCopy is a plain ParentPost, not a proxy, so this call does not go through the
        // proxy's primary-key guard.
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$score(realmObjectSource.realmGet$score());
        realmObjectCopy.realmSet$content(realmObjectSource.realmGet$content());
        realmObjectCopy.realmSet$contentHtml(realmObjectSource.realmGet$contentHtml());
        realmObjectCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(realmObjectSource.realmGet$user(), currentDepth + 1, maxDepth, cache));
        realmObjectCopy.realmSet$createdAtInMillis(realmObjectSource.realmGet$createdAtInMillis());
        realmObjectCopy.realmSet$topic(com_galroro_network_model_deals_TopicRealmProxy.createDetachedCopy(realmObjectSource.realmGet$topic(), currentDepth + 1, maxDepth, cache));
        realmObjectCopy.realmSet$forum(com_galroro_network_model_deals_ForumRealmProxy.createDetachedCopy(realmObjectSource.realmGet$forum(), currentDepth + 1, maxDepth, cache));
        realmObjectCopy.realmSet$voteValue(realmObjectSource.realmGet$voteValue());
        realmObjectCopy.realmSet$blockquote(com_galroro_network_model_deals_BlockQuoteRealmProxy.createDetachedCopy(realmObjectSource.realmGet$blockquote(), currentDepth + 1, maxDepth, cache));
        realmObjectCopy.realmSet$newTopic(realmObjectSource.realmGet$newTopic());
        realmObjectCopy.realmSet$approvedFlag(realmObjectSource.realmGet$approvedFlag());
        realmObjectCopy.realmSet$unapprovedPostMessage(realmObjectSource.realmGet$unapprovedPostMessage());
        realmObjectCopy.realmSet$isCurrentUserAllowToEdit(realmObjectSource.realmGet$isCurrentUserAllowToEdit());

        // At the depth limit both lists are set to null rather than to empty lists; below it, each
        // element is detached at the next depth.
        if (currentDepth == maxDepth) {
            realmObjectCopy.realmSet$topReactions(null);
        } else {
            RealmList<Reaction> realmGet$topReactions = realmObjectSource.realmGet$topReactions();
            RealmList<Reaction> managedtopReactionsList = new RealmList<Reaction>();
            realmObjectCopy.realmSet$topReactions(managedtopReactionsList);
            int nextDepth = currentDepth + 1;
            int size = realmGet$topReactions.size();
            for (int i = 0; i < size; i++) {
                Reaction item = realmGet$topReactions.get(i);
                managedtopReactionsList.add(com_galroro_network_model_ReactionRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            realmObjectCopy.realmSet$reacted(null);
        } else {
            RealmList<Reaction> realmGet$reacted = realmObjectSource.realmGet$reacted();
            RealmList<Reaction> managedreactedList = new RealmList<Reaction>();
            realmObjectCopy.realmSet$reacted(managedreactedList);
            int nextDepth = currentDepth + 1;
            int size = realmGet$reacted.size();
            for (int i = 0; i < size; i++) {
                Reaction item = realmGet$reacted.get(i);
                managedreactedList.add(com_galroro_network_model_ReactionRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }

        realmObjectCopy.realmSet$isTopComment(realmObjectSource.realmGet$isTopComment());
        realmObjectCopy.realmSet$userPost(realmObjectSource.realmGet$userPost());
        realmObjectCopy.realmSet$recentPost(realmObjectSource.realmGet$recentPost());
        realmObjectCopy.realmSet$follow(realmObjectSource.realmGet$follow());
        realmObjectCopy.realmSet$deletedFlag(realmObjectSource.realmGet$deletedFlag());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check: a plain ParentPost is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_deals_ParentPostRealmProxy aparentPost = (com_galroro_network_model_deals_ParentPostRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aparentPost.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Path comparison that tolerates null: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions may show different snapshots of the row, so such proxies are not
        // treated as equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aparentPost.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same key within the same table identifies the same row.
        if (proxyState.getRow$realm().getObjectKey() != aparentPost.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves: for key 5 the term
        // is 5, and for key 4294967296 it is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns the same class name that the schema description and column lookup use.
     */
    public static String getSimpleClassName() {
        return "ParentPost";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ParentPost";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 21 equals the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ParentPost", false, 21, 0);
        // The three booleans mark primary key, indexed and required: id is the required primary
        // key, the string columns are optional, and the other scalar columns are required.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "score", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contentHtml", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class; OBJECT holds a single link and LIST holds an
        // ordered list of links.
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "User");
        builder.addPersistedProperty("", "createdAtInMillis", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "topic", RealmFieldType.OBJECT, "Topic");
        builder.addPersistedLinkProperty("", "forum", RealmFieldType.OBJECT, "Forum");
        builder.addPersistedProperty("", "voteValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "blockquote", RealmFieldType.OBJECT, "BlockQuote");
        builder.addPersistedProperty("", "newTopic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "approvedFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "unapprovedPostMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCurrentUserAllowToEdit", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "topReactions", RealmFieldType.LIST, "Reaction");
        builder.addPersistedLinkProperty("", "reacted", RealmFieldType.LIST, "Reaction");
        builder.addPersistedProperty("", "isTopComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "userPost", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "recentPost", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "follow", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deletedFlag", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys are read from whichever schema is passed in, which must contain a ParentPost
     * entry.
     */
    public static ParentPostColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ParentPostColumnInfo(schemaInfo);
    }
}
