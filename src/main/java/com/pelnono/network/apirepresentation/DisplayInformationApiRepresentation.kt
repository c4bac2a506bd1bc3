/*
 * Holds one decoded display configuration from the API: device-specific images, colors and a
 * title, ad settings, an information modal and price comparison data. Moshi builds it, and nested
 * destination, title and product objects are decoded into their own representation types.
 */
package com.pelnono.network.apirepresentation

import com.pelnono.network.adapter.RawJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayInformationApiRepresentation(
    @Json(name = "background_image_smartphone_url") val backgroundImageSmartphoneUrl: String?,
    @Json(name = "background_image_tablet_url") val backgroundImageTabletUrl: String?,
    @Json(name = "foreground_image_smartphone_url") val foregroundImageSmartphoneUrl: String?,
    @Json(name = "foreground_image_tablet_url") val foregroundImageTabletUrl: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "background_color") val backgroundColor: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "title_color") val titleColor: String?,
    @Json(name = "countdown_date") val countdownDate: Long?,
    @Json(name = "frequency") val frequency: Int?,
    @Json(name = "ad_unit_id") val adUnitId: String?,
    @Json(name = "native_ad_format_id") val nativeAdFormatId: String?,
    @RawJson @Json(name = "custom_targeting_values") val customTargetingValues: String?,
    @Json(name = "information_button_destination") val informationButtonDestination: DestinationApiRepresentation?,
    @Json(name = "price_comparison_title") val priceComparisonTitle: PriceComparisonTitleApiRepresentation?,
    @Json(name = "information_modal_title") val informationModalTitle: String?,
    @Json(name = "information_modal_partner_logo_uri") val informationModalPartnerLogoUri: String?,
    @Json(name = "information_modal_content") val informationModalContent: String?,
    @Json(name = "banner_shown_tracking_pixel_url") val bannerShownTrackingPixelUrl: String?,
    @Json(name = "products") val products: List<PriceComparisonProductApiRepresentation>?
)
