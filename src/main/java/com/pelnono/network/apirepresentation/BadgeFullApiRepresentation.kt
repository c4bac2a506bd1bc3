package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API representation of a Badge
 */
@JsonClass(generateAdapter = true)
data class BadgeFullApiRepresentation(
    @Json(name = "badge_id") val id: Long,
    @Json(name = "description") val description: String,
    @Json(name = "locked_description") val lockedDescription: String?,
    @Json(name = "name") val name: String,
    @Json(name = "detail") val detail: String,
    @Json(name = "images") val images: BadgeImageListApiRepresentation,
)
