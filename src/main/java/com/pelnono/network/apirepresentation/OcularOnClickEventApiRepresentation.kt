/*
 * Carries a click event's name and its data, both required strings, with eventData annotated
 * @RawJson.
 */
package com.pelnono.network.apirepresentation

import com.pelnono.network.adapter.RawJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OcularOnClickEventApiRepresentation(
    @Json(name = "event_name") val eventName: String,
    @Json(name = "event_data")
    @RawJson val eventData: String
) {

  companion object {
    val TAG = "OcularOnClickEventApiRepresentation"
  }

}
