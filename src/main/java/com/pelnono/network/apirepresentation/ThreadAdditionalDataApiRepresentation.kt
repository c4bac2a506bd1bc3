/*
 * Declares the parsed shape of a listing's extra data, in which every part is nullable, plus
 * internal checks that compare it against a list of threads. Both context-item checks require the
 * same count as the thread list, and every context thread id must appear among the thread ids. The
 * top-level isValid combines a listing-context check, which also checks the sort direction, with
 * the pinned and banner checks, and absent parts pass.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sort.SortDirection

@JsonClass(generateAdapter = true)
data class ThreadAdditionalDataApiRepresentation(

    @Json(name = "thread_listing_context")
    val threadListingContext: ThreadListingContextApiRepresentation?,

    @Json(name = "pinned_threads")
    val pinnedThreads: List<ThreadApiRepresentation>?,

    @Json(name = "pinned_threads_listing_context")
    val pinnedThreadListingContext: PinnedThreadListingContextApiRepresentation?,

    @Json(name = "list_banners")
    val listBanners: List<ListBannerApiRepresentation>?,

    @Json(name = "history_item")
    val historyItem: HistoryItemApiRepresentation?,

    @Json(name = "exploration_definition")
    val explorationDefinition: ExplorationDefinitionApiRepresentation?
)

private const val TAG = "ThreadAdditionalDataApiRepresentation"

/**
 * For example, context ids [a, b] with threads [b, a] pass, because order is not compared. Ids [a,
 * c] with threads [a, b] fail, because c remains after the subtraction.
 */
internal fun List<PinnedThreadListingContextApiRepresentation.ContextItemApiRepresentation>.isPinnedThreadListContextItemValid(
	threads: List<ThreadApiRepresentation>
): Boolean =
	if (threads.size != size) false
	else {
		val contextThreadIds = map(PinnedThreadListingContextApiRepresentation.ContextItemApiRepresentation::threadId)
		val threadIds = threads.map(ThreadApiRepresentation::id)
		(contextThreadIds - threadIds).isEmpty()
	}

internal fun List<ThreadListingContextApiRepresentation.ContextItemApiRepresentation>.isThreadListContextItemValid(
	threads: List<ThreadApiRepresentation>
): Boolean =
	if (threads.size != size) false
	else {
		val contextThreadIds = map(ThreadListingContextApiRepresentation.ContextItemApiRepresentation::threadId)
		val threadIds = threads.map(ThreadApiRepresentation::id)
		(contextThreadIds - threadIds).isEmpty()
	}

/**
 * sortDirection must equal the value of some SortDirection constant; because of &&, the item check
 * runs only when it does.
 */
internal fun ThreadListingContextApiRepresentation.isValid(threads: List<ThreadApiRepresentation>): Boolean =
	SortDirection.values().any { it.value == sortDirection } &&
			contextItems.isThreadListContextItemValid(threads)

/**
 * Each ?. call yields null for a missing part, and != false turns that null into a pass. Only a
 * part that is present and fails its check rejects the data.
 */
internal fun ThreadAdditionalDataApiRepresentation.isValid(threads: List<ThreadApiRepresentation>): Boolean =
	threadListingContext?.isValid(threads) != false &&
			pinnedThreads?.isValidPinnedList(this) != false &&
			listBanners?.isValid() != false
