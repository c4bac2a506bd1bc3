/*
 * Declares the history entry as received from the API, with Moshi generating its adapter from the
 * @Json names, and maps it to the HistoryItem domain object.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ji.HistoryItem
import mh.TimeProvider
import rl.OcularOnClickEventApiRepresentationMapper
import rl.SearchDisplayApiRepresentationMapper

@JsonClass(generateAdapter = true)
data class HistoryItemApiRepresentation(
    @Json(name = "history_id") val id: String,
    @Json(name = "destination") val destination: DestinationApiRepresentation,
    @Json(name = "on_click_analytics_event") val ocularOnClickEvent: OcularOnClickEventApiRepresentation,
    @Json(name = "display") val display: SearchDisplayApiRepresentation,
)

/**
 * The item is stamped with timeProvider.now() at mapping time rather than with a date from the
 * payload. The destination receives the same provider, while the analytics event and the display
 * go through their injected mappers.
 */
fun HistoryItemApiRepresentation.toData(timeProvider: TimeProvider,
    ocularOnClickEventApiRepresentationMapper: OcularOnClickEventApiRepresentationMapper,
    searchDisplayApiRepresentationMapper: SearchDisplayApiRepresentationMapper): HistoryItem {
  return HistoryItem(
      id = id,
      date = timeProvider.now(),
      destination = destination.toData(timeProvider),
      ocularOnClickEvent = ocularOnClickEventApiRepresentationMapper.map(ocularOnClickEvent),
      display = searchDisplayApiRepresentationMapper.map(display)
  )
}
