/*
 * Holds one exploration definition as read from JSON, with each snake_case key tied to a property
 * by @Json. The non-null properties id, whereabouts, analyticsScreenName and criteria must be
 * present. The others may be missing or null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses a generated adapter for this class rather than
 * reflection, so the constructor's parameter order and nullability are what that adapter relies
 * on.
 */
@JsonClass(generateAdapter = true)
data class ExplorationDefinitionApiRepresentation(@Json(name = "exploration_definition_id") val id: String,
                                                  @Json(name = "whereabouts") val whereabouts: String,
                                                  @Json(name = "tab_set_type") val tabSetType: String?,
                                                  @Json(name = "filter_set_type") val filterSetType: String?,
                                                  @Json(name = "analytics_screen_name") val analyticsScreenName: String,
                                                  @Json(name = "top_display") val topDisplay: TopDisplayApiRepresentation?,
                                                  @Json(name = "criteria") val criteria: CriteriaApiRepresentation,
                                                  @Json(name = "is_feed_for_you") val isFeedForYou: Boolean?,
                                                  @Json(name = "screen_view_pixel_url") val screenViewPixelUrl: String?
) {
    companion object {
        val TAG = ExplorationDefinitionApiRepresentation::class.java.simpleName
    }
}
