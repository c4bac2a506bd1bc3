/*
 * One home feed slot with a position, a type string and optional payload data.
 */
package com.galroro.network.model.deals.slots

class DealSlot {
    var position: Int = 0
    var type: String? = null
    var data: HomeDealsData? = null
}
