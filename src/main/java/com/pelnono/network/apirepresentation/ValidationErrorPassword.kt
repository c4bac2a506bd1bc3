/*
 * Holds the message the API returns under the password key.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationErrorPassword(
    @Json(name = "password")
    val message: String
)
