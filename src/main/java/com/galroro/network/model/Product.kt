/*
 * Product record stored in Realm and sent between components as a Parcel. writeToParcel writes all
 * thirteen fields in a fixed order and the private Parcel constructor reads them back in that same
 * order, so the two lists must change together. CREATOR is the only way to reach the private
 * constructor from outside.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class Product : RealmObject, Parcelable {
  var id: Int = 0
  var name: String? = null
  var changePercentage: Double = 0.0
  var price: Int = 0
  var permalink: String? = null
  var imageUrl: String? = null
  /**
   * Starts at -1 rather than 0 until something sets it.
   */
  var denomination: Int = -1
  var howToRedeem: String? = null
  var validity: String? = null
  var quantityType: String? = null
  var quantity: Int = 0
  var allowedToAdd: Boolean = false
  var cartCount: Int = 0

  constructor() {}

  /**
   * Field for field, this reads what writeToParcel wrote: int, string, double, int, two strings,
   * int, three strings, int, a tagged value, then an int.
   */
  private constructor(`in`: Parcel) {
    this.id = `in`.readInt()
    this.name = `in`.readString()
    this.changePercentage = `in`.readDouble()
    this.price = `in`.readInt()
    this.permalink = `in`.readString()
    this.imageUrl = `in`.readString()
    this.denomination = `in`.readInt()
    this.howToRedeem = `in`.readString()
    this.validity = `in`.readString()
    this.quantityType = `in`.readString()
    this.quantity = `in`.readInt()
    // writeValue stores a type tag before the Boolean, so it must be read with readValue and cast
    // back; a plain readInt here would shift every later read by one value.
    this.allowedToAdd = `in`.readValue(Boolean::class.java.classLoader) as Boolean
    this.cartCount = `in`.readInt()
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * A new field must go at the same position here and in the Parcel constructor, or every field
   * after it is read from the wrong slot.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(this.id)
    dest.writeString(this.name)
    dest.writeDouble(this.changePercentage)
    dest.writeInt(this.price)
    dest.writeString(this.permalink)
    dest.writeString(this.imageUrl)
    dest.writeInt(this.denomination)
    dest.writeString(this.howToRedeem)
    dest.writeString(this.validity)
    dest.writeString(this.quantityType)
    dest.writeInt(this.quantity)
    dest.writeValue(this.allowedToAdd)
    dest.writeInt(this.cartCount)
  }


  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
      override fun createFromParcel(`in`: Parcel): Product {
        return Product(`in`)
      }

      override fun newArray(size: Int): Array<Product?> {
        return arrayOfNulls(size)
      }
    }
  }

}
