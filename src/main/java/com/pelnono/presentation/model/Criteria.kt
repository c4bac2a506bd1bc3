package com.pelnono.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import listing.ThreadListing
import sort.ThreadSort

/**
 * What a thread list shows: the kind of list, the user whose threads it lists, and where the
 * list was opened from; [order] ("hot" or "new"), [typeId], [groupId] and [query] narrow the
 * threads asked for. An exploration's list also says whether it lists discussions, its [sort],
 * the filters of its filter sheet, where it is shown ([whereabouts]) and the thread it is scoped to.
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
    val isDiscussion: Boolean? = null,
    val sort: ThreadSort? = null,
    val isGroupThreads: Boolean? = null,
    val isExpired: Boolean? = null,
    val isLocal: Boolean? = null,
    val isFree: Boolean? = null,
    val whereabouts: Int? = null,
    val threadId: Long? = null,
    /** The event whose threads are listed. */
    val eventId: Long? = null,
) : Parcelable
