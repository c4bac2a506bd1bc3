package com.pelnono.analytics.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A Recombee interaction sent to the recommender: the add-to-cart of a deal by a user, when, and the
 * recommendation it came from, if any. cascadeCreate lets the recommender create an unknown user
 * or item.
 */
@JsonClass(generateAdapter = true)
data class RecombeeAddToCartApiRepresentation(
    @Json(name = "userId") @JvmField val userId: String,
    @Json(name = "itemId") @JvmField val itemId: String,
    @Json(name = "timestamp") @JvmField val timestampInSeconds: Long,
    @Json(name = "cascadeCreate") @JvmField val cascadeCreate: Boolean = true,
    @Json(name = "recommId") @JvmField val recombeeRecommendationId: String?,
)
