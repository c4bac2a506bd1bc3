/*
 * Holds extra profile details for a user as a Realm object that can also travel through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same order
 * and with the same types. The CREATOR companion rebuilds each instance through that constructor.
 */
package com.galroro.network.model.user.details

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class AdditionalInfo() : RealmObject(), Parcelable {

    var joinedInMillis: Long = 0

    var gender: Int = 0

    var lastSeenAtInMillis: Long = 0

    var bio: String? = null
    var website: String? = null
    var occupation: String? = null
    var dateOfBirthInMillis: Long = 0

    companion object CREATOR : Parcelable.Creator<AdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfo {
            return AdditionalInfo(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is long, int, long, three strings, long. It must match the reads below
     * exactly, or every later field is read as the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(joinedInMillis)
        parcel.writeInt(gender)
        parcel.writeLong(lastSeenAtInMillis)
        // The nullable strings go through writeString, so a null comes back as null from
        // readString.
        parcel.writeString(bio)
        parcel.writeString(website)
        parcel.writeString(occupation)
        parcel.writeLong(dateOfBirthInMillis)
    }

    constructor(parcel: Parcel) : this() {
        joinedInMillis = parcel.readLong()
        gender = parcel.readInt()
        lastSeenAtInMillis = parcel.readLong()
        bio = parcel.readString()
        website = parcel.readString()
        occupation = parcel.readString()
        dateOfBirthInMillis = parcel.readLong()
    }


}
