/*
 * Price alert kept in Realm under primary key id, holding a drop price and the Product it refers
 * to. It is also Parcelable: writeToParcel writes id, dropPrice and product, and CREATOR rebuilds
 * the alert through the protected Parcel constructor.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class PriceAlerts : RealmObject, Parcelable {

  @Index
  @PrimaryKey
  var id: Int = 0
  var dropPrice: Double = 0.0
  var product: Product? = null

  /**
   * Reads in write order; product is rebuilt through Product's CREATOR, found with Product's class
   * loader, and comes back null if null was written.
   */
  protected constructor(`in`: Parcel) {
    id = `in`.readInt()
    dropPrice = `in`.readDouble()
    product = `in`.readParcelable(Product::class.java.classLoader)
  }

  /**
   * Realm needs a public no-argument constructor to create instances.
   */
  constructor() {}

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeDouble(dropPrice)
    dest.writeParcelable(product, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    /**
     * Name of the primary key field as a string.
     */
    @Ignore
    const val ID = "id"

    @JvmField
    val CREATOR: Parcelable.Creator<PriceAlerts> = object : Parcelable.Creator<PriceAlerts> {
      override fun createFromParcel(`in`: Parcel): PriceAlerts {
        return PriceAlerts(`in`)
      }

      override fun newArray(size: Int): Array<PriceAlerts?> {
        return arrayOfNulls(size)
      }
    }
  }

}
