package com.galroro.app.chat;

import api.ChatApi;

import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.Sender;

import java.util.UUID;

/**
 * Sends a chat message: the message is shown at once under a local id, then posted to the server;
 * once the server has it, the listener swaps the shown one for the sent one, and if posting fails
 * the listener is told with the local id and the error.
 */
public class ChatMessageSender {

    /**
     * Told when a message is to be shown (saveMessage), when the server has taken it (insertMessage)
     * and when posting it failed (onSendFailed).
     */
    public interface MessageSendListener {
        void saveMessage(LastMessage lastMessage);

        void insertMessage(LastMessage lastMessage, String localId);

        void onSendFailed(String localId, String error);
    }

    private final MessageSendListener listener;

    public ChatMessageSender(MessageSendListener listener) {
        this.listener = listener;
    }

    /** Shows the message from sender in the conversation and posts it. */
    public void send(String conversationId, String html, Sender sender) {
        final String localId = UUID.randomUUID().toString();
        final LastMessage message = new LastMessage();
        message.setGcmMessageId(localId);
        message.setConversationId(conversationId);
        message.setMessageForApp(html);
        message.setSender(sender);
        message.setCreatedAtInMillis(System.currentTimeMillis());
        listener.saveMessage(message);
        new ChatApi().setChannelListener(new ChatApi.ChannelListener() {
            @Override
            public void onChannelReady(String sentMessage, String id) {
                listener.insertMessage(message, id);
            }

            @Override
            public void onChannelError(String error) {
                listener.onSendFailed(localId, error);
            }
        }).reportConversation(conversationId, html, localId);
    }
}
