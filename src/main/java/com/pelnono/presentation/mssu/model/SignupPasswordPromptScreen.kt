/*
 * Holds the title, submit label and password hint for the signup password step, and moves them
 * through an Android Parcel. writeToParcel writes the three strings in a fixed order and the
 * CREATOR reads them back in that same order, so a new field must go at the same position in both.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

data class SignupPasswordPromptScreen(
    val title: String,
    val submitLabel: String,
    val passwordHint: String,
) : ScreenData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(submitLabel)
        dest.writeString(passwordHint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignupPasswordPromptScreen> = PasswordPromptParcelCreator()

        private class PasswordPromptParcelCreator : Parcelable.Creator<SignupPasswordPromptScreen> {

            // Reads title, then submitLabel, then passwordHint; each !! fails with an exception if
            // the parcel holds a null string at that position.
            override fun createFromParcel(source: Parcel): SignupPasswordPromptScreen =
                SignupPasswordPromptScreen(
                    title = source.readString()!!,
                    submitLabel = source.readString()!!,
                    passwordHint = source.readString()!!,
                )

            override fun newArray(size: Int): Array<SignupPasswordPromptScreen?> = arrayOfNulls(size)
        }
    }
}
