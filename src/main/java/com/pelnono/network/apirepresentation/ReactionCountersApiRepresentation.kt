/*
 * Holds the like, helpful and funny counts. They are non-nullable Ints, so all three are required
 * when decoded.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionCountersApiRepresentation(
    @Json(name = "like") val like: Int,
    @Json(name = "helpful") val helpful: Int,
    @Json(name = "funny") val funny: Int
)
