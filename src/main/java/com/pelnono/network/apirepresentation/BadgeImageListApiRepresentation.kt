package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * List of API representation of a Badge Image
 */
@JsonClass(generateAdapter = true)
data class BadgeImageListApiRepresentation(
    @Json(name = "small") val smallImage: BadgeImageApiRepresentation,
    @Json(name = "large") val largeImage: BadgeImageApiRepresentation
)
