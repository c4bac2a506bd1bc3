/*
 * Holds the dealbot home response, which has a required subscription status and a message list
 * that may be null, read from subscription_status and messages.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealbotHomeApiRepresentation(
    @Json(name = "subscription_status")
    val subscriptionStatus: DealbotSubscriptionStatusApiRepresentation,
    @Json(name = "messages")
    val messages: List<DealbotMessageApiRepresentation>?
)
