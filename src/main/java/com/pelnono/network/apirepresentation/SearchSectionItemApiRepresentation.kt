/*
 * Pairs a suggestion id with its display, its destination and an optional analytics event, mapped
 * from snake_case JSON keys.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSectionItemApiRepresentation(
    @Json(name = "suggestion_id")
    val id: String,
    @Json(name = "display")
    val display: SearchDisplayApiRepresentation,
    @Json(name = "destination")
    val destination: DestinationApiRepresentation,
    @Json(name = "on_click_analytics_event")
    val ocularOnClickEvent: OcularOnClickEventApiRepresentation?
)
