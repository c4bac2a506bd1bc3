/*
 * Holds the answer to a prize request: the won Prize, its id and image, and spin eligibility with
 * a reason, packed into and restored from a Parcel. The constructor must read the five fields in
 * the order writeToParcel writes them, or every later field is misread.
 */
package com.galroro.network.model.spinthewheel

import android.os.Parcel
import android.os.Parcelable

class GetPrize : Parcelable {

    var prizeInfo: Prize? = null
    var prizeId: Int? = null
    var prizeImage: String? = null
    var eligibleToSpin: Boolean? = null
    var reason: String? = null

    protected constructor(`in`: Parcel) {
        // writeParcelable stores the class name before the content, so a class loader is needed to
        // find Prize's CREATOR; a null prizeInfo reads back as null.
        prizeInfo = `in`.readParcelable(Prize::class.java.classLoader)
        // writeValue tags each value with its type, so null Int and Boolean survive as null, and
        // as? gives null rather than throwing on a different tag.
        prizeId = `in`.readValue(Int::class.java.classLoader) as? Int
        prizeImage = `in`.readString()
        eligibleToSpin = `in`.readValue(Boolean::class.java.classLoader) as? Boolean
        reason = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(prizeInfo, flags)
        dest.writeValue(prizeId)
        dest.writeString(prizeImage)
        dest.writeValue(eligibleToSpin)
        dest.writeString(reason)
    }

    companion object CREATOR : Parcelable.Creator<GetPrize> {
        override fun createFromParcel(parcel: Parcel): GetPrize {
            return GetPrize(parcel)
        }

        override fun newArray(size: Int): Array<GetPrize?> {
            return arrayOfNulls(size)
        }
    }
}
