/*
 * Bundles everything the spin-the-wheel screen shows: image and text strings, an Eligibility, the
 * list of Prizes segments and voucher codes, moved between Android components as one Parcel.
 * writeToParcel writes the 21 fields in a fixed order and the protected constructor reads them
 * back in that same order. Any field added, removed or reordered in one must change identically in
 * the other, or every later read picks up the wrong bytes. CREATOR is what the platform calls to
 * rebuild an instance or an array of them.
 */
package com.galroro.network.model.spinthewheel

import android.os.Parcel
import android.os.Parcelable

class SpinWheelModel : Parcelable {

    var backGroundImage: String? = null
    var backGroundText: String? = null
    var wheelImage: String? = null
    var festivalImage: String? = null
    var festivalText: String? = null
    var nonEligibleImage: String? = null
    var nonEligibleText: String? = null
    var eligibleImage: String? = null
    var eligibleText: String? = null
    var contestText: String? = null
    var termsAndCondition: String? = null
    var eligibility: Eligibility? = null
    var prizes: List<Prizes>? = null
    var specialEffectImage: String? = null
    var luckyDrawImage: String? = null
    var luckyDrawText: String? = null
    var voucherCodes: List<String>? = null
    var festivalHeader: String? = null
    var festivalInfo: String? = null
    var festivalFooter: String? = null
    var howItWorksPageUrl: String? = null

    protected constructor(`in`: Parcel) {
        backGroundImage = `in`.readString()
        backGroundText = `in`.readString()
        wheelImage = `in`.readString()
        festivalImage = `in`.readString()
        festivalText = `in`.readString()
        nonEligibleImage = `in`.readString()
        nonEligibleText = `in`.readString()
        eligibleImage = `in`.readString()
        eligibleText = `in`.readString()
        contestText = `in`.readString()
        termsAndCondition = `in`.readString()
        // Eligibility is stored with its class name, so this class loader is needed to locate its
        // CREATOR; a null eligibility reads back as null.
        eligibility = `in`.readParcelable(Eligibility::class.java.classLoader)
        // Pairs with writeTypedList: each element is rebuilt by Prizes.CREATOR, and a list written
        // as null comes back as null rather than empty.
        prizes = `in`.createTypedArrayList(Prizes.CREATOR)
        specialEffectImage = `in`.readString()
        luckyDrawImage = `in`.readString()
        luckyDrawText = `in`.readString()
        // Pairs with writeStringList; a null list likewise reads back as null.
        voucherCodes = `in`.createStringArrayList()
        festivalHeader = `in`.readString()
        festivalInfo = `in`.readString()
        festivalFooter = `in`.readString()
        howItWorksPageUrl = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backGroundImage)
        dest.writeString(backGroundText)
        dest.writeString(wheelImage)
        dest.writeString(festivalImage)
        dest.writeString(festivalText)
        dest.writeString(nonEligibleImage)
        dest.writeString(nonEligibleText)
        dest.writeString(eligibleImage)
        dest.writeString(eligibleText)
        dest.writeString(contestText)
        dest.writeString(termsAndCondition)
        dest.writeParcelable(eligibility, flags)
        // writeTypedList stores the element count and each item's content but no class names, so
        // the reader must supply Prizes.CREATOR.
        dest.writeTypedList(prizes)
        dest.writeString(specialEffectImage)
        dest.writeString(luckyDrawImage)
        dest.writeString(luckyDrawText)
        dest.writeStringList(voucherCodes)
        dest.writeString(festivalHeader)
        dest.writeString(festivalInfo)
        dest.writeString(festivalFooter)
        dest.writeString(howItWorksPageUrl)
    }

    companion object CREATOR : Parcelable.Creator<SpinWheelModel> {
        override fun createFromParcel(parcel: Parcel): SpinWheelModel {
            return SpinWheelModel(parcel)
        }

        override fun newArray(size: Int): Array<SpinWheelModel?> {
            return arrayOfNulls(size)
        }
    }
}
