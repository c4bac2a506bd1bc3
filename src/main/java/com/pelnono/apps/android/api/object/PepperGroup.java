package com.pelnono.apps.android.api.object;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import base.ApiObject;

/**
 * Immutable group whose equality depends on id alone.
 */
public class PepperGroup extends ApiObject implements Parcelable {

	public final long id;
	public final String name;
	public final long privacyLevel;
	public final boolean isPrivate;

	public PepperGroup(long id, String name, boolean isMember, boolean canAddNews,
			boolean canHideRequest) {
		this.id = id;
		this.name = name;

		// isPrivate takes the isMember argument directly.
		this.isPrivate = isMember;

		// Maps the two flags to a level: both true gives 0, only canHideRequest gives 2, otherwise
		// 1, including canAddNews alone.
		if (canAddNews && canHideRequest)
			privacyLevel = 0;
		else if (canHideRequest)
			privacyLevel = 2;
		else
			privacyLevel = 1;
	}

	/**
	 * @param id The id of the group. Must be greater than -1.
	 * @param name Must not be null and not empty.
	 * @see PepperGroup#PepperGroup(long, String, boolean, boolean, boolean)
	 */
	@Deprecated
	public static PepperGroup create(long id, String name, boolean isMember, boolean canAddNews,
			boolean canHideRequest) {
		// Returns null rather than throwing when id is negative or name is null or empty, so
		// callers must check the result.
		if ((id > -1) && (!TextUtils.isEmpty(name)))
			return new PepperGroup(id, name, isMember, canAddNews, canHideRequest);

		String stackTraceString = new Exception().getStackTrace()[1].toString();
		return null;
	}

	/**
	 * Two groups are equals if they have the same id.
	 * If the tested object is null, it returns false.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null) return false;
		if (o == this) return true;
		if (!(o instanceof PepperGroup)) return false;
		// Only the id is compared; name and privacy settings are ignored.
		return ((PepperGroup) o).id == id;
	}

	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(name);
		dest.writeInt(isPrivate ? 1 : 0);
		dest.writeLong(privacyLevel);
	}

	public static final Parcelable.Creator<PepperGroup> CREATOR = new Parcelable.Creator<PepperGroup>() {
		@Override
		public PepperGroup createFromParcel(Parcel source) {
			return new PepperGroup(source);
		}

		@Override
		public PepperGroup[] newArray(int size) {
			return new PepperGroup[size];
		}
	};

	/**
	 * The private constructor skips the flag mapping and restores privacyLevel as written, so
	 * parcelled groups keep their level unchanged.
	 */
	private PepperGroup(Parcel in) {
		id = in.readLong();
		name = in.readString();
		// Only exactly 1 reads as true, which matches the 1 or 0 written above.
		isPrivate = in.readInt() == 1;
		privacyLevel = in.readLong();
	}
}
