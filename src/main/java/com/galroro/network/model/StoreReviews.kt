/*
 * Realm-persisted store review keyed by permalink, holding its title and HTML body, creation time
 * in millis, an average rating, six per-aspect integer ratings, a vote value, and links to its
 * User and Store.
 */
package com.galroro.network.model

import com.galroro.network.model.deals.User
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StoreReviews : RealmObject() {

    companion object {
        /**
         * Equals the primary-key property name, so renaming either one alone breaks the match.
         */
        const val PERMALINK = "permalink"
    }

    @PrimaryKey
    var permalink: String? = null
    var createdAtInMillis: Long = 0
    var contentHtml: String? = null
    var title: String? = null
    var averageRating: Float = 0.0f
    var shippingAndPackagingRating: Int = 0
    var returnsAndReplacementPolicyRating: Int = 0
    var easeOfUseRating: Int = 0
    var productAndServicePricingRating: Int = 0
    var chanceOfFuturePurchaseRating: Int = 0
    var voteValue: Int = 0
    var customerServiceRating: Int = 0
    var user: User? = null
    var store: Store? = null

}
