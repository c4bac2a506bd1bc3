/*
 * Holds the title, submit label, password hint and forgot-password button text shown when a signup
 * email already exists. It round-trips them through an Android Parcel as four strings in one fixed
 * order.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

data class SignupEmailAlreadyExistsScreen(
    val title: String,
    val submitLabel: String,
    val passwordHint: String,
    val forgotPasswordButtonLabel: String
) : ScreenData() {
    companion object CREATOR : Parcelable.Creator<SignupEmailAlreadyExistsScreen> {
        /**
         * Reads mirror writeToParcel slot by slot. Each uses !!, so a null string throws.
         */
        override fun createFromParcel(parcel: Parcel) = SignupEmailAlreadyExistsScreen(
            title = parcel.readString()!!,
            submitLabel = parcel.readString()!!,
            passwordHint = parcel.readString()!!,
            forgotPasswordButtonLabel = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SignupEmailAlreadyExistsScreen>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(submitLabel)
        out.writeString(passwordHint)
        out.writeString(forgotPasswordButtonLabel)
    }
}
