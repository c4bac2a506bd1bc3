/*
 * Search keyword and live counts, with deals and discussions both typed as Deals lists, plus
 * groups.
 */
package com.galroro.network.model

import com.galroro.network.model.deals.Deals

class SearchResultDetails {
    var keyword: String = ""
    var liveDealsCount: Int = 0
    var liveDiscussionsCount: Int = 0
    var deals: List<Deals>? = null
    var discussions: List<Deals>? = null
    var groups: List<Groups>? = null
}
