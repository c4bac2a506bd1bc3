/*
 * Holds one search response: keyword, live counts, nullable lists of matching items and a nested
 * detail result.
 */
package com.galroro.network.model

import com.galroro.network.model.coupons.Coupons

class SearchResult {
    var keyword: String = ""
    var liveDealsCount: Int = 0
    var liveDiscussionsCount: Int = 0
    var liveCouponsCount: Int = 0
    /**
     * Here deals and discussions are plain strings, unlike SearchResultDetails.
     */
    var deals: List<String>? = null
    var metadata: SearchMetaData? = null
    var stores: List<Store>? = null
    var coupons: List<Coupons>? = null
    var discussions: List<String>? = null
    var mostSearchedResults: List<TopSearchData>? = null
    var groups: List<Groups>? = null
    var result: SearchResultDetails? = null
}
