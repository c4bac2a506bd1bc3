/*
 * Carries only the numeric thread type id, which must be present in the JSON.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadTypeApiRepresentation(
  @Json(name = "type_id") val id: Long,
)
