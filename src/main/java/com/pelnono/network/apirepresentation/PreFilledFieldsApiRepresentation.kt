/*
 * Holds five optional prefill values read from JSON. The remote_images key maps to imageList, and
 * every field may be null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreFilledFieldsApiRepresentation(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "code") val code: String?,
    @Json(name = "remote_images") val imageList: List<String>?
)
