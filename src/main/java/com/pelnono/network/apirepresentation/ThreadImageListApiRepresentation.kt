/*
 * Moshi model for a thread's image slots and its optional display tracking pixel.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because slots is non-nullable, parsing fails when it is absent.
 */
@JsonClass(generateAdapter = true)
data class ThreadImageListApiRepresentation(
    @Json(name = "display_tracking_pixel")
    val displayTrackingPixel: String?,

    @Json(name = "slots")
    val threadImageSlots: List<SlotApiRepresentation>
)
