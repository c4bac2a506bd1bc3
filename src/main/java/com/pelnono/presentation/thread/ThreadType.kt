/*
 * Enumerates thread kinds with numeric ids and parcels them by constant name, so reading back
 * relies on valueOf matching a written name.
 */
package com.pelnono.presentation.thread

import android.os.Parcel
import android.os.Parcelable

enum class ThreadType(
        val id: Long
) : Parcelable {
    DEAL(1),
    VOUCHER(2),
    DISCUSSION(3),
    FEEDBACK(4);

    /**
     * DEAL and VOUCHER give true; DISCUSSION and FEEDBACK give false.
     */
    val isDealOrVoucher: Boolean
        get() = setOf(DEAL, VOUCHER).contains(this)

    override fun describeContents(): Int = 0

    override fun writeToParcel(destination: Parcel, flags: Int) = destination.writeString(name)

    companion object CREATOR : Parcelable.Creator<ThreadType> {
        override fun createFromParcel(source: Parcel): ThreadType = ThreadType.valueOf(source.readString())
        override fun newArray(size: Int): Array<ThreadType?> = arrayOfNulls(size)
    }
}
