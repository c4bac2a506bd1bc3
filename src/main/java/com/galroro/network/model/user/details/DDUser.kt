/*
 * Gson fills a single user profile from JSON and Realm stores it keyed by id. Nested Realm objects
 * hold reputation, referral and the detail groups, alongside Realm lists of followers and three
 * badge groups. SerializedName maps the properties whose JSON key differs from the property name.
 * Fields marked Ignore exist only in memory and are never written to Realm.
 */
package com.galroro.network.model.user.details

import com.galroro.network.model.deals.User
import com.galroro.network.model.notifications.UnreadNotifications
import com.galroro.network.model.user.Reputation
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * [DDUser] is the Realm Model class that will be responsible to store the user in local db.
 * More details are held in the sub models [BasicInfo], [MobileInfo], [GlobalCounters].
 */
open class DDUser : RealmObject() {
    
    var login: String? = null

    var reputation: Reputation? = null

    var referralInfo: ReferralInfo? = null

    var currentTitle: String? = null
    var badgeUrl: String? = null
    var isFollowing: Boolean = false

    @SerializedName(value = "comment_sort_order")
    var commentSortOrder: String? = null
    var karma: Int = 0
    var cryptedPassword: Boolean = false
    var dimes: Int = 0
    var goldDimes: Int = 0
    var bookmarksCount: Int = 0
    var online: Boolean = false

    @SerializedName(value = "default_tab")
    var defaultTab: String? = null

    var imageMedium: String? = null
    var interests: String? = null

    var basicInfo: BasicInfo? = null
    var mobileInfo: MobileInfo? = null
    var globalCounters: GlobalCounters? = null
    var additionalInfo: AdditionalInfo? = null

    @SerializedName(value = "followers")
    var followers: RealmList<User>? = null

    /**
     * The Realm primary key, so saving a second user with the same id targets the same stored
     * record.
     */
    @PrimaryKey
    var id: Int = 0

    var fpdNotification: Int = 0

    /**
     * All three badge lists use the same Badges type and are told apart only by which list holds
     * them.
     */
    @SerializedName(value = "limited_activity_badges")
    var activityBadges: RealmList<Badges>? = null

    @SerializedName(value = "limited_ipl_badges")
    var iplBadges: RealmList<Badges>? = null

    @SerializedName(value = "limited_vip_badges")
    var vipBadges: RealmList<Badges>? = null

    /**
     * Ignore the unreadNotifications to be stored in realm.
     */
    @Ignore
    var unreadNotifications: UnreadNotifications? = null

    /**
     * Held only in memory, so a user read back from Realm carries the default false.
     */
    @Ignore
    var displayOnboardGroups: Boolean = false

    @Suppress("UNUSED")
    companion object {
        @Ignore
        const val ID = "id"

        @Ignore
        const val LOGIN = "login"
    }

}
