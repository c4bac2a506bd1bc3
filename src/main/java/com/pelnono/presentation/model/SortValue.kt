/*
 * Wraps a single sort string as an inline class and makes it Parcelable by writing and reading
 * that one string.
 */
package com.pelnono.presentation.model

import android.os.Parcel
import android.os.Parcelable

inline class SortValue(val value: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<SortValue> {
        /**
         * The !! throws if the parcel holds null where the string should be.
         */
        override fun createFromParcel(parcel: Parcel) = SortValue(parcel.readString()!!)

        override fun newArray(size: Int): Array<out SortValue?> = arrayOfNulls(size)
    }

    override fun toString(): String = "SortValue(value=$value)"
}
