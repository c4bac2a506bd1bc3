/*
 * Realm-stored record pairing an optional text with an optional Theme.
 */
package com.galroro.network.model.deals

import io.realm.RealmObject

open class ExpiryText : RealmObject() {

	var text: String? = null

	var themes: Theme? = null

}
