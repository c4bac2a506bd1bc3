/*
 * Wraps a badge id read from the badge_id key as a non-null Long.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeIdApiRepresentation(
    @Json(name = "badge_id") val id: Long
)
