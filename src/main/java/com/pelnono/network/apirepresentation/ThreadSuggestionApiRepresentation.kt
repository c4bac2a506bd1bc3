/*
 * Holds one thread suggestion as decoded from JSON; @Json maps snake_case keys to properties, and
 * only the impression pixel URL may be null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadSuggestionApiRepresentation(
    @Json(name = "impression_tracking_pixel_url")
    val impressionTrackingPixelUrl: String?,
    @Json(name = "destination")
    val destination: DestinationApiRepresentation,
    @Json(name = "display_type")
    val displayType: String,
    @Json(name = "display_information")
    val displayInformation: ThreadSuggestionDisplayInformationApiRepresentation
)
