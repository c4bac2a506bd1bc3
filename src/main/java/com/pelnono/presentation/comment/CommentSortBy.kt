/*
 * Lists the comment orders with the sort_by value each one sends. A choice is parcelled by its
 * ordinal so it can travel in saved state and arguments.
 */
package com.pelnono.presentation.comment

import android.os.Parcel
import android.os.Parcelable

/** The order of a thread's comments, as the API's sort_by names it. */
enum class CommentSortBy(val apiValue: String) : Parcelable {
    OLD("old"),
    NEW("new"),
    POPULAR("popular");

    override fun describeContents(): Int = 0

    /**
     * Only the ordinal is written, so reordering the constants changes what earlier parcels read
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentSortBy> {
            override fun createFromParcel(parcel: Parcel): CommentSortBy = entries[parcel.readInt()]
            override fun newArray(size: Int): Array<CommentSortBy?> = arrayOfNulls(size)
        }
    }
}
