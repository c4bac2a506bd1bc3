package com.pelnono.analytics.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A Recombee interaction sent to the recommender: the bookmark of a thread by a user, when, and the
 * recommendation it came from, if any. cascadeCreate lets the recommender create an unknown user
 * or item.
 */
@JsonClass(generateAdapter = true)
data class RecombeeAddBookmarkApiRepresentation(
    @Json(name = "userId") @JvmField val recombeeUserId: String,
    @Json(name = "itemId") @JvmField val recombeeThreadId: String,
    @Json(name = "timestamp") @JvmField val timestampInSeconds: Long,
    @Json(name = "cascadeCreate") @JvmField val cascadeCreate: Boolean = true,
    @Json(name = "recommId") @JvmField val recombeeRecommendationId: String?,
)
