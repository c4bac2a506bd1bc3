/*
 * A chat message sender with a name, an image URL and a user id. It is stored by Realm under
 * appUserId, exposed through IUser and can be passed between Android components as a Parcelable.
 * All reads and writes go through the realmGet$ and realmSet$ accessors. writeToParcel and the
 * Parcel constructor have to use the same field order: name, then imageUrl, then appUserId.
 */
package com.galroro.network.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.galroro.network.model.chat.models.IUser;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_galroro_network_model_chat_SenderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Sender extends RealmObject implements IUser, Parcelable,
        com_galroro_network_model_chat_SenderRealmProxyInterface {
    /**
     * Android calls this creator to rebuild a Sender, or an array of them, from a Parcel.
     */
    public static final Parcelable.Creator<Sender> CREATOR = new Creator<Sender>() {
        @Override
        public Sender createFromParcel(Parcel in) {
            return new Sender(in);
        }

        @Override
        public Sender[] newArray(int size) {
            return new Sender[size];
        }
    };
    public String name;
    public String imageUrl;
    /**
     * As the Realm primary key, two senders with the same appUserId map to the same stored object.
     */
    @PrimaryKey
    public int appUserId;

    public Sender() {
        // The check matches only when the object is a Realm proxy subclass, which gets its object
        // context before any field is touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getName() {
        return realmGet$name();
    }

    @Override
    public String getAvatar() {
        // The avatar is the stored image URL.
        return realmGet$imageUrl();
    }

    @Override
    public int getUserId() {
        return realmGet$appUserId();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$imageUrl());
        dest.writeInt(realmGet$appUserId());
    }

    protected Sender(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The fields are read in the order writeToParcel writes them; swapping two reads would mix
        // up the values.
        realmSet$name(in.readString());
        realmSet$imageUrl(in.readString());
        realmSet$appUserId(in.readInt());
    }

    @Override
    public int realmGet$appUserId() {
        // On a plain object these accessors just read and write the public fields.
        return appUserId;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$appUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
