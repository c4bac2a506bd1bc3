/*
 * Stores a referral's user, id, topic and merchant permalinks and its text as a Realm object.
 */
package com.galroro.network.model.deals

import io.realm.RealmObject

open class Referral() : RealmObject() {
    var user_id: String? = null
    var id = 0
    var topic_permalink: String? = null
    var merchant_permalink: String? = null
    var referralText: String? = null
}
