package com.galroro.network.model.notifications

import com.galroro.network.model.deals.User
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Notifications : RealmObject() {

    /**
     * Realm keys objects by id, so saving a notification whose id already exists replaces the
     * stored record.
     */
    @PrimaryKey
    var id: String? = null

    /**
     * Zero means no creation time was set.
     */
    var createdAt: Long = 0

    var message: String? = null

    var url: String? = null

    var action: String? = null

    var identifierKey: String? = null

    var read: Boolean = false

    var user: User? = null

}
