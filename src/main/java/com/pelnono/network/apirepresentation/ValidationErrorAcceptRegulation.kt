/*
 * Carries the string under the JSON key accept_regulation, required and non-null, in its message
 * property.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationErrorAcceptRegulation(
    @Json(name = "accept_regulation")
    val message: String
)
