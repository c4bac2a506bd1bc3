/*
 * Reputation level entry stored by Realm that can also travel through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order (level, photo,
 * name, currentLevel, selected), or each later read lands on the wrong value.
 */
package com.galroro.network.model.user

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject

open class Reputation(): RealmObject(), Parcelable {

    var level: Int = 0
    var photo: String? = null
    var name: String? = null
    var currentLevel: Boolean = false
    var selected: Boolean = false

    protected constructor(`in`: Parcel) : this() {
        level = `in`.readInt()
        photo = `in`.readString()
        name = `in`.readString()
        // Booleans travel as one byte each, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        currentLevel = `in`.readByte().toInt() != 0
        selected = `in`.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeString(photo)
        dest.writeString(name)
        dest.writeByte((if (currentLevel) 1 else 0).toByte())
        dest.writeByte((if (selected) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Reputation> = object : Parcelable.Creator<Reputation> {
            override fun createFromParcel(`in`: Parcel): Reputation {
                return Reputation(`in`)
            }

            override fun newArray(size: Int): Array<Reputation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
