/*
 * Describes an event as received from the API. Moshi generates its adapter from @JsonClass and
 * maps each property to the snake_case key named in its @Json annotation.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires id, title, headerDescription, foregroundColor, backgroundColor
 * and destination to be present and non-null. If any is missing or null, parsing throws. The
 * nullable properties simply become null when absent.
 */
@JsonClass(generateAdapter = true)
data class EventApiRepresentation(
    @Json(name = "event_id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "header_description") val headerDescription: String,
    @Json(name = "event_date") val eventDateInSeconds: Long?,
    @Json(name = "foreground_color") val foregroundColor: String ,
    @Json(name = "background_color") val backgroundColor: String,
    @Json(name = "icon_detail_url") val iconDetailUrl: String?,
    @Json(name = "icon_list_url") val iconListUrl: String?,
    @Json(name = "pepper_url") val pepperUrl: String?,
    @Json(name = "dashboard_logos_smartphone_url") val dashboardLogosSmartphoneUrl: String?,
    @Json(name = "dashboard_logos_tablet_url") val dashboardLogosTabletUrl: String?,
    @Json(name = "hero_banner_smartphone_url") val heroBannerSmartphoneUrl: String?,
    @Json(name = "hero_banner_tablet_url") val heroBannerTabletUrl: String?,
    @Json(name = "should_be_displayed_as_a_banner_in_main_thread_lists") val shouldBeDisplayedAsABannerInMainThreadLists: Boolean?,
    @Json(name = "destination") val destination: DestinationApiRepresentation
)
