/*
 * Extends IMessage and redeclares every inherited getter without adding members, so a plain text
 * message can be recognised by type alone. The nested Image type adds an image URL getter to the
 * same message contract.
 */
package com.galroro.network.model.chat.models;

import java.util.Date;

public interface MessageContentType extends IMessage {
    @Override
    Date getCreatedAt();

    @Override
    String getGcmId();

    @Override
    int getMessageId();

    @Override
    int getMessageStatus();

    @Override
    String getText();

    @Override
    IUser getUser();

    /**
     * Extends IMessage directly, not MessageContentType, so an image message is not an instance of
     * the outer type.
     */
    interface Image extends IMessage {
        @Override
        Date getCreatedAt();

        @Override
        String getGcmId();

        String getImageUrl();

        @Override
        int getMessageId();

        @Override
        int getMessageStatus();

        @Override
        String getText();

        @Override
        IUser getUser();
    }
}
