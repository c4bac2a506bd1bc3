/*
 * Realm object holding an optional mobile number and its verified flag.
 */
package com.galroro.network.model.user.details

import io.realm.RealmObject

open class MobileInfo : RealmObject() {

	var mobileVerified: Boolean = false

	var mobileNumber: String? = null
}
