/*
 * Realm-stored reaction record with display fields, a count and a reactionPost number, which can
 * also travel in an Android Parcel. writeToParcel and the Parcel constructor handle the same nine
 * fields in the same order and with matching types, so neither can change without the other.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class Reaction : RealmObject, Parcelable {
    var id: Int = 0
    var name: String? = null
    var reactionUrl: String? = null
    var url: String? = null
    var status: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var count: Int = 0
    var reactionPost: Long = 0
    /**
     * Empty constructor that Realm needs; the Parcel constructor builds on it.
     */
    constructor() : super()

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        reactionUrl = parcel.readString()
        url = parcel.readString()
        status = parcel.readString()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        count = parcel.readInt()
        // reactionPost is a Long, so readLong here pairs with writeLong below.
        reactionPost = parcel.readLong()
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(reactionUrl)
        parcel.writeString(url)
        parcel.writeString(status)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeInt(count)
        parcel.writeLong(reactionPost)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up to rebuild a
     * Reaction.
     */
    companion object CREATOR : Parcelable.Creator<Reaction> {
        override fun createFromParcel(parcel: Parcel): Reaction {
            return Reaction(parcel)
        }

        override fun newArray(size: Int): Array<Reaction?> {
            return arrayOfNulls(size)
        }
    }
}
