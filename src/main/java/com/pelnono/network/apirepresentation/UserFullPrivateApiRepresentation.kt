/*
 * Holds the full private user profile as Moshi reads it from JSON, and turns it into
 * UserProfile.Data. isValid checks that any banner present is valid and that any title style
 * string matches a TitleStyle label. toData then maps the fields across. It turns the title style
 * label into its TitleStyle id, using 0 when none matches. It converts the joined time from
 * seconds to milliseconds and gives the same TimeProvider to both banner mappers. Some absent
 * boolean flags (followable, canIgnore, ignored, messageable) become false, while others
 * (canMessage, canAccessInbox, canChangeEmail and the like) stay nullable. toData never calls
 * isValid, so validation is a separate step for callers to take.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import badge.BadgeId
import style.TitleStyle
import ji.UserProfile
import mh.BadgeOption
import mh.TimeProvider
import java.util.concurrent.TimeUnit

/**
 * With generateAdapter = true, Moshi builds the adapter for this class, and the Json names bind it
 * to the snake_case keys. Non-null properties such as id, username, joined, pepper_url, statistics
 * and status must be present and non-null, or parsing fails with a JsonDataException. Nullable
 * properties accept a missing key or an explicit null. In toData, joined is multiplied by
 * TimeUnit.SECONDS.toMillis(1), which is 1000, so joined = 90 gives joinedDate = 90000 ms. The
 * title style lookup runs over TitleStyle.ids() and keeps the first id whose label equals the
 * string. If two ids share a label, the earlier one wins. A null or unknown string yields 0, which
 * is also the case isValid rejects for unknown strings.
 */
@JsonClass(generateAdapter = true)
data class UserFullPrivateApiRepresentation(
    @Json(name = "user_id")
    val id: Long,

    @Json(name = "username")
    val username: String,

    @Json(name = "active_threads")
    val activeThreads: Int,

    @Json(name = "comments_per_day")
    val commentsPerDay: Double,

    @Json(name = "comment_count")
    val commentCount: Int,

    @Json(name = "can_ignore")
    val canIgnore: Boolean?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "followable")
    val followable: Boolean?,

    @Json(name = "followed")
    val followed: Boolean?,

    @Json(name = "icon_detail_url")
    val iconDetailUrl: String?,

    @Json(name = "icon_list_url")
    val iconListUrl: String?,

    @Json(name = "ignored")
    val ignored: Boolean?,

    @Json(name = "joined")
    val joinedDateInSeconds: Long,

    @Json(name = "likes_received")
    val likesReceived: Int,

    @Json(name = "messagable")
    val messageable: Boolean?,

    @Json(name = "pepper_url")
    val pepperUrl: String,

    @Json(name = "statistics")
    val statistics: UserStatisticsApiRepresentation,

    @Json(name = "status")
    val status: String,

    @Json(name = "threads")
    val threads: Int,

    @Json(name = "title")
    val title: String?,

    @Json(name = "title_style")
    val titleStyle: String?,

    @Json(name = "user_type_icon_url")
    val userTypeIconUrl: String?,

    @Json(name = "user_type_expired_icon_url")
    val userTypeExpiredIconUrl: String?,

    @Json(name = "user_type_profile_banner")
    val profileUserTypeBanner: UserTypeBannerApiRepresentation?,

    @Json(name = "user_type_threads_banner")
    val threadUserTypeBanner: UserTypeBannerApiRepresentation?,

    @Json(name = "best_badge")
    val bestBadge: BadgeIdApiRepresentation?,

    @Json(name = "top_badges")
    val topBadges: List<BadgeIdApiRepresentation>?,

    @Json(name = "device")
    val device: DeviceApiRepresentation?,

    @Json(name = "access_token")
    val accessToken: UserAccessTokenApiRepresentation?,

    @Json(name = "allow_to_be_followed")
    val allowToBeFollowed: Boolean?,

    @Json(name = "can_access_inbox")
    val canAccessInbox: Boolean?,

    @Json(name = "can_change_email")
    val canChangeEmail: Boolean?,

    @Json(name = "can_change_password")
    val canChangePassword: Boolean?,

    @Json(name = "can_message")
    val canMessage: Boolean?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "should_send_google_token_when_updating_password_or_email")
    val shouldSendGoogleTokenWhenUpdatingPasswordOrEmail: Boolean?,

    @Json(name = "has_thread_submission_tips")
    val shouldDisplayTips: Boolean?,
)

/**
 * Valid only when each banner that is present is itself valid and any title style string matches
 * the label of one of the TitleStyle ids; absent banners and a null style pass.
 */
internal fun UserFullPrivateApiRepresentation.isValid() =
    (profileUserTypeBanner?.isValid() ?: true)
            && (threadUserTypeBanner?.isValid() ?: true)
            && (titleStyle == null ||
            TitleStyle.ids().find { titleStyle == TitleStyle.label(it) } != null)

/**
 * Maps the private API shape to UserProfile.Data; profileType is always 1 here, and missing
 * optional flags become false.
 */
internal fun UserFullPrivateApiRepresentation.toData(timeProvider: TimeProvider) =
    UserProfile.Data(
        id = id,
        username = username,
        title = title,
        titleStyle = TitleStyle.ids().find { titleStyle == TitleStyle.label(it) } ?: 0,
        followable = followable ?: false,
        status = status,
        iconListUrl = iconListUrl,
        iconDetailUrl = iconDetailUrl,
        joinedDate = TimeUnit.SECONDS.toMillis(1) * joinedDateInSeconds,
        userTypeIconUrl = userTypeIconUrl,
        userTypeExpiredIconUrl = userTypeExpiredIconUrl,
        profileType = 1,
        activeThreads = activeThreads,
        commentsPerDay = commentsPerDay,
        commentCount = commentCount,
        description = description,
        followed = followed,
        likesReceived = likesReceived,
        pepperUrl = pepperUrl,
        statistics = statistics.toData(),
        threads = threads,
        profileUserTypeBanner = profileUserTypeBanner?.toData(timeProvider),
        threadUserTypeBanner = threadUserTypeBanner?.toData(timeProvider),
        bestBadge = bestBadge?.toData()?.let { badge -> BadgeOption.Present(BadgeId(badge.value)) },
        topBadges = topBadges?.toData(),
        device = device?.toData(),
        accessToken = accessToken?.toData(),
        allowToBeFollowed = allowToBeFollowed,
        canIgnore = canIgnore ?: false,
        ignored = ignored ?: false,
        canMessage = canMessage,
        isMessageable = messageable ?: false,
        canAccessInbox = canAccessInbox,
        canChangeEmail = canChangeEmail,
        canChangePassword = canChangePassword,
        email = email,
        shouldSendGoogleTokenWhenUpdatingPasswordOrEmail = shouldSendGoogleTokenWhenUpdatingPasswordOrEmail,
        shouldDisplayTips = shouldDisplayTips
    )

/**
 * This constant is private at the top level, so it is visible only within this file, and other
 * files can declare their own TAG without a name clash.
 */
private const val TAG = "UserFullPrivateApiRepresentation"
