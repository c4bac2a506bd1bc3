/*
 * Realm-stored model holding only a points value, zero by default.
 */
package com.galroro.network.model

import io.realm.RealmObject

open class ReputationActivityType : RealmObject() {
    var points: Int = 0
}
