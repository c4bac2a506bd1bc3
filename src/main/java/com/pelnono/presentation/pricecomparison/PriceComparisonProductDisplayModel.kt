package com.pelnono.presentation.pricecomparison

/** A product of a price comparison banner. */
sealed class PriceComparisonProductDisplayModel {

    /** [url] is the product's page; a product without one only opens its details. */
    data class DataHolder(
        val id: Long,
        val url: String?,
    )
}
