/*
 * Holds the text, a suggested username and length limits for the username step of a social signup,
 * and moves them through an Android Parcel. Four strings are written first. The optional minimum
 * follows as a presence int, plus the value only when that int is 1. The maximum comes last. The
 * CREATOR reads the same sequence, so writer and reader must change together.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

data class SocialSignupUsernamePromptScreen(
    val title: String,
    val submitLabel: String,
    val usernameHint: String,
    val suggestedUsername: String,
    val usernameMinCharacterCount: Int?,
    val usernameMaxCharacterCount: Int
) : ScreenData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(submitLabel)
        dest.writeString(usernameHint)
        // Comes after usernameHint and before the length limits; reading it in any other position
        // would misread the strings around it.
        dest.writeString(suggestedUsername)
        // Presence flag, followed by the value when present
        if (usernameMinCharacterCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(usernameMinCharacterCount)
        }
        // The maximum is always present, so it needs no flag.
        dest.writeInt(usernameMaxCharacterCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialSignupUsernamePromptScreen> = SocialUsernamePromptParcelCreator()

        private class SocialUsernamePromptParcelCreator : Parcelable.Creator<SocialSignupUsernamePromptScreen> {

            // With no minimum and a maximum of 15 the ints are 0, 15: the reader sees 0, returns
            // null without a second read, then takes 15. With a minimum of 4 they are 1, 4, 15.
            override fun createFromParcel(source: Parcel): SocialSignupUsernamePromptScreen =
                SocialSignupUsernamePromptScreen(
                    title = source.readString()!!,
                    submitLabel = source.readString()!!,
                    usernameHint = source.readString()!!,
                    suggestedUsername = source.readString()!!,
                    usernameMinCharacterCount = if (source.readInt() == 0) null else source.readInt(),
                    usernameMaxCharacterCount = source.readInt()
                )

            override fun newArray(size: Int): Array<SocialSignupUsernamePromptScreen?> = arrayOfNulls(size)
        }
    }
}
