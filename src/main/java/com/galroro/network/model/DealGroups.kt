/*
 * Realm-stored deal group record keyed by permalink, with a converter that copies its stored
 * fields into a plain Groups object.
 */
package com.galroro.network.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class DealGroups : RealmObject() {
    @PrimaryKey
    public var permalink: String? = null
    public var defaultSelect: Boolean = false
    public var dealSystemGroups: Long = 0
    public var id: Int = 0
    public var name: String? = null
    public var photoMedium: String? = null
    /**
     * Builds a fresh Groups on each call; a field added to this class must also be copied here or
     * it is left out of the result.
     */
    fun dealGroupsToGroups(): Groups {
        val g = Groups()
        g.id = id
        g.permalink = permalink
        g.name = name
        g.photoMedium = photoMedium
        g.defaultSelect = defaultSelect
        g.dealSystemGroups = dealSystemGroups
        return g
    }
}
