/*
 * Holds five optional values that fill a form in advance and moves them through an Android Parcel,
 * writing the fields in a fixed order that CREATOR reads back in that same order.
 */
package com.pelnono.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class PreFilledFields(
    val title: String?,
    val description: String?,
    val url: String?,
    val code: String?,
    val imageList: List<String>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(url)
        dest.writeString(code)
        // A null list is written as a null marker, so createStringArrayList restores null rather
        // than an empty list.
        dest.writeStringList(imageList)
    }

    companion object CREATOR : Parcelable.Creator<PreFilledFields> {
        override fun createFromParcel(source: Parcel) = PreFilledFields(
            title = source.readString(),
            description = source.readString(),
            url = source.readString(),
            code = source.readString(),
            imageList = source.createStringArrayList()
        )

        override fun newArray(size: Int): Array<out PreFilledFields?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
}
