/*
 * Holds one seller's listing as parsed by Gson. Each property is bound to the JSON key named in
 * its SerializedName annotation. Primitive fields stay false or 0 when their key is absent. Offers
 * wraps one offer entry and prints as its text.
 */
package com.galroro.network.model

import com.google.gson.annotations.SerializedName

class Seller {

    class Offers {
        override fun toString(): String {
            // The !! operator throws NullPointerException if offerText was absent or null in the
            // JSON.
            return offertext!!
        }

        @SerializedName("offerText")
        var offertext: String? = null
    }

    @SerializedName("cod")
    var cod = false

    @SerializedName("delivery_time")
    var deliveryTime: String? = null

    @SerializedName("emi")
    var emi: String? = null

    @SerializedName("id")
    var id = 0

    @SerializedName("merchant")
    var merchant: String? = null

    @SerializedName("merchant_image")
    var merchantImage: String? = null

    @SerializedName("offers")
    var offers: List<Offers>? = null

    @SerializedName("price")
    var price = 0

    @SerializedName("return_policy")
    var returnPolicy: String? = null

    @SerializedName("seller")
    var seller: String? = null

    @SerializedName("shipping_charge")
    var shippingCharge = 0

    @SerializedName("state")
    var state: String? = null

    @SerializedName("url")
    var url: String? = null
}
