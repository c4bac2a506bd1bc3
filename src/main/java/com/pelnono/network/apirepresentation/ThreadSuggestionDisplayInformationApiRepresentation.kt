/*
 * Holds the display data for one thread suggestion read from JSON, where every field may be absent
 * or null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadSuggestionDisplayInformationApiRepresentation(
  @Json(name = "thread") val thread: ThreadApiRepresentation?,
  @Json(name = "line1") val line1: String?,
  @Json(name = "line2") val line2: String?,
  @Json(name = "image_url") val imageUrl: String?,
)
