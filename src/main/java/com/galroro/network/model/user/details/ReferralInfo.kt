/*
 * Realm object storing a nullable referral code and link, and a count starting at zero.
 */
package com.galroro.network.model.user.details

import io.realm.RealmObject

open class ReferralInfo : RealmObject() {

	var referralCode: String? = null

	var referralLink: String? = null

	var referralsCount: Int = 0
}
