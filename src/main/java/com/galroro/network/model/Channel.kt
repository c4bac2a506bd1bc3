/*
 * Realm-stored channel keyed by its numeric id, with name, description, subscription count, a
 * subscribed flag and a User.
 */
package com.galroro.network.model

import com.galroro.network.model.deals.User
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class Channel : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var name: String? = null
    var description: String? = null
    var channelSubscriptionsCount: Int = 0
    var channelSubscribed: Boolean = false
    var user: User? = null

    companion object {
        @JvmField
        @Ignore val ID = "id"
    }
}
