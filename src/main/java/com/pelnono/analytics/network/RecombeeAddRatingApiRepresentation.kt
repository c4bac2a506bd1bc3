package com.pelnono.analytics.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A Recombee interaction sent to the recommender: a user's rating of an item, when, and the
 * recommendation it came from, if any. cascadeCreate lets the recommender create an unknown user
 * or item.
 */
@JsonClass(generateAdapter = true)
data class RecombeeAddRatingApiRepresentation(
    @Json(name = "userId") @JvmField val userId: String,
    @Json(name = "itemId") @JvmField val itemId: String,
    @Json(name = "timestamp") @JvmField val timestampInSeconds: Long,
    @Json(name = "cascadeCreate") @JvmField val cascadeCreate: Boolean = true,
    @Json(name = "rating") @JvmField val rating: Int,
    @Json(name = "recommId") @JvmField val recombeeRecommendationId: String?,
)
