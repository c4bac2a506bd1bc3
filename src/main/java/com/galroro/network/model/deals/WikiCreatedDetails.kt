/*
 * Realm-stored record of wiki text with its author's name and id and an update time.
 */
package com.galroro.network.model.deals

import io.realm.RealmObject

open class WikiCreatedDetails : RealmObject() {
    var updatedAt: Long = 0
    var username: String? = null
    var userId: Int = 0
    var wikiText: String? = null
}
