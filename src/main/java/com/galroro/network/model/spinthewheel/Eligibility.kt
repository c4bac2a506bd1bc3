/*
 * Carries whether the user may spin and an optional reason, saved to and restored from a Parcel.
 * The constructor reads the two fields in the same order writeToParcel writes them.
 */
package com.galroro.network.model.spinthewheel

import android.os.Parcel
import android.os.Parcelable

class Eligibility : Parcelable {
    var eligibleToSpin: Boolean = false
    var reason: String? = null

    protected constructor(`in`: Parcel) {
        // Parcel has no boolean slot here, so the flag travels as one byte: 1 for true, 0 for
        // false, and any nonzero byte reads as true.
        eligibleToSpin = `in`.readByte().toInt() != 0
        reason = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte((if (eligibleToSpin) 1 else 0).toByte())
        dest.writeString(reason)
    }

    companion object CREATOR : Parcelable.Creator<Eligibility> {
        override fun createFromParcel(parcel: Parcel): Eligibility {
            return Eligibility(parcel)
        }

        override fun newArray(size: Int): Array<Eligibility?> {
            return arrayOfNulls(size)
        }
    }
}
