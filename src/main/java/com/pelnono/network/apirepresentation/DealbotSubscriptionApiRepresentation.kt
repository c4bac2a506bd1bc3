package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the subscription status object when called from the API.
 */
@JsonClass(generateAdapter = true)
data class DealbotSubscriptionApiRepresentation(
    @Json(name = "subscription_status") val subscriptionStatus: DealbotSubscriptionStatusApiRepresentation,
    @Json(name = "message_title") val messageTitle: String,
    @Json(name = "message") val message: String,
)
