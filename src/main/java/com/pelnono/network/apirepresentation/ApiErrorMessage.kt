/*
 * Single entry of the API's messages array; either field is null when its key is absent.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorMessage(
    @Json(name = "code") val code: Int?,
    @Json(name = "message") val message: String?
)
