/*
 * Realm-stored co-owner row for a group, with user identity, display flags and state; it declares
 * no primary key.
 */
package com.galroro.network.model

import com.galroro.network.model.deals.User
import io.realm.RealmObject
import io.realm.annotations.Ignore

open class GroupCoOwners : RealmObject() {
    public var id: Int = 0
    @Ignore
    public var user: User? = null
    public var userId: Int = 0
    public var username: String? = null
    public var imageMedium: String? = null
    public var shouldShowTags: Boolean = false
    public var reputationName: String? = null
    public var shouldShowPending: Boolean = false
    public var shouldShowDelete: Boolean = false
    public var shouldShowLeave: Boolean = false
    public var state: String? = null
}
