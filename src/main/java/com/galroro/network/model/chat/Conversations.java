package com.galroro.network.model.chat;

import com.galroro.network.model.chat.models.IDialog;
import com.galroro.network.model.chat.models.IMessage;
import com.galroro.network.model.chat.models.IUser;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_galroro_network_model_chat_ConversationsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class Conversations extends RealmObject implements IDialog,
        com_galroro_network_model_chat_ConversationsRealmProxyInterface {
    @Ignore
    public static final String UNREAD_CONVERSATION = "unreadConversation";
    @Ignore
    public static final String CONVERSATION_ID = "conversationId";
    @Ignore
    public static final String MESSAGE = "lastMessage";
    /**
     * This is a dotted path through the linked lastMessage, so it can be used to sort
     * conversations by last message time.
     */
    @Ignore
    public static final String CREATED_AT = "lastMessage.createdAtInMillis";
    @Ignore
    public static final String USER_NAME = "recipientUser.name";
    @Ignore
    public static final String USER_ID = "recipientUser.appUserId";
    /**
     * READ and UNREAD are not used by getUnreadCount, which works from the boolean field.
     */
    @Ignore
    public static final int READ = 1;
    @Ignore
    public static final int UNREAD = 0;
    @PrimaryKey
    public String conversationId;
    public LastMessage lastMessage;
    public RecipientUser recipientUser;
    public boolean unreadConversation;
    @Ignore
    public String dateInString;

    /**
     * Realm creates proxy subclasses through this constructor, and a proxy needs its object
     * context injected before any field is accessed.
     */
    public Conversations() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Equality depends only on the id; a stored object with a null id throws here, and hashCode is
     * not overridden to match.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Conversations) {
            return ((Conversations) o).realmGet$conversationId().equals(realmGet$conversationId());
        } else {
            return false;
        }
    }

    @Override
    public String getId() {
        return realmGet$conversationId();
    }

    @Override
    public String getDialogPhoto() {
        if (realmGet$recipientUser() == null) return "";
        return realmGet$recipientUser().getImageUrl();
    }

    @Override
    public String getDialogName() {
        if (realmGet$recipientUser() != null) {
            return realmGet$recipientUser().getName();
        } else {
            // A blank name of spaces stands in when there is no recipient, so callers never get
            // null.
            return "    ";
        }
    }

    @Override
    public List<? extends IUser> getUsers() {
        // The list is always empty and newly created on each call; participants are reached
        // through recipientUser.
        return new ArrayList<>();
    }

    /**
     * The cast throws if the message is any IMessage other than LastMessage.
     */
    @Override
    public void setLastMessage(IMessage message) {
        setLastMessage((LastMessage) message);
    }

    @Override
    public LastMessage getLastMessage() {
        return realmGet$lastMessage();
    }

    public void setLastMessage(LastMessage lastMessage) {
        realmSet$lastMessage(lastMessage);
    }

    /**
     * This returns 0 when unreadConversation is true and 1 otherwise, so the count follows the
     * field's inverse.
     */
    @Override
    public int getUnreadCount() {
        return realmGet$unreadConversation() ? 0 : 1;
    }

    @Override
    public void setReadUnreadStatus(boolean value) {
        realmSet$unreadConversation(value);
    }

    @Override
    public boolean getOnlineStatus() {
        return realmGet$recipientUser() != null && realmGet$recipientUser().getOnline();
    }

    @Override
    public String realmGet$conversationId() {
        return conversationId;
    }

    @Override
    public LastMessage realmGet$lastMessage() {
        return lastMessage;
    }

    @Override
    public RecipientUser realmGet$recipientUser() {
        return recipientUser;
    }

    @Override
    public boolean realmGet$unreadConversation() {
        return unreadConversation;
    }

    @Override
    public void realmSet$conversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public void realmSet$lastMessage(LastMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public void realmSet$recipientUser(RecipientUser recipientUser) {
        this.recipientUser = recipientUser;
    }

    @Override
    public void realmSet$unreadConversation(boolean unreadConversation) {
        this.unreadConversation = unreadConversation;
    }
}
