/*
 * Carries the target of a reply (user, comment and whether to open the keyboard) as a Parcelable,
 * writing and reading its four fields in the same fixed order.
 */
package com.pelnono.presentation.threaddetail

import android.os.Parcel
import android.os.Parcelable

data class ReplyTo(
        val userId: Long,
        val userName: String,
        val commentId: Long,
        val showKeyboard: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userId)
        dest.writeString(userName)
        dest.writeLong(commentId)
        // The Boolean is stored as an int, 1 or 0, and createFromParcel treats any non-zero value
        // as true.
        dest.writeInt(if (showKeyboard) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ReplyTo> {
        override fun createFromParcel(source: Parcel): ReplyTo {
            return ReplyTo(
                    source.readLong(),
                    source.readString(),
                    source.readLong(),
                    source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReplyTo?> {
            return arrayOfNulls(size)
        }
    }
}
