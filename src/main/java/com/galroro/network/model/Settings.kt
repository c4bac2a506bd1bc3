/*
 * Realm-stored notification setting, keyed by permalink, with one flag for each delivery channel.
 */
package com.galroro.network.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Settings : RealmObject() {


    @PrimaryKey
    var permalink: String? = null
    var id: Int = 0
    var name: String? = null
    var enabled: Boolean = false
    var description: String? = null
    var notifyOnSite: Boolean = false
    var notifyOnApp: Boolean = false
    var notifyOnEmail: Boolean = false
    var notifyOnSms: Boolean = false
    var notifyOnWhatsapp: Boolean = false

    companion object {
        /**
         * Realm queries take field names as strings, so this value must stay equal to the
         * permalink property's name.
         */
        const val PERMALINK: String = "permalink"
    }
}
