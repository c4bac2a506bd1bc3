package pricecomparison

import ji.Destination

/** A product of a price comparison banner and where it leads. */
data class PriceComparisonProduct(
    val id: String,
    val sortValue: String,
    val text1: String,
    val text2: String,
    val text3: String?,
    val smartphoneImageUri: String?,
    val tabletImageUri: String?,
    val productClickedTrackingPixelUrl: String?,
    val destination: Destination,
)
