/*
 * Caches chat conversations and their last messages in a Realm file, reading through the inherited
 * realm field and writing through synchronous or asynchronous transactions. Saving a message runs
 * a transaction that stamps the message with its conversation id, status and unread flag. It then
 * copies the stored conversation, swaps in that message and writes the conversation back. Reads
 * return either detached copies, which stay usable after the realm closes, or live RealmResults
 * tied to this instance's realm. When the realm is null or closed, the message writers hand the
 * call to a new repository and close it afterwards.
 */
package app.realm;

import androidx.annotation.NonNull;

import com.galroro.network.model.chat.Conversations;
import com.galroro.network.model.chat.LastMessage;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.crash.ApiException;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import realm.cache.BaseRealmCache;
import realm.cache.RealmConfigProvider;

public class ConversationRepository extends BaseRealmCache<Conversations> {

    public ConversationRepository() {
        super("conversations");
    }

    @Override
    public RealmConfiguration getConfiguration() {
        // Conversations and last messages are both written through this one realm, so they share
        // the chats.realm file.
        return createConfiguration("chats.realm");
    }

    /**
     * Writes the message, then refreshes its conversation. Any exception is printed and reported
     * to Crashlytics instead of reaching the caller, which is the difference from
     * storeLastMessage.
     */
    public void saveLastMessage(LastMessage lastMessage,
                                String conversationId,
                                int status,
                                boolean unreadMessage) {
        try {
            // A null or closed realm cannot run a transaction, so the same call is repeated on a
            // new repository instance, which is closed once that call returns.
            if (realm == null || realm.isClosed()) {
                ConversationRepository repository = new ConversationRepository();
                repository.saveLastMessage(lastMessage, conversationId, status, unreadMessage);
                repository.close();
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        // The setters run inside the transaction on the caller's object, so the
                        // caller sees the conversation id, status and unread flag afterwards.
                        lastMessage.setConversationId(conversationId);
                        lastMessage.setStatus(status);
                        lastMessage.setUnreadMessage(unreadMessage);
                        realm.insertOrUpdate(lastMessage);
                    }
                });
                // This runs after executeTransaction has returned, so the write that
                // saveConversation makes is not nested inside the message transaction.
                updateConversationLastMessage(conversationId, lastMessage, unreadMessage);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * Performs the same message write as saveLastMessage, but it leaves the conversation record
     * untouched and does not catch exceptions, so failures reach the caller.
     */
    public void storeLastMessage(LastMessage lastMessage,
                                 String conversationId,
                                 int status,
                                 boolean unreadMessage) {
        if (realm == null || realm.isClosed()) {
            ConversationRepository repository = new ConversationRepository();
            repository.storeLastMessage(lastMessage, conversationId, status, unreadMessage);
            repository.close();
        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    lastMessage.setConversationId(conversationId);
                    lastMessage.setStatus(status);
                    lastMessage.setUnreadMessage(unreadMessage);
                    realm.insertOrUpdate(lastMessage);
                }
            });
        }
    }

    /**
     * Upserts a batch of messages for one conversation on Realm's background thread. The call
     * returns before the write completes, and no callback reports the outcome.
     */
    public void saveLastMessages(final List<LastMessage> lastMessages,
                                 final String conversationId) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Every message is marked read and given status 11 before a single insertOrUpdate
                // stores the whole list.
                for (LastMessage lastMessage : lastMessages) {
                    lastMessage.setConversationId(conversationId);
                    lastMessage.setUnreadMessage(false);
                    lastMessage.setStatus(11);
                }
                realm.insertOrUpdate(lastMessages);
            }
        });
    }

    public Conversations getConversation(String conversationId) throws ApiException {
        Conversations conversations =
                realm.where(Conversations.class)
                        .equalTo("conversationId", conversationId)
                        .findFirst();
        // A missing, unmanaged, unloaded or invalidated result all become an ApiException, so
        // callers get either a usable conversation or an exception, never null.
        if ((conversations == null)
                || !(conversations.isManaged() && conversations.isLoaded() && conversations.isValid())) {
            throw new ApiException();
        }
        // copyFromRealm returns a detached object that the caller can keep or edit after this
        // realm closes, without a transaction.
        return realm.copyFromRealm(conversations);
    }

    public List<LastMessage> getLastMessages(String conversationId) {
        // Sorted newest first by createdAtInMillis, then detached, so later writes to the realm do
        // not change the returned list.
        RealmResults<LastMessage> results =
                realm.where(LastMessage.class)
                        .equalTo("conversationId", conversationId)
                        .findAll()
                        .sort("createdAtInMillis", Sort.DESCENDING);
        return realm.copyFromRealm(results);
    }

    /**
     * Returns live results bound to this instance's realm; they become invalid once it is closed.
     * A conversation counts only if it has a last message and unreadConversation is true.
     */
    public RealmResults<Conversations> getUnreadConversations() {
        return realm.where(Conversations.class)
                .isNotNull("lastMessage")
                .equalTo("unreadConversation", true)
                .findAll();
    }

    public List<LastMessage> getUnreadMessages(String conversationId) {
        RealmResults<LastMessage> results = realm.where(LastMessage.class)
                .equalTo("conversationId", conversationId)
                .equalTo("unreadMessage", true)
                .findAll().sort("createdAtInMillis", Sort.DESCENDING);
        return realm.copyFromRealm(results);
    }

    public int getUnreadConversationCount() {
        // For example, three unread conversations with a last message give 3, while an unread one
        // without a last message is not counted.
        return getUnreadConversations().size();
    }

    public void saveConversation(final Conversations conversation,
                                 boolean notify) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(conversation);
            }
        });
    }

    /**
     * The write runs off the calling thread, and a null callback means both the success and the
     * error outcome are dropped.
     */
    public void saveConversationsAsync(final List<Conversations> conversations,
                                       final RealmConfigProvider.RealmCallback callback,
                                       boolean notify) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(conversations);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    public void saveConversations(final List<Conversations> conversations,
                                  boolean notify) {
        saveConversationsAsync(conversations, null, notify);
    }

    public void updateConversationLastMessage(String conversationId,
                                              LastMessage message,
                                              boolean unreadConversation) {
        // Returns silently when the conversation is missing or unusable, so a message for an
        // unknown conversation changes only the message records.
        Conversations conversations = realm.where(Conversations.class)
                .equalTo("conversationId", conversationId)
                .findFirst();
        if ((conversations != null)
                && (conversations.isLoaded() && conversations.isManaged() && conversations.isValid())) {
            // Managed objects can only be changed inside a write transaction. The conversation is
            // therefore detached, edited in memory and written back whole by saveConversation.
            conversations = realm.copyFromRealm(conversations);
            conversations.setLastMessage(message);
            conversations.setReadUnreadStatus(unreadConversation);
            saveConversation(conversations, false);
        }
    }
}
