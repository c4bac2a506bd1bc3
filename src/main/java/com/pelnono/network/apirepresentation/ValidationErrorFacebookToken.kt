/*
 * Carries the required string under the JSON key facebook_token as message.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationErrorFacebookToken(
    @Json(name = "facebook_token")
    val message: String
)
