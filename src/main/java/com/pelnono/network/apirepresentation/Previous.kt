/*
 * Wraps one nullable before value, read from the JSON key "before".
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Previous(@Json(name = "before") val before: String?)
