/*
 * Answer record with text, id, count, a percentage string and a selection flag, stored by Realm
 * and passed between Android components as a Parcelable.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

/**
 * Realm needs an open class with an empty constructor, which the primary constructor provides.
 */
open class Answer() : RealmObject(), Parcelable {
    var answer: String? = null
    var id: Int = 0
    var count = 0
    var percentage: String? = null
    var isSelected = false

    /**
     * Reads fields in the order writeToParcel writes them; reordering either side would shift
     * every later field.
     */
    constructor(parcel: Parcel) : this() {
        answer = parcel.readString()
        id = parcel.readInt()
        count = parcel.readInt()
        percentage = parcel.readString()
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeInt(id)
        parcel.writeInt(count)
        parcel.writeString(percentage)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(parcel)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
