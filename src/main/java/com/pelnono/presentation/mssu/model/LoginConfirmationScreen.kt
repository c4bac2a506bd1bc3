/*
 * Holds the title, submit label, optional avatar URL and avatar-edit flag of a login confirmation
 * screen and moves them through an Android Parcel. writeToParcel and createFromParcel must handle
 * the fields in the same order, because a Parcel is read back by position, not by name.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

data class LoginConfirmationScreen(
    val title: String,
    val submitLabel: String,
    val avatarUrl: String?,
    val canEditAvatar: Boolean
) : ScreenData() {
    companion object CREATOR : Parcelable.Creator<LoginConfirmationScreen> {
        /**
         * The !! makes a null title or submitLabel throw. Only avatarUrl may come back null, and
         * any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel) = LoginConfirmationScreen(
            title = parcel.readString()!!,
            submitLabel = parcel.readString()!!,
            avatarUrl = parcel.readString(),
            canEditAvatar = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<LoginConfirmationScreen>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(submitLabel)
        out.writeString(avatarUrl)
        out.writeInt(if (canEditAvatar) 1 else 0)
    }
}
