package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only path may be null; a missing or null value for any other field fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SlotApiRepresentation(
    @Json(name = "name") val name: String,
    @Json(name = "uid") val id: String,
    @Json(name = "slot_id") val slotId: String,
    @Json(name = "url") val url: String,
    @Json(name = "version") val version: Int,
    @Json(name = "path") val path: String?,
    @Json(name = "unattached") val unattached: Boolean,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int
) {
    companion object {
        val TAG = "SlotApiRepresentation"
    }
}
