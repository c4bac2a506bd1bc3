/*
 * Realm-persisted ticket keyed by id and tied to a game through gameId, holding its numbers, a
 * banned flag and a separate list of selected numbers.
 */
package com.galroro.network.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Tickets : RealmObject() {

    companion object {
        /**
         * Each string equals the name of the property it refers to.
         */
        const val ID = "id"
        const val GAME_ID = "gameId"
    }

    @PrimaryKey
    var id: Int = 0
    var gameId: Int = 0
    var numbers: RealmList<Int>? = null
    var banned: Boolean = false
    var selectedNumbers: RealmList<Int>? = null
}
