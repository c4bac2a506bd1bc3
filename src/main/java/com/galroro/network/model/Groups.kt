/*
 * Realm-persisted record of a group, keyed by its permalink, which also decides equality and
 * hashing. The group links to a user, co-owners and nested child groups. Fields marked @Ignore
 * live only on the in-memory object and are not stored. The companion constants hold field names
 * as strings, plus a link path that reaches through childGroups to the children's permalinks.
 */
package com.galroro.network.model

import com.galroro.network.model.deals.User
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * Pojo for Groups
 */

open class Groups : RealmObject() {
    /**
     * As the primary key, a permalink can belong to at most one stored group.
     */
    @PrimaryKey
    var permalink: String? = null
    var id: Int = 0

    var name: String? = null

    var description: String? = null

    var subscribedGroups: Long = 0

    var createdAtInMillis: Long = 0

    var paused: Boolean = false

    var user: User? = null

    var dealsCount: Int = 0

    var subscriptionsCount: Int = 0

    var hotness: Double = 0.toDouble()

    var hotnessPercentile: Double = 0.toDouble()

    var lastDealAddedAtInMillis: Long = 0

    var coOwnersCount: Int = 0

    var groupCoOwners: RealmList<GroupCoOwners>? = null

    var image: String? = null

    var imageUrl: String? = null

    var photoMedium: String? = null

    var coverPhotoMedium: String? = null

    var isPopular: Boolean = false

    var active: Boolean = false

    var isCurrentUserGroup: Boolean = false

    /**
     * Not stored by Realm, so it resets to false whenever the group is read back.
     */
    @Ignore
    var topicAddedToGroup: Boolean = false
    var allSystemGroups: Long = 0

    var allGroupsSubscribers: Long = 0

    var allGroupsTotalDeals: Long = 0

    var allGroupsHotness: Long = 0
    /**
     * Not stored; kept apart from the persisted childGroups list below.
     */
    @Ignore
    var childGroupsFromSearch: List<Groups> = listOf()

    /**
     * Stored list of nested groups of the same type.
     */
    var childGroups: RealmList<Groups>? = null

    var isCurrentUserCoOwnerOfGroup: Boolean = false

    var priority: Int = 0

    var subscribedByCurrentUser: Boolean = false

    var myGroups: Long = 0

    var dealSystemGroups: Long = 0

    var isSystemGroup: Boolean = false

    var defaultSelect: Boolean = false
    var groupType: String? = null

    var ownedGroups: Long = 0

    var otherSubscribedGroups: Long = 0

    var couponsCount: Long = 0

    companion object {

        @Ignore
        const val PERMALINK = "permalink"
        @Ignore
        const val NAME = "name"
        @Ignore
        const val CHILD_GROUPS = "childGroups.permalink"
        @Ignore
        const val SUBSCRIBED = "subscribedByCurrentUser"

        @Ignore
        const val SYSTEM_GROUP = "allSystemGroups"
    }

    override fun toString(): String {
        // Name must be set first, since the !! throws on null.
        return name!!
    }


    override fun equals(other: Any?): Boolean {
        val otherGroup = other as? Groups ?: return false

        // Kotlin's nullable equals treats two null permalinks as equal, matching hashCode's 0.
        return permalink.equals(otherGroup.permalink)
    }

    override fun hashCode(): Int {
        // A null permalink hashes to 0, so such groups stay consistent with equals.
        return permalink?.hashCode() ?: 0
    }
}
