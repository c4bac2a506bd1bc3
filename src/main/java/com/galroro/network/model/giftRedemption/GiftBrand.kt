/*
 * Describes a gift brand and carries it through a Parcel. Parcel reads are positional, so
 * writeToParcel and the Parcel constructor must keep the same field order, and adding a field
 * means changing both. The nullable activeProductsCount is written as a presence flag followed by
 * the value, so null survives the round trip.
 */
package com.galroro.network.model.giftRedemption

import android.os.Parcel
import android.os.Parcelable

data class GiftBrand(
    var id: Int = -1,

    var brandId: Int = -1,

    var brandName: String? = null,

    var brandSlug: String? = null,

    var brandImageUrl: String? = null,

    var brandDescription: String? = null,

    var state: String? = null,

    var createdAt: String? = null,

    var updatedAt: String? = null,

    var activeProductsCount: Int? = null,

    var giftPost: Long = 0L
) : Parcelable {
    /**
     * Reads two Ints and seven Strings, then the flag and the optional count, then giftPost,
     * matching the write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a 0 marker means the count was null
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(brandId)
        parcel.writeString(brandName)
        parcel.writeString(brandSlug)
        parcel.writeString(brandImageUrl)
        parcel.writeString(brandDescription)
        parcel.writeString(state)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // For a count of 5 this writes 1 then 5; for null it writes only 0, which the constructor
        // reads as absent and so reads no count.
        activeProductsCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(activeProductsCount ?: 0)
        }?: run { parcel.writeInt(0) }
        parcel.writeLong(giftPost)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftBrand> {
            override fun createFromParcel(parcel: Parcel) = GiftBrand(parcel)
            override fun newArray(size: Int) = arrayOfNulls<GiftBrand>(size)
        }
    }
}
