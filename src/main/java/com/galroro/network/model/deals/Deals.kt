package com.galroro.network.model.deals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.galroro.network.model.CommentPreview
import com.galroro.network.model.Festivals
import com.galroro.network.model.Groups
import com.galroro.network.model.Store

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * Realm model for one deal, loaded from JSON by Gson and stored with the permalink as its
 * identity; most fields keep the JSON or Realm defaults when absent.
 */
open class Deals : RealmObject {
    /**
     * Primary key and index: saving a second deal with the same permalink replaces the stored row,
     * and equals and hashCode depend only on this field.
     */
    @Index @PrimaryKey var permalink: String? = null
    var id = 0
    var title: String? = null
    var secondaryTitle: String? = null
    var description: String? = null

    /**
     * Gson fills this from the JSON key "workflow_state", not "state".
     */
    @SerializedName("workflow_state")
    var state: String? = null
    var dealTypes: RealmList<String>? = null

    var alertTriggerGroups: RealmList<String>? = null
    var createdAt: String? = null
    var createdAtInMillis: Long = 0
    var viewCount = 0
    var commentsCount = 0
    var rootPostsCount = 0
    var postsCount = 0
    var dimersCount = 0
    var voteValue = 0
    var percentOff: String? = null
    var retailPrice: String? = null
    var currentPrice: String? = null
    var displayHotnessIcon = false
    var shareUrl: String? = null
    var imageLarge: String? = null
    var imageMedium: String? = null

    var storesPermalink: String? = null
    var store: Store? = null

    var categoryPermalink: String? = null
    var category: Groups? = null

    @Expose
    var festivalPermalink: String? = null
    var festivals: RealmList<Festivals>? = null

    var groupPermalink: String? = null
    var refferal: Referral? = null
    var currentReferral: CurrentReferral? = null
    var referralSubmitted = false
    var user: User? = null
    var forum: Forum? = null
    var poll: Poll? = null
    var commentPreview: CommentPreview? = null
    var systemGroups: RealmList<Groups>? = null
    var systemGroupsIds: RealmList<String>? = null
    var dealUrl: String? = null
    var shippingAndHandling: Int? = 0
    var referralState: String? = null
    var dealUrlRaw: String? = null
    var addedToChannel = false

    /**
     * Filled from the JSON key "wiki_html".
     */
    @SerializedName("wiki_html")
    var wiki: String? = null
    var darkThemeTagColorCode: String? = null

    var hasAdminAlerted = false

    var showCreatePollOption = false

    var isCurrentUserFollowing = false
    var couponCode: String? = null

    var is_nsfw: Boolean? = false
    var userDisplayTitle: String? = null
    var userDisplayTitleIcon: String? = null

    var dealAlertResult: Long = 0

    var isCurrentUserAllowToEditDealWiki = false
    var isCreatedFromMerchantHub = false

    var tagColorCode: String? = null

    var coOwnerGroup: Long = 0

    var cueproductsProductId = 0

    var homeNew: Long = 0
    var homeHot: Long = 0

    var festivalsHot: Long = 0
    var festivalsNew: Long = 0

    var categoryHot: Long = 0
    var categoryNew: Long = 0

    var storesNew: Long = 0
    var storesHot: Long = 0

    var groupsNew: Long = 0
    var groupsHot: Long = 0

    var homeDiscussed: Long = 0
    var storesDiscuss: Long = 0
    var festivalsDiscuss: Long = 0
    var categoryDiscuss: Long = 0
    var groupsDiscuss: Long = 0
    var topicMuted = false

    var unapprovedTopicMessage: String? = null

    var searchDeals: Long = 0
    var searchDiscussion: Long = 0

    var searchAll: Long = 0
    var lifeTimeHotness = 0

    var usersDeal: Long = 0
    var usersDiscussions: Long = 0
    var usersFpd: Long = 0

    var dealsTopic: Long = 0

    var firstPostId = 0

    var wikiCreatedOrUpdatedDetails: WikiCreatedDetails? = null

    var isCurrentUserAllowToEdit = false

    var expiryDateInMillis: String? = null
    var expiryDateInMillisRaw: String? = null
    var expiryText: ExpiryText? = null

    var dealTag: String? = null

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    constructor()

    /**
     * Builds a deal that carries only its key, enough for equality checks against stored deals.
     */
    constructor(permalink: String) {
        this.permalink = permalink
    }

    /**
     * Two deals with the same permalink are equal whatever their other fields hold, and two deals
     * whose permalinks are both null are also equal; any other type falls back to the superclass
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Deals) {
            permalink == other.permalink
        } else {
            super.equals(other)
        }
    }

    /**
     * Matches equals: equal permalinks give equal hashes, and a null permalink hashes to 0.
     */
    override fun hashCode(): Int {
        return permalink?.hashCode() ?: 0
    }

    /**
     * Field names for building Realm queries; a dotted name such as "store.permalink" follows the
     * link into the related object, while "storesPermalink" names this class's own string field.
     */
    companion object {
        @Ignore
        const val PERMALINK = "permalink"

        @Ignore
        const val USER_ID = "user.id"

        @Ignore
        val MERCHANT_PERMALINK = "store.permalink"

        val MERCHANTPERMALINK = "storesPermalink"
        val CATEGORY_PERMALINK = "category.permalink"
        val CATEGORYPERMALINK = "categoryPermalink"

        val FESTIVAL_PERMALINK = "festivalPermalink"
        val GROUP_PERMALINK = "groupPermalink"

        /**
         * Points at the numeric millisecond field, so sorting on it orders by time and not by the
         * createdAt text.
         */
        val CREATED_AT = "createdAtInMillis"

    }
}
