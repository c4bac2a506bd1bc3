package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so an empty JSON object parses into an instance with all fields
 * null.
 */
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
