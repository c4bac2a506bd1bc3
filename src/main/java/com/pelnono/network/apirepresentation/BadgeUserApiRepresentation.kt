/*
 * Moshi model of a badge a user earned; earned holds seconds, not milliseconds.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeUserApiRepresentation(
    @Json(name = "badge_id") val id: Long,
    @Json(name = "level") val level: Int,
    @Json(name = "earned") val earnedDateInSeconds: Long
)
