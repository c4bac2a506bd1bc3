/*
 * Describes one merchant as it arrives in JSON, mapping each snake_case key to a Kotlin property.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The four non-null properties must be present in the JSON, while the six URL properties may be
 * absent or null.
 */
@JsonClass(generateAdapter = true)
data class MerchantApiRepresentation(

    @Json(name = "merchant_id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "header_description") val headerDescription: String,
    @Json(name = "url_name") val urlName: String,
    @Json(name = "pepper_url") val pepperUrl: String?,
    @Json(name = "merchant_external_url") val externalUrl: String?,
    @Json(name = "icon_list_url") val iconListUrl: String?,
    @Json(name = "icon_detail_url") val iconDetailUrl: String?,
    @Json(name = "hero_banner_smartphone_url") val heroBannerSmartphoneUrl: String?,
    @Json(name = "hero_banner_tablet_url") val heroBannerTabletUrl: String?
)
