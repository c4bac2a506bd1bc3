/*
 * Holds the title, submit label and email hint of a signup email prompt. It round-trips them
 * through an Android Parcel as three strings, read back in the order they were written.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

data class SignupEmailPromptScreen(
    val title: String,
    val submitLabel: String,
    val emailHint: String
) : ScreenData() {
    companion object CREATOR : Parcelable.Creator<SignupEmailPromptScreen> {
        /**
         * Any null among the three strings throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = SignupEmailPromptScreen(
            title = parcel.readString()!!,
            submitLabel = parcel.readString()!!,
            emailHint = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SignupEmailPromptScreen>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(submitLabel)
        out.writeString(emailHint)
    }
}
