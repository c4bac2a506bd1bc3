/*
 * A parcelable form holding an optional group id and main group name. The nullable Long is written
 * with a presence flag before it, because a primitive long slot cannot hold null.
 */
package com.pelnono.presentation.threadsubmission

import android.os.Parcel
import android.os.Parcelable

data class SubmissionForm(
  val groupId: Long?,
  val mainGroupName: String?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // 0 marks a missing group id, 1 is followed by the value
    if (this.groupId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(this.groupId)
    }
    out.writeString(this.mainGroupName)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SubmissionForm> {
      override fun createFromParcel(parcel: Parcel): SubmissionForm {
        // The flag is read first. For example, a null groupId writes only 0, so the reader returns
        // null without consuming a long, and then reads the name.
        return SubmissionForm(
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<SubmissionForm?> = arrayOfNulls(size)
    }
  }
}
