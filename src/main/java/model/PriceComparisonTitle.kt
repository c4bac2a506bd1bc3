/*
 * Holds a price comparison banner title: a display type id plus its lines, with optional bold
 * start and length in line1 and an optional image.
 */
package model

/** The title of a price comparison banner; [displayType] is a PriceComparisonDisplayType id. */
data class PriceComparisonTitle(val displayType: Int, val displayInformation: TitleDisplayInformation) {
    data class TitleDisplayInformation(
        val line1: String,
        val line1BoldStart: Int?,
        val line1BoldLength: Int?,
        val line2: String?,
        val imageUri: String?,
    )
}
