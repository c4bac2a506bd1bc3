/*
 * Describes one chat message and its text, author, creation time and numeric status.
 */
package com.galroro.network.model.chat.models;

import java.util.Date;

public interface IMessage {
    int getMessageId();

    String getGcmId();

    String getText();

    Date getCreatedAt();

    IUser getUser();

    int getMessageStatus();
}
