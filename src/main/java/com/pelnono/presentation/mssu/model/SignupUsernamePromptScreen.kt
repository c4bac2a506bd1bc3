/*
 * Holds the text and length limits for the signup username step, and moves them through an Android
 * Parcel. The three strings go first. Then comes the optional minimum, encoded as a presence int
 * and, only when that is 1, the value itself. The maximum is written last. The CREATOR reads the
 * same sequence, so the flag decides how many ints it consumes.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

data class SignupUsernamePromptScreen(
    val title: String,
    val submitLabel: String,
    val usernameHint: String,
    val usernameMinCharacterCount: Int?,
    val usernameMaxCharacterCount: Int,
) : ScreenData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(submitLabel)
        dest.writeString(usernameHint)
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
        val CREATOR: Parcelable.Creator<SignupUsernamePromptScreen> = UsernamePromptParcelCreator()

        private class UsernamePromptParcelCreator : Parcelable.Creator<SignupUsernamePromptScreen> {

            // For a minimum of 3 and a maximum of 20 the ints are 1, 3, 20 and the reader gets 3
            // then 20. For no minimum they are 0, 20: the reader sees 0, skips the second read and
            // takes 20 as the maximum.
            override fun createFromParcel(source: Parcel): SignupUsernamePromptScreen =
                SignupUsernamePromptScreen(
                    title = source.readString()!!,
                    submitLabel = source.readString()!!,
                    usernameHint = source.readString()!!,
                    usernameMinCharacterCount = if (source.readInt() == 0) null else source.readInt(),
                    usernameMaxCharacterCount = source.readInt(),
                )

            override fun newArray(size: Int): Array<SignupUsernamePromptScreen?> = arrayOfNulls(size)
        }
    }
}
