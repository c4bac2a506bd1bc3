/*
 * Holds a signup confirmation screen's texts, an optional avatar URL and two display flags, and
 * round-trips them through an Android Parcel. The four required strings go first, then the
 * nullable URL, then each Boolean as an int. writeToParcel and createFromParcel must keep this
 * exact order.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

data class SignupConfirmationScreen(
    val title: String,
    val submitLabel: String,
    val firstSection: String,
    val secondSection: String,
    val avatarUrl: String?,
    val showAvatarEditionButton: Boolean,
    val showEmailValidationMessage: Boolean
) : ScreenData() {
    companion object CREATOR : Parcelable.Creator<SignupConfirmationScreen> {
        /**
         * A null in any of the first four strings throws at the !!. avatarUrl may be null. Each
         * flag reads as true for any nonzero int, so a written 1 gives true and 0 gives false.
         */
        override fun createFromParcel(parcel: Parcel) = SignupConfirmationScreen(
            title = parcel.readString()!!,
            submitLabel = parcel.readString()!!,
            firstSection = parcel.readString()!!,
            secondSection = parcel.readString()!!,
            avatarUrl = parcel.readString(),
            showAvatarEditionButton = parcel.readInt() != 0,
            showEmailValidationMessage = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<SignupConfirmationScreen>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(submitLabel)
        out.writeString(firstSection)
        out.writeString(secondSection)
        out.writeString(avatarUrl)
        // Parcel has no plain boolean write here, so each flag is stored as 1 or 0. The two flags
        // must stay in this order to match the reads.
        out.writeInt(if (showAvatarEditionButton) 1 else 0)
        out.writeInt(if (showEmailValidationMessage) 1 else 0)
    }
}
