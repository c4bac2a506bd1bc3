/*
 * Wraps a menu-filtering callback so it can travel in a Parcel, writing the function as a Java
 * Serializable and casting it back when read.
 */
package com.pelnono.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import kh.BottomSheetMenu
import java.io.Serializable

data class BottomSheet(
    val filterMenuItems: (token: BottomSheetMenu, item: Parcelable) -> Unit
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheet> = bottomSheetCreator()

        private fun bottomSheetCreator() = object : Parcelable.Creator<BottomSheet> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): BottomSheet {
                return BottomSheet(parcel.readSerializable() as (token: BottomSheetMenu, item: Parcelable) -> Unit)
            }

            override fun newArray(size: Int): Array<BottomSheet?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Throws ClassCastException if the held function does not implement Serializable.
        out.writeSerializable(filterMenuItems as Serializable)
    }

}
