/*
 * Holds a login password prompt's title, submit label, password hint and forgot-password button
 * text, and round-trips them through an Android Parcel. Writes and reads pair up by position, so a
 * new field must go at the same spot in both methods.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

data class LoginPasswordPromptScreen(
    val title: String,
    val submitLabel: String,
    val passwordHint: String,
    val forgotPasswordButtonLabel: String
) : ScreenData() {
    companion object CREATOR : Parcelable.Creator<LoginPasswordPromptScreen> {
        /**
         * All four reads use !!, so a null string in any slot throws instead of building the
         * screen.
         */
        override fun createFromParcel(parcel: Parcel) = LoginPasswordPromptScreen(
            title = parcel.readString()!!,
            submitLabel = parcel.readString()!!,
            passwordHint = parcel.readString()!!,
            forgotPasswordButtonLabel = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LoginPasswordPromptScreen>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(submitLabel)
        out.writeString(passwordHint)
        out.writeString(forgotPasswordButtonLabel)
    }
}
