/*
 * Holds a user id and name and carries them through a Parcel, writing and reading both fields in
 * the same order.
 */
package com.galroro.network.model.giftRedemption

import android.os.Parcel
import android.os.Parcelable

data class AdminList(
    var userId: Int = -1,
    var userName: String? = null
) : Parcelable {
    /**
     * Reads the Int before the String because writeToParcel writes them in that order; userName
     * can come back null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(userName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdminList> {
            override fun createFromParcel(parcel: Parcel) = AdminList(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AdminList>(size)
        }
    }
}
