/*
 * A Realm-stored record linking a referral text to a user id and username.
 */
package com.galroro.network.model.deals

import io.realm.RealmObject

@Suppress("WeakerAccess")
open class CurrentReferral : RealmObject() {
    var id: Int = 0
    var referralText: String? = null
    var userId: Int = 0
    var username: String? = null
}
