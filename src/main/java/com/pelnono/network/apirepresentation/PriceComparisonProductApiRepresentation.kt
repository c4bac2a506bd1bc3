/*
 * Holds one price comparison product as received from the API, with each property bound to its
 * snake_case JSON key.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties (id, sortValue, text1, text2, destination) are required when parsing; the
 * nullable ones may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class PriceComparisonProductApiRepresentation(
    @Json(name = "id")
    val id: String,
    @Json(name = "sort_value")
    val sortValue: String,
    @Json(name = "text_1")
    val text1: String,
    @Json(name = "text_2")
    val text2: String,
    @Json(name = "text_3")
    val text3: String?,
    @Json(name = "smartphone_image_uri")
    val smartphoneImageUri: String?,
    @Json(name = "tablet_image_uri")
    val tabletImageUri: String?,
    @Json(name = "product_clicked_tracking_pixel_url")
    val productClickedTrackingPixelUrl: String?,
    @Json(name = "destination")
    val destination: DestinationApiRepresentation
)
