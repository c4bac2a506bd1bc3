/*
 * Plain mutable holder for one product's listing data: ratings and review totals, prices, links,
 * sellers and a favourite flag, every field defaulting to zero, false or null.
 */
package com.galroro.network.model

class Products {

    companion object {
        val TYPE_OVERVIEW = 0
        val TYPE_PRODUCT_LIST = 1
        val MAPABLE = "mapable"
    }

    var changePercentage: Double = 0.0
    var totalReviews: Int = 0
    var totalRatings: Int = 0
    var specificationSentences: List<String>? = null
    var averageRating: Double = 0.0
    var id: Int = 0
    var name: String? = null
    var slug: String? = null
    var state: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var redirectUrl: String? = null
    /**
     * price and mrp are whole Int amounts; discountPercentage is a separate field and is not
     * derived from them here.
     */
    var price: Int = 0
    var mrp: Int = 0
    var discountPercentage: Int = 0
    var productType: String? = null
    var shareUrl: String? = null
    var sellers: List<Seller>? = null
    var isFavorite: Boolean = false
    var merchantName: String? = null
    var merchantLogo: String? = null
}
