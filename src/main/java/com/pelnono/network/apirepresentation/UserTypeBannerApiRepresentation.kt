/*
 * Holds one user-type banner as received from the API: four required fields and two optional ones,
 * mapped from snake_case JSON keys and converted into UserTypeBanner by the toData extension.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTypeBannerApiRepresentation(
    @Json(name = "caption")
    val caption: String,
    @Json(name = "icon_url")
    val iconUrl: String,
    @Json(name = "display_type")
    val displayType: String,
    @Json(name = "display_information")
    val displayInformation: UserTypeBannerDisplayInformationApiRepresentation,
    @Json(name = "background_style")
    val backgroundStyle: String?,
    @Json(name = "expanded_by_default")
    val expandedByDefault: Boolean?,
)
