/*
 * News forum filter entry that Realm stores keyed by name, with parent and default flags taken
 * from the JSON keys parent and default. The Parcel constructor and writeToParcel use the same
 * fixed order: permalink, name, isDefault, isParent.
 */
package com.galroro.network.model.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NewsForums() : RealmObject(), Parcelable{
    @PrimaryKey
    var name: String? = null
    var permalink: String? = null

    @SerializedName("parent")
    var isParent: Boolean = false

    @SerializedName("default")
    var isDefault: Boolean = false

    constructor(parcel: Parcel) : this() {
        this.permalink = parcel.readString()
        this.name = parcel.readString()
        // Each flag takes one byte, and nonzero means true; reading the two bytes in swapped order
        // would exchange the flags.
        this.isDefault = parcel.readByte() != 0.toByte()
        this.isParent = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(permalink.toString())
        parcel.writeString(name.toString())
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeByte(if (isParent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, as the Parcelable
     * contract requires.
     */
    companion object CREATOR : Parcelable.Creator<NewsForums> {
        override fun createFromParcel(parcel: Parcel): NewsForums {
            return NewsForums(parcel)
        }

        override fun newArray(size: Int): Array<NewsForums?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Throws when name is null.
     */
    override fun toString(): String {
        return name!!
    }

}
