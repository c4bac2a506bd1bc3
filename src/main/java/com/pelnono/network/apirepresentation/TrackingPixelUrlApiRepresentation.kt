package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API representation of a Tracking Pixel URL
 */
@JsonClass(generateAdapter = true)
data class TrackingPixelUrlApiRepresentation(
    @Json(name = "display_tracking_pixel") val pixelUrl: String?,
)
