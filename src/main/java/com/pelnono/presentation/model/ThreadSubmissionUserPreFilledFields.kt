/*
 * Describes values a user has given in advance for a thread submission, as a sealed type with a
 * Deal case and a Voucher case that each parcel only their own fields. Both cases share url and
 * imageList, while voucherCode is null on the base type and only Voucher supplies it. Each case
 * has its own CREATOR, whose read order must match that case's writeToParcel.
 */
package com.pelnono.presentation.model

import android.os.Parcel
import android.os.Parcelable

sealed class ThreadSubmissionUserPreFilledFields : Parcelable {
    abstract val url: String?
    abstract val imageList: List<String>?

    open val voucherCode: String?
        get() = null

    data class Deal(
        override val url: String?,
        override val imageList: List<String>? = null
    ) : ThreadSubmissionUserPreFilledFields() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeStringList(imageList)
        }

        companion object CREATOR : Parcelable.Creator<Deal> {
            override fun createFromParcel(source: Parcel) = Deal(
                url = source.readString(),
                imageList = source.createStringArrayList()
            )

            override fun newArray(size: Int): Array<out Deal?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
    }

    data class Voucher(
        override val url: String?,
        override val voucherCode: String?,
        override val imageList: List<String>? = null
    ) : ThreadSubmissionUserPreFilledFields() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            // voucherCode sits between url and imageList here, and createFromParcel below must
            // read it at the same place.
            dest.writeString(voucherCode)
            dest.writeStringList(imageList)
        }

        companion object CREATOR : Parcelable.Creator<Voucher> {
            override fun createFromParcel(source: Parcel) = Voucher(
                url = source.readString(),
                voucherCode = source.readString(),
                imageList = source.createStringArrayList()
            )

            override fun newArray(size: Int): Array<out Voucher?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
    }
}
