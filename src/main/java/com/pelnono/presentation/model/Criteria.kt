package com.pelnono.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import listing.ThreadListing

/**
 * What a thread list shows: the kind of list, the user whose threads it lists, and where the
 * list was opened from.
 */
@Parcelize
data class Criteria(
    val type: ThreadListing? = null,
    val ownerId: Long? = null,
    val origin: Int? = null
) : Parcelable
