/*
 * Describes one badge stored in Realm.
 */
package com.galroro.network.model.user.details

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Badges() : RealmObject() {

    var description: String? = null
    var image: String? = null
    var level: String? = null
    var name: String? = null
    var selected: Boolean = false

    /**
     * The Realm primary key, so each stored badge needs its own id.
     */
    @PrimaryKey
    var id: Int = 0

    var givenToUser: Boolean = false

}
