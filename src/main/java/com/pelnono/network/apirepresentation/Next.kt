/*
 * Holds the optional "after" value of a JSON object, which is null when the key is absent.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Next(@Json(name = "after") val after: String?)
