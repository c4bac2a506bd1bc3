/*
 * Holds only an event's id, read from and written under the JSON key event_id.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventIdApiRepresentation(
    @Json(name = "event_id") val id: Long,
)
