/*
 * Holds four image URL strings and sends them between Android components as a Parcel, using
 * writeToParcel to write and the Parcel constructor to read back.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable

class Images() : Parcelable {

  var imageUrl: String? = null
  var msiteCoverImage: String? = null
  var desktopCoverImage: String? = null
  var androidCoverImage: String? = null


  /**
   * Reads the strings in the order writeToParcel wrote them, so any field added to one must be
   * added at the same spot in the other.
   */
  constructor(parcel: Parcel) : this() {
    imageUrl = parcel.readString()
    msiteCoverImage = parcel.readString()
    desktopCoverImage = parcel.readString()
    androidCoverImage = parcel.readString()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(imageUrl)
    parcel.writeString(msiteCoverImage)
    parcel.writeString(desktopCoverImage)
    parcel.writeString(androidCoverImage)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Images> {
    override fun createFromParcel(parcel: Parcel): Images {
      return Images(parcel)
    }

    override fun newArray(size: Int): Array<Images?> {
      return arrayOfNulls(size)
    }
  }


}
