/*
 * Holds a decoded comment listing context: the sort_by string and the context items, each pairing
 * a comment id with a string sort value from the snake_case JSON keys.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentListingContextApiRepresentation(
    @Json(name = "sort_by")
    val sortBy: String,

    @Json(name = "context_items")
    val contextItems: List<ContextItemApiRepresentation>
) {
    @JsonClass(generateAdapter = true)
    data class ContextItemApiRepresentation(
        @Json(name = "comment_id")
        val commentId: Long,
        @Json(name = "sort_value")
        val sortValue: String
    )
}
