/*
 * Stores a user's core account fields in Realm. Two-factor authentication is tracked as two
 * separate flags: whether it is needed and whether it is enabled.
 */
package com.galroro.network.model.user.details

import io.realm.RealmObject

open class BasicInfo() : RealmObject() {

    var email: String? = null
    var username: String? = null
    var name: String? = null
    var dealBabaPick: String? = null

    var twoFactorAuthenticationNeeded: Boolean = false

    var twoFactorAuthenticationEnabled: Boolean = false

    var fcmTopic: String? = null

}
