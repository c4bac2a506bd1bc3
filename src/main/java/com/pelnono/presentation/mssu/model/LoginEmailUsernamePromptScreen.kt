/*
 * Holds the title, submit label and email hint of a login email-or-username prompt. It passes them
 * through an Android Parcel as three strings in a fixed order.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

data class LoginEmailUsernamePromptScreen(
    val title: String,
    val submitLabel: String,
    val emailHint: String
) : ScreenData() {
    companion object CREATOR : Parcelable.Creator<LoginEmailUsernamePromptScreen> {
        /**
         * Reads in the same order that writeToParcel writes. A null string in any slot throws at
         * the !!.
         */
        override fun createFromParcel(parcel: Parcel) = LoginEmailUsernamePromptScreen(
            title = parcel.readString()!!,
            submitLabel = parcel.readString()!!,
            emailHint = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LoginEmailUsernamePromptScreen>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(submitLabel)
        out.writeString(emailHint)
    }
}
