/*
 * Realm-stored vote-up result with a success flag, a message and two Reaction lists.
 */
package com.galroro.network.model

import io.realm.RealmList
import io.realm.RealmObject

open class VoteUpResponse : RealmObject() {

    var success: Boolean = false
    var message: String? = null
    var reacted: RealmList<Reaction>? = null
    var topReactions: RealmList<Reaction>? = null
}
