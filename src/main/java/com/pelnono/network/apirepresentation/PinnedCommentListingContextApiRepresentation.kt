/*
 * Models a pinned comment listing context, whose context_items array holds entries that each pair
 * a non-null numeric comment_id with a string sort_value.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinnedCommentListingContextApiRepresentation(
    @Json(name = "context_items") val contextItems: List<ContextItemApiRepresentation>
) {
  @JsonClass(generateAdapter = true)
  data class ContextItemApiRepresentation(
      @Json(name = "comment_id") val commentId: Long,
      @Json(name = "sort_value") val sortValue: String
  )
}
