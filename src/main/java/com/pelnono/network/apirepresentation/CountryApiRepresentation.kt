/*
 * Carries one country from JSON, where iso and name are required and is_top may be absent or null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryApiRepresentation(
    @Json(name = "iso")
    val iso: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "is_top")
    val isTop: Boolean?
)
