/*
 * Parcelable base whose describeContents always reports no special contents.
 */
package app.parcel

import android.os.Parcelable

interface ParcelableExt : Parcelable {

    override fun describeContents(): Int = 0
}
