/*
 * Holds one key/value configuration entry plus a mandatory flag and moves it through an Android
 * Parcel. The Parcel constructor must read in the same order that writeToParcel writes: key,
 * value, then the flag as an int.
 */
package com.pelnono.apps.android.api.object;

import android.os.Parcel;
import android.os.Parcelable;

import base.ApiObject;

public class ActivityTypeChannelConfigurationField extends ApiObject implements Parcelable {

    public String key;
    public String value;
    public boolean mandatory;

    public ActivityTypeChannelConfigurationField() {
    }

    public ActivityTypeChannelConfigurationField(Parcel in) {
        key = in.readString();
        value = in.readString();
        // Any nonzero int reads back as true, and writeToParcel only ever writes 1 or 0.
        mandatory = (in.readInt() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeInt(mandatory ? 1 : 0);
    }

    /**
     * PepperActivityType rebuilds its configurationFields array through this creator, so it must
     * stay public and static.
     */
    public static final Creator<ActivityTypeChannelConfigurationField> CREATOR = new Creator<ActivityTypeChannelConfigurationField>() {
        @Override
        public ActivityTypeChannelConfigurationField createFromParcel(Parcel source) {
            return new ActivityTypeChannelConfigurationField(source);
        }

        @Override
        public ActivityTypeChannelConfigurationField[] newArray(int size) {
            return new ActivityTypeChannelConfigurationField[size];
        }
    };
}
