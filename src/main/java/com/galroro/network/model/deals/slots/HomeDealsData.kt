/*
 * Payload of one home slot: a link, a medium mobile photo, a deal id and a deal.
 */
package com.galroro.network.model.deals.slots

import com.galroro.network.model.deals.Deals

class HomeDealsData {
    var url: String? = null
    var mediumMobilePhoto: String? = null
    var dealId: String? = null
    var deals: Deals? = null
}
