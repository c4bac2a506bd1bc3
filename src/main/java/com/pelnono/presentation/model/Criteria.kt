package com.pelnono.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import listing.ThreadListing

/**
 * What a thread list shows: the kind of list, the user whose threads it lists, and where the
 * list was opened from; [order] ("hot" or "new"), [typeId], [groupId] and [query] narrow the
 * threads asked for.
 */
@Parcelize
data class Criteria(
    val type: ThreadListing? = null,
    val ownerId: Long? = null,
    val origin: Int? = null,
    val order: String = "hot",
    val typeId: Long? = null,
    val groupId: Long? = null,
    val query: String? = null,
) : Parcelable
