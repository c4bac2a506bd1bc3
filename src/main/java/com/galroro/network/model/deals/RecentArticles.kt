/*
 * Stores a recent article's title, image, creation time in milliseconds, author, id, permalink and
 * comment count in Realm.
 */
package com.galroro.network.model.deals

import io.realm.RealmObject

open class RecentArticles() : RealmObject() {
    var title: String? = null
    var imageMedium: String? = null
    var createdAtInMillis: Long = 0
    var user: User? = null
    var id: Int = 0
    var permalink: String? = null
    var commentsCount: Int = 0
}
