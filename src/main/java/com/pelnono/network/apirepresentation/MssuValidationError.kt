/*
 * Holds the validation errors of a response, one per field: current_screen, email, username,
 * password, facebook_token, google_token and accept_regulation. Every field is nullable, so any
 * subset may appear.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MssuValidationError(
    @Json(name = "current_screen") val currentScreen: ValidationErrorCurrentScreen?,
    @Json(name = "email") val email: ValidationErrorEmail?,
    @Json(name = "username") val username: ValidationErrorUsername?,
    @Json(name = "password") val password: ValidationErrorPassword?,
    @Json(name = "facebook_token") val facebookToken: ValidationErrorFacebookToken?,
    @Json(name = "google_token") val googleToken: ValidationErrorGoogleToken?,
    @Json(name = "accept_regulation") val acceptRegulation: ValidationErrorAcceptRegulation?)
