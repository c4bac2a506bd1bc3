/*
 * Holds the title, submit label and two text sections of a reset-password confirmation screen, and
 * moves them through an Android Parcel as four strings. writeToParcel and createFromParcel must
 * list them in the same order.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

data class LoginResetPasswordConfirmationScreen(
    val title: String,
    val submitLabel: String,
    val firstSection: String,
    val secondSection: String
) : ScreenData() {
    companion object CREATOR : Parcelable.Creator<LoginResetPasswordConfirmationScreen> {
        /**
         * Each read uses !!, so a null in any of the four slots throws rather than yielding a
         * partly filled screen.
         */
        override fun createFromParcel(parcel: Parcel) = LoginResetPasswordConfirmationScreen(
            title = parcel.readString()!!,
            submitLabel = parcel.readString()!!,
            firstSection = parcel.readString()!!,
            secondSection = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LoginResetPasswordConfirmationScreen>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(submitLabel)
        out.writeString(firstSection)
        out.writeString(secondSection)
    }
}
