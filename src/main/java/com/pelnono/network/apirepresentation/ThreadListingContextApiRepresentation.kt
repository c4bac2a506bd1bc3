/*
 * Holds a listing's sort direction and its per-thread items; each @Json name maps a snake_case key
 * to its property.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadListingContextApiRepresentation(
  @Json(name = "sort_direction") val sortDirection: String,
  @Json(name = "context_items") val contextItems: List<ContextItemApiRepresentation>
) {

  @JsonClass(generateAdapter = true)
  data class ContextItemApiRepresentation(
    @Json(name = "thread_id") val threadId: Long,
    @Json(name = "display_date") val displayDateInSeconds: Long,
    @Json(name = "sort_value") val sortValue: String,
    @Json(name = "list_utm") val listUtm: String?
  )
}
