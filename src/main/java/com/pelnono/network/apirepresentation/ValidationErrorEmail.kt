/*
 * Carries the required string under the JSON key email as message.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationErrorEmail(
    @Json(name = "email")
    val message: String
)
