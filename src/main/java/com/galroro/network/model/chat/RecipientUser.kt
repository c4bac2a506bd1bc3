/*
 * Realm-stored recipient keyed by appUserId; name and imageUrl may be null, and online defaults to
 * false.
 */
package com.galroro.network.model.chat

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RecipientUser : RealmObject {

    @PrimaryKey
    var appUserId: Int = 0

    var name: String? = null

    var imageUrl: String? = null

    var online: Boolean = false

    constructor()
}
