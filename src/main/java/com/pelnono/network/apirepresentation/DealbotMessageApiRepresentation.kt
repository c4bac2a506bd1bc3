package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents an individual message object when called from the API.
 */
@JsonClass(generateAdapter = true)
data class DealbotMessageApiRepresentation(
    @Json(name = "message_id") val id: String,
    @Json(name = "sort_value") val sortValue: Long,
    @Json(name = "display_date") val displayDateInSeconds: Long,
    @Json(name = "content") val content: String
)
