/*
 * Moshi model of a thread pre-validation response: a result string, plus either a destination or a
 * screen to show. Which of the two is needed depends on result, but the model allows both to be
 * null, so the pairing is checked by isValid and not while parsing. ScreenInfoApiRepresentation
 * describes that screen: its texts, optional threads and two buttons.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadPreValidationResultApiRepresentation(
    @Json(name = "result") val result: String,
    @Json(name = "destination") val destination: DestinationApiRepresentation?,
    @Json(name = "screen_info") val screenInfo: ScreenInfoApiRepresentation?
) {

    /**
     * Raw values that isValid and toData compare against; any other result value is treated as
     * invalid.
     */
    companion object {
        const val VALUE_RESULT_VALID = "valid"
        const val VALUE_RESULT_INVALID = "invalid"
        /**
         * A button with this behavior must also carry its buttonN destination, or isValid rejects
         * the whole response.
         */
        const val VALUE_BUTTON_BEHAVIOR_DESTINATION = "destination"
    }

    /**
     * Read only when result is "invalid". Each button is a text, a behavior string, an optional
     * destination and an optional click pixel URL.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenInfoApiRepresentation(
        @Json(name = "header_title") val headerTitle: String,
        @Json(name = "image_url") val image: String?,
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String,
        @Json(name = "threads") val threads: List<ThreadApiRepresentation>?,
        @Json(name = "button1_text") val button1Text: String,
        @Json(name = "button1_behavior") val button1Behavior: String,
        @Json(name = "button1_destination") val button1Destination: DestinationApiRepresentation?,
        @Json(name = "button1_onclick_pixel_url") val button1OnClickPixelUrl: String?,
        @Json(name = "button2_text") val button2Text: String,
        @Json(name = "button2_behavior") val button2Behavior: String,
        @Json(name = "button2_destination") val button2Destination: DestinationApiRepresentation?,
        @Json(name = "button2_onclick_pixel_url") val button2OnClickPixelUrl: String?,
        @Json(name = "screen_view_pixel_url") val screenViewPixelUrl: String?
    )
}
