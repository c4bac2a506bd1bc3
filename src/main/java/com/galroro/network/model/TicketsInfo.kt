/*
 * Realm object pairing one integer with a selected flag.
 */
package com.galroro.network.model

import io.realm.RealmObject

open class TicketsInfo : RealmObject() {

    var numbers: Int = 0
    var isSelected: Boolean = false
}
