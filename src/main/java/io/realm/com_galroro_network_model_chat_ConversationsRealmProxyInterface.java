/*
 * Written in place of the interface that Realm's annotation processor generates for
 * com.galroro.network.model.chat.Conversations (the generated sources are not in the tree).
 */
package io.realm;

/**
 * Accessors of the stored fields of Conversations, which the model implements.
 */
public interface com_galroro_network_model_chat_ConversationsRealmProxyInterface {
    /**
     * For a managed Conversations object, Realm's proxy overrides these getter and setter pairs to
     * read and write the stored columns, so model code goes through them rather than through the
     * fields.
     */
    String realmGet$conversationId();

    void realmSet$conversationId(String value);

    com.galroro.network.model.chat.LastMessage realmGet$lastMessage();

    void realmSet$lastMessage(com.galroro.network.model.chat.LastMessage value);

    com.galroro.network.model.chat.RecipientUser realmGet$recipientUser();

    void realmSet$recipientUser(com.galroro.network.model.chat.RecipientUser value);

    /**
     * A primitive boolean column, so it has no null state.
     */
    boolean realmGet$unreadConversation();

    void realmSet$unreadConversation(boolean value);
}
