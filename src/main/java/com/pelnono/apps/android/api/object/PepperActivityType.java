/*
 * Describes one activity type, with its enabled and channel flags, title, description and
 * configuration fields, and serialises it through a Parcel. Parcel data carries no field names, so
 * the write order here must match the constructor's read order.
 */
package com.pelnono.apps.android.api.object;

import android.os.Parcel;
import android.os.Parcelable;

import base.ApiObject;

public class PepperActivityType extends ApiObject implements Parcelable {
	public long id;
	public ActivityTypeChannelConfigurationField[] configurationFields;
	public boolean enabled;
	public String title;
	public boolean hasChannel;
	public String description;

	public PepperActivityType() {

	}

	public PepperActivityType(Parcel in) {
		id = in.readLong();
		// The nested fields are read with their own CREATOR directly after the id, matching the
		// second write in writeToParcel.
		configurationFields = in.createTypedArray(ActivityTypeChannelConfigurationField.CREATOR);
		// Booleans travel as ints: 1 for true, 0 for false, and any nonzero value reads back as
		// true.
		enabled = (in.readInt() != 0);
		title = in.readString();
		hasChannel = (in.readInt() != 0);
		description = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeTypedArray(configurationFields, 0);
		dest.writeInt(enabled ? 1 : 0);
		dest.writeString(title);
		dest.writeInt(hasChannel ? 1 : 0);
		dest.writeString(description);
	}

	public static final Parcelable.Creator<PepperActivityType> CREATOR = new Parcelable.Creator<PepperActivityType>() {
		@Override
		public PepperActivityType createFromParcel(Parcel source) {
			return new PepperActivityType(source);
		}

		@Override
		public PepperActivityType[] newArray(int size) {
			return new PepperActivityType[size];
		}
	};
}
