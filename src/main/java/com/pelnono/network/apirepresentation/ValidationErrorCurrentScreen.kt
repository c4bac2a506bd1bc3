/*
 * Carries the required string under the JSON key current_screen as message.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationErrorCurrentScreen(
    @Json(name = "current_screen")
    val message: String
)
