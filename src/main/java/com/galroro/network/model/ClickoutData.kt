/*
 * Realm record keyed by permalink, so each permalink keeps at most one timestamp.
 */
package com.galroro.network.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ClickoutData : RealmObject() {

    @PrimaryKey
    var permalink: String? = null

    var timestamp: Long = 0
}
