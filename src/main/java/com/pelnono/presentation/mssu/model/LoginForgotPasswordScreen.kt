/*
 * Holds the title, submit label and email hint of a forgot-password screen. It round-trips them
 * through an Android Parcel as three strings, written and read in one shared order.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

data class LoginForgotPasswordScreen(
    val title: String,
    val submitLabel: String,
    val emailHint: String
) : ScreenData() {
    companion object CREATOR : Parcelable.Creator<LoginForgotPasswordScreen> {
        /**
         * Every field is non-null, so a null read from the parcel throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = LoginForgotPasswordScreen(
            title = parcel.readString()!!,
            submitLabel = parcel.readString()!!,
            emailHint = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LoginForgotPasswordScreen>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(submitLabel)
        out.writeString(emailHint)
    }
}
