/*
 * Holds the message the API returns under the google_token key.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationErrorGoogleToken(
    @Json(name = "google_token")
    val message: String
)
