/*
 * Keeps the login start screen as a single shared instance that can still travel through an
 * Android Parcel.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

object LoginStartScreen : ScreenData() {
    @JvmField
    val CREATOR: Parcelable.Creator<LoginStartScreen> = ParcelCreator()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int so the parcel holds an entry for this screen. createFromParcel reads that
        // int and ignores it.
        out.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<LoginStartScreen> {
        override fun createFromParcel(parcel: Parcel): LoginStartScreen {
            parcel.readInt()
            return LoginStartScreen
        }

        override fun newArray(size: Int) = arrayOfNulls<LoginStartScreen>(size)
    }
}
