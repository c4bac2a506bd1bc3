/*
 * Describes a price comparison title as it arrives in JSON and decides whether it can be shown.
 * Each validity check needs displayType to equal its own layout string and also to be the key of
 * some PriceComparisonDisplayType id. A string that is not a key of any id fails even if it
 * matches the layout string.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pricecomparison.PriceComparisonDisplayType

@JsonClass(generateAdapter = true)
data class PriceComparisonTitleApiRepresentation(
    @Json(name = "display_type") val displayType: String,
    @Json(name = "display_information") val displayInformation: DisplayInformationApiRepresentation
) {

    val isValidTitleOneLine: Boolean
        get() =
            displayType == "title_one_line"
                    && PriceComparisonDisplayType.ids().any { displayType == PriceComparisonDisplayType.key(it) }

    /**
     * Besides the type checks, this layout is valid only when the optional fields line2 and
     * imageUri are both non-null. line1 is non-nullable, so it is always present.
     */
    val isValidTitleTwoLinesImage: Boolean
        get() =
            displayType == "title_two_lines_image"
                    && PriceComparisonDisplayType.ids().any { displayType == PriceComparisonDisplayType.key(it) }
                    && displayInformation.line2 != null
                    && displayInformation.imageUri != null

    @JsonClass(generateAdapter = true)
    data class DisplayInformationApiRepresentation(
        @Json(name = "line_1") val line1: String,
        @Json(name = "line_1_bold_start") val line1BoldStart: Int?,
        @Json(name = "line_1_bold_length") val line1BoldLength: Int?,
        @Json(name = "line_2") val line2: String?,
        @Json(name = "image_uri") val imageUri: String?
    )

    companion object {

        val TAG: String = "PriceComparisonTitleApiRepresentation"
    }
}
