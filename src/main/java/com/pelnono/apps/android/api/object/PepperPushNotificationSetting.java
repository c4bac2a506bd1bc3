/*
 * Pairs a notification key and label with a switchable enabled flag and moves the three values
 * through a Parcel. Unlike the other parcelable types here, it does not extend ApiObject.
 */
package com.pelnono.apps.android.api.object;

import android.os.Parcel;
import android.os.Parcelable;

public class PepperPushNotificationSetting implements Parcelable {

	public final String label;
	public final String key;
	/**
	 * This is the only non-final field, so the setting can be toggled after construction.
	 */
	public boolean enabled;

	public PepperPushNotificationSetting(String key, String label, boolean enabled) {
		this.key = key;
		this.label = label;
		this.enabled = enabled;
	}

	/**
	 * Reads label before key to match writeToParcel, although the public constructor takes key
	 * first.
	 */
	private PepperPushNotificationSetting(Parcel in) {
		label = in.readString();
		key = in.readString();
		enabled = in.readInt() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(label);
		dest.writeString(key);
		dest.writeInt(enabled ? 1 : 0);
	}

	public static final Parcelable.Creator<PepperPushNotificationSetting> CREATOR = new Parcelable.Creator<PepperPushNotificationSetting>() {
		@Override
		public PepperPushNotificationSetting createFromParcel(Parcel source) {
			return new PepperPushNotificationSetting(source);
		}

		@Override
		public PepperPushNotificationSetting[] newArray(int size) {
			return new PepperPushNotificationSetting[size];
		}
	};
}
