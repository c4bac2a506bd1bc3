/*
 * Converts parsed price comparison products into PriceComparisonProduct values, passing
 * timeProvider on to the destination's own toData; the list form converts each element in order.
 */
package com.pelnono.network.apirepresentation

import pricecomparison.PriceComparisonProduct
import mh.TimeProvider

fun PriceComparisonProductApiRepresentation.toData(timeProvider: TimeProvider): PriceComparisonProduct {
    // Arguments are positional, so their order must follow the PriceComparisonProduct constructor.
    return PriceComparisonProduct(
        this.id,
        this.sortValue,
        this.text1,
        this.text2,
        this.text3,
        this.smartphoneImageUri,
        this.tabletImageUri,
        this.productClickedTrackingPixelUrl,
        this.destination.toData(timeProvider)
    )
}

fun List<PriceComparisonProductApiRepresentation>.toData(timeProvider: TimeProvider): List<PriceComparisonProduct> =
    this.map { it.toData(timeProvider) }
