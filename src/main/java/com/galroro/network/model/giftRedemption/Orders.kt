/*
 * Order record whose id and totalValue start at -1 and whose brands list starts empty but also
 * accepts null.
 */
package com.galroro.network.model.giftRedemption

class Orders {
    var id = -1
    var totalValue = -1
    var status: String? = null
    var statusReason: String? = null
    var gcRequestId: String? = null
    var brands = emptyList<String>() as List<String>?
    var createdAt: String? = null
}
