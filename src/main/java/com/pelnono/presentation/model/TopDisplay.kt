/*
 * Carries a title, an optional image URL, an image placeholder type and a template, where the last
 * two are int values whose names come from ImagePlaceholderTypes and TopDisplayTemplates.
 * Parceling turns those ints into names and back again, and hashCode and toString also route them
 * through those same helpers.
 */
package com.pelnono.presentation.model

import android.os.Parcel
import android.os.Parcelable
import topdisplay.ImagePlaceholderTypes
import topdisplay.TopDisplayTemplates
import enumsupport.EnumHashes

data class TopDisplay(
    val title: String,
    val imageUrl: String? = null,
    // 0 means no placeholder type is set
    val imagePlaceholderType: Int = 0,
    val template: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(imageUrl)
        // A 0 or 1 marker says whether a placeholder name follows; createFromParcel reads the
        // marker first and maps 0 straight back to 0 without reading a name.
        if (imagePlaceholderType == 0) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(ImagePlaceholderTypes.name(imagePlaceholderType))
        }
        dest.writeString(TopDisplayTemplates.name(template))
    }

    override fun describeContents() = 0

    override fun hashCode(): Int {
        // Multiplies by 31 after each step; with placeholder 0 and no imageUrl the result is
        // title.hashCode() * 29791 + EnumHashes.hash(template), wrapping on Int overflow.
        var result = title.hashCode() * 31
        result = (result + (imageUrl?.hashCode() ?: 0)) * 31
        result = (result + if (imagePlaceholderType != 0) EnumHashes.hash(imagePlaceholderType) else 0) * 31
        return EnumHashes.hash(template) + result
    }

    override fun toString(): String =
        "TopDisplay(title=$title, imageUrl=$imageUrl, imagePlaceholderType=" +
            ImagePlaceholderTypes.toString(imagePlaceholderType) +
            ", template=" + TopDisplayTemplates.toString(template) + ")"

    companion object CREATOR : Parcelable.Creator<TopDisplay> {
        override fun createFromParcel(source: Parcel) = TopDisplay(
            source.readString()!!,
            source.readString(),
            if (source.readInt() == 0) {
                0
            } else {
                ImagePlaceholderTypes.valueOf(source.readString()!!)
            },
            TopDisplayTemplates.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int): Array<out TopDisplay?> = arrayOfNulls(size)
    }
}
