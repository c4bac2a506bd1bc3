/*
 * Describes one wheel segment by name, color and id, written to and read from a Parcel in that
 * order. Equality compares the id alone, so two segments with different names but the same id are
 * equal.
 */
package com.galroro.network.model.spinthewheel

import android.os.Parcel
import android.os.Parcelable

class Prizes : Parcelable {

    var name: String? = null
    var color: String? = null
    /**
     * Written with writeInt, so it can never be null and defaults to 0.
     */
    var id: Int = 0

    protected constructor(`in`: Parcel) {
        name = `in`.readString()
        color = `in`.readString()
        id = `in`.readInt()
    }

    constructor() {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj)
            return true
        // Requires the exact class, so a subclass instance never equals a Prizes even with the
        // same id.
        if (obj == null || obj.javaClass != Prizes::class.java)
            return false
        val other = obj as Prizes?
        return id == other!!.id
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(color)
        dest.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<Prizes> {
        override fun createFromParcel(parcel: Parcel): Prizes {
            return Prizes(parcel)
        }

        override fun newArray(size: Int): Array<Prizes?> {
            return arrayOfNulls(size)
        }
    }
}
