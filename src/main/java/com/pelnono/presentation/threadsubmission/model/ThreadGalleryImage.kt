/*
 * A parcelable gallery image holding its ids, URL, slot, optional path, name, version, dimensions
 * and optional thread id. writeToParcel and CREATOR must list the fields in the same order. The
 * nullable path string is written directly, while the nullable thread id is preceded by a presence
 * flag.
 */
package com.pelnono.presentation.threadsubmission.model

import android.os.Parcel
import android.os.Parcelable

data class ThreadGalleryImage(
  val id: String,
  val url: String,
  val slotId: String,
  val path: String?,
  val name: String,
  val version: Int,
  val height: Int,
  val width: Int,
  val threadId: Long?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.id)
    out.writeString(this.url)
    out.writeString(this.slotId)
    // The only nullable string: writeString accepts null, and readString returns it unchanged.
    out.writeString(this.path)
    out.writeString(this.name)
    out.writeInt(this.version)
    out.writeInt(this.height)
    out.writeInt(this.width)
    // 0 marks a missing thread id, 1 is followed by the value
    if (this.threadId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(this.threadId)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ThreadGalleryImage> {
      // The reads follow the write order. Each !! throws if a required string comes back null, and
      // the last value reads a 0/1 flag before the optional long.
      override fun createFromParcel(parcel: Parcel): ThreadGalleryImage = ThreadGalleryImage(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong()
      )

      // Array slots start as null, as Parcelable arrays require.
      override fun newArray(size: Int): Array<ThreadGalleryImage?> = arrayOfNulls(size)
    }
  }
}
