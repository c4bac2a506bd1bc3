/*
 * Backs the Conversations model with a Realm table row: a proxy subclass whose getters and setters
 * read and write four columns (a nullable string primary key conversationId, links to a
 * RecipientUser and a LastMessage, and a required boolean unreadConversation) through the column
 * keys held in ConversationsColumnInfo. Static helpers move data into the Realm: JSON objects and
 * streams become rows, and unmanaged objects are copied or merged by primary key. The insert and
 * insertOrUpdate paths write through native table calls, with a cache that maps each source object
 * to its row so shared or cyclic links are written once. createDetachedCopy goes the other way and
 * builds unmanaged copies down to a chosen depth. A proxy works only after its state is taken from
 * the thread-local BaseRealm.objectContext, which the creation paths here set just before the
 * constructor runs and clear afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

@SuppressWarnings("all")
public class com_galroro_network_model_chat_ConversationsRealmProxy extends com.galroro.network.model.chat.Conversations
    implements RealmObjectProxy, com_galroro_network_model_chat_ConversationsRealmProxyInterface {

    /**
     * Holds the native column key of each of the four persisted properties, resolved by name
     * against the "Conversations" object schema; every accessor and static helper addresses
     * columns through these keys rather than by property name.
     */
    static final class ConversationsColumnInfo extends ColumnInfo {
        long conversationIdColKey;
        long recipientUserColKey;
        long lastMessageColKey;
        long unreadConversationColKey;

        /**
         * Resolves each key from the live schema of the opened Realm. The size passed to super
         * matches the four addColumnDetails calls below, so a new property needs both a new call
         * and a larger size.
         */
        ConversationsColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Conversations");
            this.conversationIdColKey = addColumnDetails("conversationId", "conversationId", objectSchemaInfo);
            this.recipientUserColKey = addColumnDetails("recipientUser", "recipientUser", objectSchemaInfo);
            this.lastMessageColKey = addColumnDetails("lastMessage", "lastMessage", objectSchemaInfo);
            this.unreadConversationColKey = addColumnDetails("unreadConversation", "unreadConversation", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info, with the mutable flag handed to ColumnInfo,
         * and then fills the four keys from src through copy(src, this).
         */
        ConversationsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets ColumnInfo clone itself without knowing this subclass; the clone goes through the
         * copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConversationsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConversationsColumnInfo src = (ConversationsColumnInfo) rawSrc;
            final ConversationsColumnInfo dst = (ConversationsColumnInfo) rawDst;
            dst.conversationIdColKey = src.conversationIdColKey;
            dst.recipientUserColKey = src.recipientUserColKey;
            dst.lastMessageColKey = src.lastMessageColKey;
            dst.unreadConversationColKey = src.unreadConversationColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them without a null check.
     */
    private ConversationsColumnInfo columnInfo;
    private ProxyState<com.galroro.network.model.chat.Conversations> proxyState;

    /**
     * The body dereferences proxyState, so the object context must already have been injected when
     * it runs. Once construction is finished, setters stop taking their default-value branch and
     * write straight to the row.
     */
    com_galroro_network_model_chat_ConversationsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConversationsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.galroro.network.model.chat.Conversations>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$conversationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conversationIdColKey);
    }

    /**
     * Values offered while the proxy is being constructed are dropped, because the key is fixed
     * when the row is created. After construction the validity check runs and then the method
     * always throws, so a stored conversationId can never be changed through this setter.
     */
    public void realmSet$conversationId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'conversationId' cannot be changed after object was created.
        throw new io.realm.exceptions.RealmException("Primary key field 'conversationId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public com.galroro.network.model.chat.LastMessage realmGet$lastMessage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lastMessageColKey)) {
            return null;
        }
        return (com.galroro.network.model.chat.LastMessage) proxyState.getRealm$realm().get(com.galroro.network.model.chat.LastMessage.class, proxyState.getRow$realm().getLink(columnInfo.lastMessageColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$lastMessage(com.galroro.network.model.chat.LastMessage value) {
        // During construction the value counts as a model default. It is written only when the
        // context accepts defaults and "lastMessage" is not excluded. An unmanaged value is first
        // copied into this Realm, because a link can only point at a managed row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes "lastMessage" when the JSON carries it. That
            // way a default link set by the model is not copied into the Realm only to be
            // overwritten by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("lastMessage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lastMessageColKey);
            } else {
                proxyState.checkValidObject(value);
                // The final argument marks this write as a default value; the target's object key
                // comes from its own proxy state.
                row.getTable().setLink(columnInfo.lastMessageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction an unmanaged value is not copied in. checkValidObject vets the
            // target before its object key is stored, and null clears the link.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.lastMessageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.lastMessageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public com.galroro.network.model.chat.RecipientUser realmGet$recipientUser() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.recipientUserColKey)) {
            return null;
        }
        return (com.galroro.network.model.chat.RecipientUser) proxyState.getRealm$realm().get(com.galroro.network.model.chat.RecipientUser.class, proxyState.getRow$realm().getLink(columnInfo.recipientUserColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$recipientUser(com.galroro.network.model.chat.RecipientUser value) {
        // Mirrors the lastMessage setter exactly, with "recipientUser" as the excluded-field name
        // and its own column key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recipientUser")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.recipientUserColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.recipientUserColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.recipientUserColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.recipientUserColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$unreadConversation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.unreadConversationColKey);
    }

    public void realmSet$unreadConversation(boolean value) {
        // There is no excluded-field check here, because only link fields are ever put into
        // excludeFields by the JSON path. During construction the write is marked as a default
        // value and is skipped when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.unreadConversationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.unreadConversationColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: 4 persisted properties and 0 computed ones.
     * conversationId is the primary key and is not required, so it may be null, which is why
     * lookups below also search for a null key. unreadConversation is required, which is why a
     * JSON null for it throws.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Conversations", false, 4, 0);
        builder.addPersistedProperty("", "conversationId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("", "recipientUser", RealmFieldType.OBJECT, "RecipientUser");
        builder.addPersistedLinkProperty("", "lastMessage", RealmFieldType.OBJECT, "LastMessage");
        builder.addPersistedProperty("", "unreadConversation", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is only valid for the Realm
     * that schema came from.
     */
    public static ConversationsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConversationsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Conversations";
    }

    /**
     * INTERNAL_CLASS_NAME matches the internal name used in the schema builder and in the column
     * lookups, and must change along with them.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Conversations";
    }

    @SuppressWarnings("cast")
    public static com.galroro.network.model.chat.Conversations createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        com.galroro.network.model.chat.Conversations obj = null;
        if (update) {
            Table table = realm.getTable(com.galroro.network.model.chat.Conversations.class);
            final ConversationsColumnInfo columnInfo = (ConversationsColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.chat.Conversations.class);
            long pkColumnKey = columnInfo.conversationIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. A JSON
            // object with no conversationId, in update mode, therefore looks up the row whose key
            // is null, and updates that row if one exists.
            if (json.isNull("conversationId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("conversationId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set only for the constructor, and it is cleared in finally so
                // that a failing constructor does not leave a stale row behind for the next proxy
                // made on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.galroro.network.model.chat.Conversations.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_galroro_network_model_chat_ConversationsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields that the JSON supplies are excluded from default values at creation;
            // they are filled from the JSON just below.
            if (json.has("recipientUser")) {
                excludeFields.add("recipientUser");
            }
            if (json.has("lastMessage")) {
                excludeFields.add("lastMessage");
            }
            if (json.has("conversationId")) {
                if (json.isNull("conversationId")) {
                    // Creates the row with the primary key already in place (null here) and
                    // accepts model defaults for every field that was not excluded.
                    obj = (io.realm.com_galroro_network_model_chat_ConversationsRealmProxy) realm.createObjectInternal(com.galroro.network.model.chat.Conversations.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galroro_network_model_chat_ConversationsRealmProxy) realm.createObjectInternal(com.galroro.network.model.chat.Conversations.class, json.getString("conversationId"), true, excludeFields);
                }
            } else {
                // This throw is reached only when no existing row was reused, so in update mode a
                // missing key is tolerated as long as a row with a null key exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'conversationId'.");
            }
        }
        final com_galroro_network_model_chat_ConversationsRealmProxyInterface objProxy = (com_galroro_network_model_chat_ConversationsRealmProxyInterface) obj;
        // A nested JSON object is parsed by the linked class's own helper with the same update
        // flag. The object that comes back is managed, so the setter takes its post-construction
        // path and stores its key. An explicit JSON null clears the link, and an absent key leaves
        // the link untouched.
        if (json.has("recipientUser")) {
            if (json.isNull("recipientUser")) {
                objProxy.realmSet$recipientUser(null);
            } else {
                com.galroro.network.model.chat.RecipientUser recipientUserObj = com_galroro_network_model_chat_RecipientUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("recipientUser"), update);
                objProxy.realmSet$recipientUser(recipientUserObj);
            }
        }
        if (json.has("lastMessage")) {
            if (json.isNull("lastMessage")) {
                objProxy.realmSet$lastMessage(null);
            } else {
                com.galroro.network.model.chat.LastMessage lastMessageObj = com_galroro_network_model_chat_LastMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lastMessage"), update);
                objProxy.realmSet$lastMessage(lastMessageObj);
            }
        }
        // An absent key keeps whatever value the row already has, or its default on a new row. An
        // explicit null is rejected because the column is required.
        if (json.has("unreadConversation")) {
            if (json.isNull("unreadConversation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadConversation' to null.");
            } else {
                objProxy.realmSet$unreadConversation((boolean) json.getBoolean("unreadConversation"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.galroro.network.model.chat.Conversations createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final com.galroro.network.model.chat.Conversations obj = new com.galroro.network.model.chat.Conversations();
        final com_galroro_network_model_chat_ConversationsRealmProxyInterface objProxy = (com_galroro_network_model_chat_ConversationsRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasConversationId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("conversationId")) {
                // A null key is accepted and still counts as present, so {"conversationId":null}
                // passes the check after the loop.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversationId((String) reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue before moving on, or the
                    // reader would try to read it as the next property name.
                    reader.skipValue();
                    objProxy.realmSet$conversationId(null);
                }
                hasConversationId = true;
            } else if (name.equals("recipientUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested object is read from the same reader by the linked class's parser,
                    // which leaves the reader positioned at the next property of this object.
                    com.galroro.network.model.chat.RecipientUser recipientUserObj = com_galroro_network_model_chat_RecipientUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$recipientUser(recipientUserObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recipientUser(null);
                }
            } else if (name.equals("lastMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    com.galroro.network.model.chat.LastMessage lastMessageObj = com_galroro_network_model_chat_LastMessageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$lastMessage(lastMessageObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastMessage(null);
                }
            } else if (name.equals("unreadConversation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unreadConversation((boolean) reader.nextBoolean());
                } else {
                    // The null is consumed before throwing, so the reader is left on a clean token
                    // boundary when the exception reaches the caller.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadConversation' to null.");
                }
            } else {
                // Unknown property names are skipped together with their whole value, nested
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check waits until endObject, so the object is fully read even when it is about
        // to be rejected.
        if (!hasConversationId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'conversationId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static com.galroro.network.model.chat.Conversations copyOrUpdate(Realm realm, ConversationsColumnInfo columnInfo, com.galroro.network.model.chat.Conversations object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation, so an
        // object reached twice through links resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.galroro.network.model.chat.Conversations) cachedRealmObject;
        }

        RealmObjectProxy realmObjectCopy = null;
        boolean canUpdate = update;
        // With update on, the stored row is located by conversationId (a null key matches the row
        // with a null key). A miss turns the call into a plain copy; a hit wraps the found row in
        // a proxy for update.
        if (canUpdate) {
            Table table = realm.getTable(com.galroro.network.model.chat.Conversations.class);
            long pkColumnKey = columnInfo.conversationIdColKey;
            String value = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$conversationId();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_galroro_network_model_chat_ConversationsRealmProxy();
                    // The proxy is cached before update runs, so a link chain that leads back to
                    // this object resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, (com.galroro.network.model.chat.Conversations) realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    @SuppressWarnings("cast")
    public static com.galroro.network.model.chat.Conversations copy(Realm realm, ConversationsColumnInfo columnInfo,
            com.galroro.network.model.chat.Conversations newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.galroro.network.model.chat.Conversations) cachedRealmObject;
        }

        Table table = realm.getTable(com.galroro.network.model.chat.Conversations.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.conversationIdColKey, ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) newObject).realmGet$conversationId());
        builder.addBoolean(columnInfo.unreadConversationColKey, ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) newObject).realmGet$unreadConversation());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is made for the just-created row, and it is already past construction, so the
        // link setters below take their direct-write path.
        io.realm.com_galroro_network_model_chat_ConversationsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.galroro.network.model.chat.RecipientUser recipientUserObj = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) newObject).realmGet$recipientUser();
        // An absent link is cleared explicitly on the new row.
        if (recipientUserObj == null) {
            realmObjectCopy.realmSet$recipientUser(null);
        } else {
            com.galroro.network.model.chat.RecipientUser cachedrecipientUser = (com.galroro.network.model.chat.RecipientUser) cache.get(recipientUserObj);
            if (cachedrecipientUser != null) {
                realmObjectCopy.realmSet$recipientUser(cachedrecipientUser);
            } else {
                realmObjectCopy.realmSet$recipientUser(com_galroro_network_model_chat_RecipientUserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_RecipientUserRealmProxy.RecipientUserColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.chat.RecipientUser.class), recipientUserObj, update, cache, flags));
            }
        }

        // Same three cases as recipientUser: null clears the link, a cached proxy is reused, and
        // otherwise the LastMessage is copied or updated recursively.
        com.galroro.network.model.chat.LastMessage lastMessageObj = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) newObject).realmGet$lastMessage();
        if (lastMessageObj == null) {
            realmObjectCopy.realmSet$lastMessage(null);
        } else {
            com.galroro.network.model.chat.LastMessage cachedlastMessage = (com.galroro.network.model.chat.LastMessage) cache.get(lastMessageObj);
            if (cachedlastMessage != null) {
                realmObjectCopy.realmSet$lastMessage(cachedlastMessage);
            } else {
                realmObjectCopy.realmSet$lastMessage(com_galroro_network_model_chat_LastMessageRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_LastMessageRealmProxy.LastMessageColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.chat.LastMessage.class), lastMessageObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.galroro.network.model.chat.Conversations object, Map<RealmModel,Long> cache) {
        // Writes object straight through native table calls and returns the object key of its row.
        // A non-frozen object already managed by a Realm at this path just returns its own key and
        // writes nothing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.galroro.network.model.chat.Conversations.class);
        long tableNativePtr = table.getNativePtr();
        ConversationsColumnInfo columnInfo = (ConversationsColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.chat.Conversations.class);
        long pkColumnKey = columnInfo.conversationIdColKey;
        String primaryKeyValue = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$conversationId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A key that is not found creates a row with that key. A key that is found is passed to
        // throwDuplicatePrimaryKeyException, whereas insertOrUpdate reuses that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the links are followed, so a link that cycles back to this
        // object finds its key in the cache instead of inserting it again.
        cache.put(object, rowIndex);

        com.galroro.network.model.chat.RecipientUser recipientUserObj = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$recipientUser();
        // A linked object is inserted only if it is not cached yet. A null link writes nothing, so
        // the new row keeps the column's initial value; insertOrUpdate instead nullifies it
        // explicitly.
        if (recipientUserObj != null) {
            Long cacherecipientUser = cache.get(recipientUserObj);
            if (cacherecipientUser == null) {
                cacherecipientUser = com_galroro_network_model_chat_RecipientUserRealmProxy.insert(realm, recipientUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recipientUserColKey, rowIndex, cacherecipientUser, false);
        }

        com.galroro.network.model.chat.LastMessage lastMessageObj = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$lastMessage();
        if (lastMessageObj != null) {
            Long cachelastMessage = cache.get(lastMessageObj);
            if (cachelastMessage == null) {
                cachelastMessage = com_galroro_network_model_chat_LastMessageRealmProxy.insert(realm, lastMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, cachelastMessage, false);
        }
        // The final false on each native setter marks a normal write rather than a default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadConversationColKey, rowIndex, ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$unreadConversation(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table pointer and column keys are looked up once before the loop. An object already
        // in the cache, for example one inserted earlier as a link target, is skipped entirely.
        Table table = realm.getTable(com.galroro.network.model.chat.Conversations.class);
        long tableNativePtr = table.getNativePtr();
        ConversationsColumnInfo columnInfo = (ConversationsColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.chat.Conversations.class);
        long pkColumnKey = columnInfo.conversationIdColKey;
        com.galroro.network.model.chat.Conversations object = null;
        while (objects.hasNext()) {
            object = (com.galroro.network.model.chat.Conversations) objects.next();
            if(!cache.containsKey(object)) {
                // An object already managed by a Realm at this path is not written; only its
                // existing object key is recorded, so later links to it resolve.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$conversationId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                com.galroro.network.model.chat.RecipientUser recipientUserObj = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$recipientUser();
                if (recipientUserObj != null) {
                    Long cacherecipientUser = cache.get(recipientUserObj);
                    if (cacherecipientUser == null) {
                        cacherecipientUser = com_galroro_network_model_chat_RecipientUserRealmProxy.insert(realm, recipientUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.recipientUserColKey, rowIndex, cacherecipientUser, false);
                }

                com.galroro.network.model.chat.LastMessage lastMessageObj = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$lastMessage();
                if (lastMessageObj != null) {
                    Long cachelastMessage = cache.get(lastMessageObj);
                    if (cachelastMessage == null) {
                        cachelastMessage = com_galroro_network_model_chat_LastMessageRealmProxy.insert(realm, lastMessageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, cachelastMessage, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadConversationColKey, rowIndex, ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$unreadConversation(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.galroro.network.model.chat.Conversations object, Map<RealmModel,Long> cache) {
        // Same shape as insert, except that a found key reuses that row and its fields are
        // overwritten, and null links are cleared so the row matches the object. Nested objects
        // also go through insertOrUpdate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.galroro.network.model.chat.Conversations.class);
        long tableNativePtr = table.getNativePtr();
        ConversationsColumnInfo columnInfo = (ConversationsColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.chat.Conversations.class);
        long pkColumnKey = columnInfo.conversationIdColKey;
        String primaryKeyValue = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$conversationId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // With no match, a row is created. With a match, the found row is written over in place
        // and no duplicate-key error is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        com.galroro.network.model.chat.RecipientUser recipientUserObj = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$recipientUser();
        if (recipientUserObj != null) {
            Long cacherecipientUser = cache.get(recipientUserObj);
            if (cacherecipientUser == null) {
                cacherecipientUser = com_galroro_network_model_chat_RecipientUserRealmProxy.insertOrUpdate(realm, recipientUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recipientUserColKey, rowIndex, cacherecipientUser, false);
        } else {
            // The link is cleared explicitly here because a reused row may still point at an older
            // target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recipientUserColKey, rowIndex);
        }

        com.galroro.network.model.chat.LastMessage lastMessageObj = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$lastMessage();
        if (lastMessageObj != null) {
            Long cachelastMessage = cache.get(lastMessageObj);
            if (cachelastMessage == null) {
                cachelastMessage = com_galroro_network_model_chat_LastMessageRealmProxy.insertOrUpdate(realm, lastMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, cachelastMessage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadConversationColKey, rowIndex, ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$unreadConversation(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Iterator form of insertOrUpdate, with the same skip rules as the iterator form of insert
        // and the same overwrite-and-nullify rules for each object as the single-object
        // insertOrUpdate.
        Table table = realm.getTable(com.galroro.network.model.chat.Conversations.class);
        long tableNativePtr = table.getNativePtr();
        ConversationsColumnInfo columnInfo = (ConversationsColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.chat.Conversations.class);
        long pkColumnKey = columnInfo.conversationIdColKey;
        com.galroro.network.model.chat.Conversations object = null;
        while (objects.hasNext()) {
            object = (com.galroro.network.model.chat.Conversations) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$conversationId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                com.galroro.network.model.chat.RecipientUser recipientUserObj = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$recipientUser();
                if (recipientUserObj != null) {
                    Long cacherecipientUser = cache.get(recipientUserObj);
                    if (cacherecipientUser == null) {
                        cacherecipientUser = com_galroro_network_model_chat_RecipientUserRealmProxy.insertOrUpdate(realm, recipientUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.recipientUserColKey, rowIndex, cacherecipientUser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.recipientUserColKey, rowIndex);
                }

                com.galroro.network.model.chat.LastMessage lastMessageObj = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$lastMessage();
                if (lastMessageObj != null) {
                    Long cachelastMessage = cache.get(lastMessageObj);
                    if (cachelastMessage == null) {
                        cachelastMessage = com_galroro_network_model_chat_LastMessageRealmProxy.insertOrUpdate(realm, lastMessageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, cachelastMessage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.unreadConversationColKey, rowIndex, ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) object).realmGet$unreadConversation(), false);
            }
        }
    }

    public static com.galroro.network.model.chat.Conversations createDetachedCopy(com.galroro.network.model.chat.Conversations realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy that follows links only to maxDepth. For example, with maxDepth
        // 1 the Conversations is copied at depth 0, its RecipientUser and LastMessage at depth 1,
        // and their own links at depth 2 come back null. A null object also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.galroro.network.model.chat.Conversations unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.galroro.network.model.chat.Conversations();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same depth or shallower is returned as it is. An
            // object reached at a shallower depth than before is refilled, with minDepth lowered,
            // so its links now go one level deeper; for example, an object first met at depth 2
            // and then at depth 1 is filled again from depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.galroro.network.model.chat.Conversations) cachedObject.object;
            }
            unmanagedObject = (com.galroro.network.model.chat.Conversations) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_galroro_network_model_chat_ConversationsRealmProxyInterface unmanagedCopy = (com_galroro_network_model_chat_ConversationsRealmProxyInterface) unmanagedObject;
        com_galroro_network_model_chat_ConversationsRealmProxyInterface realmSource = (com_galroro_network_model_chat_ConversationsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // This is the unmanaged model's setter, so setting the primary key here is allowed, unlike
        // on a proxy.
        unmanagedCopy.realmSet$conversationId(realmSource.realmGet$conversationId());

        // Deep copy of recipientUser
        unmanagedCopy.realmSet$recipientUser(com_galroro_network_model_chat_RecipientUserRealmProxy.createDetachedCopy(realmSource.realmGet$recipientUser(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lastMessage
        unmanagedCopy.realmSet$lastMessage(com_galroro_network_model_chat_LastMessageRealmProxy.createDetachedCopy(realmSource.realmGet$lastMessage(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$unreadConversation(realmSource.realmGet$unreadConversation());
        return unmanagedObject;
    }

    static com.galroro.network.model.chat.Conversations update(Realm realm, ConversationsColumnInfo columnInfo,
            com.galroro.network.model.chat.Conversations realmObject,
            com.galroro.network.model.chat.Conversations newObject,
            Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.getTable(com.galroro.network.model.chat.Conversations.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.conversationIdColKey, ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) newObject).realmGet$conversationId());

        // Add all "object reference" fields
        com.galroro.network.model.chat.RecipientUser recipientUserObj = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) newObject).realmGet$recipientUser();
        if (recipientUserObj == null) {
            builder.addNull(columnInfo.recipientUserColKey);
        } else {
            com.galroro.network.model.chat.RecipientUser cachedrecipientUser = (com.galroro.network.model.chat.RecipientUser) cache.get(recipientUserObj);
            if (cachedrecipientUser != null) {
                builder.addObject(columnInfo.recipientUserColKey, cachedrecipientUser);
            } else {
                builder.addObject(columnInfo.recipientUserColKey, com_galroro_network_model_chat_RecipientUserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_RecipientUserRealmProxy.RecipientUserColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.chat.RecipientUser.class), recipientUserObj, true, cache, flags));
            }
        }
        com.galroro.network.model.chat.LastMessage lastMessageObj = ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) newObject).realmGet$lastMessage();
        if (lastMessageObj == null) {
            builder.addNull(columnInfo.lastMessageColKey);
        } else {
            com.galroro.network.model.chat.LastMessage cachedlastMessage = (com.galroro.network.model.chat.LastMessage) cache.get(lastMessageObj);
            if (cachedlastMessage != null) {
                builder.addObject(columnInfo.lastMessageColKey, cachedlastMessage);
            } else {
                builder.addObject(columnInfo.lastMessageColKey, com_galroro_network_model_chat_LastMessageRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_LastMessageRealmProxy.LastMessageColumnInfo) realm.getSchema().getColumnInfo(com.galroro.network.model.chat.LastMessage.class), lastMessageObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.unreadConversationColKey, ((com_galroro_network_model_chat_ConversationsRealmProxyInterface) newObject).realmGet$unreadConversation());

        // All values collected in the builder are written in one step to the existing object that
        // has this primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Conversations = proxy[");
        stringBuilder.append("{conversationId:");
        stringBuilder.append(realmGet$conversationId() != null ? realmGet$conversationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientUser:");
        stringBuilder.append(realmGet$recipientUser() != null ? "RecipientUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessage:");
        stringBuilder.append(realmGet$lastMessage() != null ? "LastMessage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadConversation:");
        stringBuilder.append(realmGet$unreadConversation());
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
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the 64-bit object key into an int, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Binds a new proxy to the given row by setting the thread-local context just for the
     * constructor call and clearing it afterwards; copy uses this for freshly created rows.
     */
    static io.realm.com_galroro_network_model_chat_ConversationsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.galroro.network.model.chat.Conversations.class), false, Collections.<String>emptyList());
        io.realm.com_galroro_network_model_chat_ConversationsRealmProxy obj = new io.realm.com_galroro_network_model_chat_ConversationsRealmProxy();
        objectContext.clear();
        return obj;
    }
}
