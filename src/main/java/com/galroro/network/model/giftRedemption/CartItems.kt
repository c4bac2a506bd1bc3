/*
 * Mutable cart line, with -1 in productId and productDenomination until set and stockAvailable
 * false by default.
 */
package com.galroro.network.model.giftRedemption

class CartItems {
    var id: Int = 0
    var productId: Int = -1
    var productDenomination: Int = -1
    var brandName: String? = null
    var brandSlug: String? = null
    var brandImage: String? = null
    var productName: String? = null
    var totalDimes: Int = 0
    var quantity: Int = 0
    var stockAvailable:Boolean = false
}
