/*
 * Moshi model of a banner, where only destination may be null and the other three fields are
 * required.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerApiRepresentation(
    @Json(name = "id") val id: String,
    @Json(name = "destination") val destination: DestinationApiRepresentation?,
    @Json(name = "display_type") val displayType: String,
    @Json(name = "display_information") val displayInformation: DisplayInformationApiRepresentation
)
