/*
 * Describes one prize with its numeric ids and counts plus its texts and voucher details,
 * flattened into a Parcel so it can be nested in GetPrize or passed between Android components.
 * writeToParcel writes eleven fields in a fixed order and the protected constructor reads them
 * back in that same order, so a field added or moved in one must change at the same position in
 * the other.
 */
package com.galroro.network.model.spinthewheel

import android.os.Parcel
import android.os.Parcelable

/**
 * Although open, CREATOR always builds a plain Prize, so fields added by a subclass are not
 * restored from a Parcel.
 */
open class Prize : Parcelable {
    var id: Int? = null
    var typeId: Int? = null
    var text: String? = null
    var name: String? = null
    var value: Int? = null
    var usedCount: Int? = null
    var giveawayCount: Int? = null
    var voucherCode: String? = null
    var message: String? = null
    var description: String? = null
    var voucherDescription: String? = null

    protected constructor(`in`: Parcel) {
        // Nullable Ints use readValue and writeValue so a missing number stays null instead of
        // becoming 0; readString likewise returns null for a null String.
        id = `in`.readValue(Int::class.java.classLoader) as? Int
        typeId = `in`.readValue(Int::class.java.classLoader) as? Int
        text = `in`.readString()
        name = `in`.readString()
        value = `in`.readValue(Int::class.java.classLoader) as? Int
        usedCount = `in`.readValue(Int::class.java.classLoader) as? Int
        giveawayCount = `in`.readValue(Int::class.java.classLoader) as? Int
        voucherCode = `in`.readString()
        message = `in`.readString()
        description = `in`.readString()
        voucherDescription = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeValue(typeId)
        dest.writeString(text)
        dest.writeString(name)
        dest.writeValue(value)
        dest.writeValue(usedCount)
        dest.writeValue(giveawayCount)
        dest.writeString(voucherCode)
        dest.writeString(message)
        dest.writeString(description)
        dest.writeString(voucherDescription)
    }

    companion object CREATOR : Parcelable.Creator<Prize> {
        override fun createFromParcel(parcel: Parcel): Prize {
            return Prize(parcel)
        }

        override fun newArray(size: Int): Array<Prize?> {
            return arrayOfNulls(size)
        }
    }
}
