/*
 * Bundles a group id, name and code with its activity types and sends them through a Parcel. Each
 * type is nested using its own parcel layout. The private constructor's reads mirror writeToParcel
 * step for step.
 */
package com.pelnono.apps.android.api.object;

import android.os.Parcel;
import android.os.Parcelable;

import base.ApiObject;

public class PepperActivityGroup extends ApiObject implements Parcelable {

	public long id;
	public String name;
	public String code;
	public PepperActivityType[] types;

	public PepperActivityGroup() {
	}

	private PepperActivityGroup(Parcel in) {
		id = in.readLong();
		name = in.readString();
		code = in.readString();

		// createTypedArray needs PepperActivityType.CREATOR and the array written by
		// writeTypedArray, and a null types array comes back as null.
		types = in.createTypedArray(PepperActivityType.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(name);
		dest.writeString(code);

		// The types array must stay the last write so that it lines up with the final read in the
		// constructor.
		dest.writeTypedArray(types, 0);
	};

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PepperActivityGroup> CREATOR = new Creator<PepperActivityGroup>() {
		@Override
		public PepperActivityGroup createFromParcel(Parcel source) {
			return new PepperActivityGroup(source);
		}

		@Override
		public PepperActivityGroup[] newArray(int size) {
			return new PepperActivityGroup[size];
		}
	};
}
