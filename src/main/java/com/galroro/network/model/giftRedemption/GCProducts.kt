/*
 * Mutable product record whose fields, apart from id, may be null.
 */
package com.galroro.network.model.giftRedemption

class GCProducts {
    var id = 0
    var productId: Int? = 0
    var name: String? = null
    var denomination: Int? = null
    var gcBrandId: Int? = 0
    var state: String? = null
    var status: String? = null
}
