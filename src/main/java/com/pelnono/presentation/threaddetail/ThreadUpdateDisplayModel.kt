/*
 * A list row for one thread update, with its id, creation time and parsed content, plus a
 * parcelable DataHolder that carries the update and thread ids, thread type, edit permission, raw
 * content and content key. DataHolder writes its fields in a fixed order, and CREATOR reads them
 * back in that same order. Lists match rows by id and compare their content using data-class
 * equality.
 */
package com.pelnono.presentation.threaddetail

import android.os.Parcel
import android.os.Parcelable
import com.pelnono.richcontent.RichContentKey
import datetime.DateTime
import listitem.ListItem
import parsedcontent.ParsedRichContent
import threads.ThreadType

data class ThreadUpdateDisplayModel(
  val id: Long,
  val dataHolder: DataHolder,
  val created: DateTime,
  val content: ParsedRichContent
) : ListItem {

  data class DataHolder(
    val updateId: Long,
    val threadId: Long,
    val threadType: ThreadType,
    val canEdit: Boolean,
    val content: String,
    val contentKey: RichContentKey
  ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
      out.writeLong(this.updateId)
      out.writeLong(this.threadId)

      // The enum is stored by its constant name, so valueOf on read throws if that name no longer
      // exists.
      out.writeString(this.threadType.name)
      // Stored as 1 or 0; the reader treats any nonzero value as true.
      out.writeInt(if (this.canEdit) 1 else 0)
      out.writeString(this.content)
      out.writeParcelable(this.contentKey, i)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<DataHolder> {
        // The reads must mirror writeToParcel exactly: swapping any two would shift every field
        // after them.
        override fun createFromParcel(parcel: Parcel): DataHolder {
          val updateId = parcel.readLong()
          val threadId = parcel.readLong()

          // The !! and valueOf calls throw if the string is null or names no ThreadType constant.
          val threadType = ThreadType.valueOf(parcel.readString()!!)
          val canEdit = parcel.readInt() != 0
          val content = parcel.readString()!!
          val contentKey = parcel.readParcelable<RichContentKey>(DataHolder::class.java.classLoader)!!

          return DataHolder(updateId, threadId, threadType, canEdit, content, contentKey)
        }

        override fun newArray(size: Int): Array<DataHolder?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  override fun itemId(): Long = this.id

  /**
   * Data-class equality covers id, dataHolder, created and content, so a change in any of them
   * counts as changed content.
   */
  override fun hasSameContent(o: Any?): Boolean {
    return this == o
  }
}
