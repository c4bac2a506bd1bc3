/*
 * Holds the nested display_information object of a banner: title and description are required,
 * while each button's text and destination, plus tag, may each be null independently of one
 * another.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTypeBannerDisplayInformationApiRepresentation(
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "button1_text")
    val button1Text: String?,
    @Json(name = "button1_destination")
    val button1Destination: DestinationApiRepresentation?,
    @Json(name = "button2_text")
    val button2Text: String?,
    @Json(name = "button2_destination")
    val button2Destination: DestinationApiRepresentation?,
    @Json(name = "tag")
    val tag: String?,
)
