package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the subscription status value when called from the API.
 */
@JsonClass(generateAdapter = false)
enum class DealbotSubscriptionStatusApiRepresentation {
    /**
     * Only these two lowercase strings map to enum values; any other status string fails to parse.
     */
    @Json(name = "subscribed") SUBSCRIBED,
    @Json(name = "unsubscribed") UNSUBSCRIBED
}
