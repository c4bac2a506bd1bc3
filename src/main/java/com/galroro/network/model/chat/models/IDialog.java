/*
 * Declares the read side of a chat conversation: its name, photo, id, members, unread count and
 * online flag. It also lets callers replace the last message and set the read state.
 */
package com.galroro.network.model.chat.models;

import java.util.List;

public interface IDialog<MESSAGE extends IMessage> {
    String getDialogName();

    String getDialogPhoto();

    String getId();

    List<? extends IUser> getUsers();

    int getUnreadCount();

    MESSAGE getLastMessage();

    void setLastMessage(MESSAGE message);

    void setReadUnreadStatus(boolean readStatus);

    /**
     * Return boolean value - indicates if dialog's opponent is online.
     */
    boolean getOnlineStatus();
}
