/*
 * Parcels a link target as three nullable strings written and read in a fixed order; null values
 * survive the round trip as null.
 */
package com.pelnono.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a link of a screen leads, as the screens keep it: the API's deep-link hash and type, and
 * the address to open. Written inline into its screen's parcel, so CREATOR reads the same fields in
 * the same order.
 */
data class Destination(val hash: String?, val type: String?, val url: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order is hash, type, url, and createFromParcel reads them back in that order, so a field
     * added or moved must change both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hash)
        out.writeString(type)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Destination> {
            override fun createFromParcel(parcel: Parcel) =
                Destination(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Destination>(size)
        }
    }
}
