/*
 * A reaction URL and the users behind it, sent between components as a Parcel.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable
import com.galroro.network.model.deals.User

class PostReaction() : Parcelable {

  var reactionUrl: String? = null
  /**
   * Starts as an empty list, but the Parcel constructor leaves it null when a null list was
   * written.
   */
  var users: List<User?>? = listOf()

  /**
   * Reads users through User.CREATOR, so each user is rebuilt by User's own Parcel code in the
   * order writeToParcel wrote the list.
   */
  constructor(parcel: Parcel) : this() {
    reactionUrl = parcel.readString()
    users = parcel.createTypedArrayList(User.CREATOR)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(reactionUrl)
    parcel.writeTypedList(users)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PostReaction> {
    override fun createFromParcel(parcel: Parcel): PostReaction {
      return PostReaction(parcel)
    }

    override fun newArray(size: Int): Array<PostReaction?> {
      return arrayOfNulls(size)
    }
  }

}
