/*
 * Carries an image's url, path, name, pixel size, animation flag and MIME type, and can be built
 * directly from values or from a Parcel. writeToParcel emits the seven fields in declaration
 * order, and the Parcel constructor reads them back in that same order. Reordering either side
 * would shift every later value.
 */
package com.pelnono.apps.android.api.object;

import android.os.Parcel;
import android.os.Parcelable;

import base.ApiObject;

public class PepperImage extends ApiObject implements Parcelable {

	public String url;
	public String path;
	public String name;
	public int width;
	public int height;
	public boolean animated;
	public String mimeType;

	public PepperImage() {

	}

	public PepperImage(Parcel in) {
		url = in.readString();
		path = in.readString();
		name = in.readString();
		// Width and height are read as plain ints, with no check on sign or zero.
		width = in.readInt();
		height = in.readInt();
		animated = (in.readInt() != 0);
		mimeType = in.readString();
	}

	/**
	 * Stores each argument as given, without validation, so a null string stays null and is
	 * written to a Parcel as null.
	 */
	public PepperImage(String url, String path, String name, int width, int height, boolean animated, String mimeType) {
		this.url = url;
		this.path = path;
		this.name = name;
		this.width = width;
		this.height = height;
		this.animated = animated;
		this.mimeType = mimeType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(url);
		dest.writeString(path);
		dest.writeString(name);
		dest.writeInt(width);
		dest.writeInt(height);
		// The animated flag becomes 1 or 0 so that the constructor's nonzero test restores it.
		dest.writeInt(animated ? 1 : 0);
		dest.writeString(mimeType);
	}

	public static final Parcelable.Creator<PepperImage> CREATOR = new Parcelable.Creator<PepperImage>() {
		@Override
		public PepperImage createFromParcel(Parcel source) {
			return new PepperImage(source);
		}

		@Override
		public PepperImage[] newArray(int size) {
			return new PepperImage[size];
		}
	};
}
