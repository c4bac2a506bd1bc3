/*
 * Stores ten integer tallies in a Realm object; each starts at zero until assigned.
 */
package com.galroro.network.model.user.details

import io.realm.RealmObject

open class GlobalCounters : RealmObject() {

	var deals: Int = 0

	var coupons: Int = 0

	var hotDeals: Int = 0

	var groups: Int = 0

	var discussion: Int = 0

	var posts: Int = 0

	var recommendedStores: Int = 0

	var storeReviews: Int = 0

	var fans: Int = 0

	var fansOf: Int = 0
}
