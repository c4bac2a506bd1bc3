package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API representation of a Badge Image
 */
@JsonClass(generateAdapter = true)
data class BadgeImageApiRepresentation(
    @Json(name = "uri") val uri: String,
    @Json(name = "greyscale_uri") val greyScaleUri: String,
)
