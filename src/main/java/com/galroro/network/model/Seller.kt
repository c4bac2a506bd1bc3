package com.galroro.network.model

import K7.c_2

class Seller {

    class Offers {
        /**
         * Throws NullPointerException when offertext was never set, so an Offers without text must
         * not be printed or turned into a string.
         */
        override fun toString(): String {
            return offertext!!
        }

        @c_2("offerText")
        var offertext: String? = null
    }

    @c_2("cod")
    var cod = false

    @c_2("delivery_time")
    var deliveryTime: String? = null

    @c_2("emi")
    var emi: String? = null

    @c_2("id")
    var id = 0

    @c_2("merchant")
    var merchant: String? = null

    @c_2("merchant_image")
    var merchantImage: String? = null

    /**
     * Null, not empty, when nothing was assigned, so callers must check before iterating.
     */
    @c_2("offers")
    var offers: List<Offers>? = null

    @c_2("price")
    var price = 0

    @c_2("return_policy")
    var returnPolicy: String? = null

    @c_2("seller")
    var seller: String? = null

    @c_2("shipping_charge")
    var shippingCharge = 0

    @c_2("state")
    var state: String? = null

    @c_2("url")
    var url: String? = null
}
