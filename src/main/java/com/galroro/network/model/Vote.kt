/*
 * Vote record that Android can pass between components as a Parcel; the Parcel constructor and
 * writeToParcel must handle the fields in the same order.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable

class Vote() : Parcelable {

    var id = 0
    var userId = 0
    var reactionId: Int = 0
    var reactionUrl: String? = null

    var userLogin: String? = null
    var userImage: String? = null

    /**
     * Reads three ints and then three strings, in exactly the order writeToParcel writes them, so
     * adding a field means changing both methods.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        userId = parcel.readInt()
        reactionId = parcel.readInt()
        reactionUrl = parcel.readString()
        userLogin = parcel.readString()
        userImage = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(reactionId)
        parcel.writeString(reactionUrl)
        parcel.writeString(userLogin)
        parcel.writeString(userImage)
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android rebuilds Parcelables through a static field
     * of that name.
     */
    companion object CREATOR : Parcelable.Creator<Vote> {
        override fun createFromParcel(parcel: Parcel): Vote {
            return Vote(parcel)
        }

        override fun newArray(size: Int): Array<Vote?> {
            return arrayOfNulls(size)
        }
    }
}
