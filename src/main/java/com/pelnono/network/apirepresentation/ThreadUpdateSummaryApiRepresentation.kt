/*
 * Wire shape of a thread-update summary: a count plus the first update, both required when
 * decoded.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadUpdateSummaryApiRepresentation(
    @Json(name = "thread_update_count") val threadUpdateCount: Int,
    @Json(name = "first_thread_update") val firstThreadUpdate: ThreadUpdateApiRepresentation
)
