/*
 * Forum filter entry that Realm stores keyed by permalink and that can be passed through an
 * Android Parcel. The Parcel constructor reads permalink, name and the default flag in the same
 * order that writeToParcel writes them, so the two methods must change together.
 */
package com.galroro.network.model.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DiscussionForums() : RealmObject(), Parcelable{

    @PrimaryKey
    var permalink: String? = null
    var name: String? = null

    /**
     * Filled from the JSON key default.
     */
    @SerializedName("default")
    var isDefault: Boolean = false

    var forumType : String? = null

    constructor(parcel: Parcel) : this() {
        this.permalink = parcel.readString()
        this.name = parcel.readString()
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        this.isDefault = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(permalink.toString())
        parcel.writeString(name.toString())
        parcel.writeByte(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscussionForums> = object : Parcelable.Creator<DiscussionForums> {
            override fun createFromParcel(parcel: Parcel): DiscussionForums {
                return DiscussionForums(parcel)
            }

            override fun newArray(size: Int): Array<DiscussionForums?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns the name alone and throws a NullPointerException when name is null.
     */
    override fun toString(): String {
        return name!!
    }

}
