/*
 * Holds one topic update's text, author id, time and flags, outside Realm.
 */
package com.galroro.network.model.deals

open class TopicUpdate() {
    var id: Int = 0
    var update: String? = null
    var updatedBy: Long? = null
    var isOnTop: Boolean? = null
    var updatedAt: String? = null
    var isMostRecentlyUpdated: Boolean? = null
}
