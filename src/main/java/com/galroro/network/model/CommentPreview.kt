/*
 * Realm object holding a comment body and a postUser string, with no primary key.
 */
package com.galroro.network.model

import io.realm.RealmObject

open class CommentPreview : RealmObject() {
    var body: String? = null
    var postUser: String? = null
}
