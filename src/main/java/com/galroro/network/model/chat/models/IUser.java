/*
 * Describes a chat participant by numeric id, display name and avatar.
 */
package com.galroro.network.model.chat.models;

public interface IUser {

    int getUserId();

    String getName();

    String getAvatar();
}
