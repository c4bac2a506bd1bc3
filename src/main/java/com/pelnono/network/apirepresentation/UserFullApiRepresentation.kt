/*
 * Describes a full user profile as received in JSON, checks it, and turns it into UserProfileData.
 * Moshi decodes the JSON into UserFullApiRepresentation, isValid rejects a user whose present
 * banners or title style fail their checks, and toData builds the domain object. toData multiplies
 * joined by TimeUnit.SECONDS.toMillis(1), which is 1000, so 90 seconds becomes 90000 milliseconds.
 * It defaults null canIgnore, ignored, followable and messageable to false but passes followed
 * through as nullable. It passes timeProvider to both banners, looks up flags by id, and wraps a
 * present best badge in BadgeOptionPresent.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ji.UserProfile.UserProfileData
import style.TitleStyle
import mh.BadgeOption.Present as BadgeOptionPresent
import mh.TimeProvider
import badge.BadgeId
import yi.UserFlagsProvider
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
data class UserFullApiRepresentation(
    @Json(name = "user_id") val id: Long,
    @Json(name = "username") val username: String,
    @Json(name = "active_threads") val activeThreads: Int,
    @Json(name = "comments_per_day") val commentsPerDay: Double,
    @Json(name = "comment_count") val commentCount: Int,
    @Json(name = "can_ignore") val canIgnore: Boolean?,
    @Json(name = "description") val description: String?,
    @Json(name = "followable") val followable: Boolean?,
    @Json(name = "followed") val followed: Boolean?,
    @Json(name = "icon_detail_url") val iconDetailUrl: String?,
    @Json(name = "icon_list_url") val iconListUrl: String?,
    @Json(name = "ignored") val ignored: Boolean?,
    @Json(name = "joined") val joinedDateInSeconds: Long,
    @Json(name = "likes_received") val likesReceived: Int,
    @Json(name = "messagable") val messageable: Boolean?,
    @Json(name = "pepper_url") val pepperUrl: String,
    @Json(name = "statistics") val statistics: UserStatisticsApiRepresentation?,
    @Json(name = "status") val status: String,
    @Json(name = "threads") val threads: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "title_style") val titleStyle: String?,
    @Json(name = "user_type_icon_url") val userTypeIconUrl: String?,
    @Json(name = "user_type_expired_icon_url") val userTypeExpiredIconUrl: String?,
    @Json(name = "user_type_profile_banner") val profileUserTypeBanner: UserTypeBannerApiRepresentation?,
    @Json(name = "user_type_threads_banner") val threadUserTypeBanner: UserTypeBannerApiRepresentation?,
    @Json(name = "best_badge") val bestBadge: BadgeIdApiRepresentation?,
    @Json(name = "top_badges") val topBadges: List<BadgeIdApiRepresentation>?
)

private const val TAG = "UserFullApiRepresentation"

/**
 * Absent banners and an absent title style count as valid; only a present value that fails its
 * check makes the whole user invalid.
 */
internal fun UserFullApiRepresentation.isValid(): Boolean {
    // Delegates to the banner's own isValid. The elvis fallback to true applies only when the
    // banner itself is null.
    val profileUserTypeBannerValid =  this.profileUserTypeBanner?.let {
        it.isValid()
    } ?: true

    // Checked separately from the profile banner, so a failing check on either banner is enough to
    // make the user invalid.
    val threadUserTypeBannerValid = this.threadUserTypeBanner?.let {
        it.isValid()
    } ?: true

    // Matches exact, case-sensitive strings against each TitleStyle value; "bold" and "BOLD" are
    // different.
    val titleStyleValid = this.titleStyle?.let { titleStyleString ->
        TitleStyle.values().any { titleStyle ->
            (titleStyleString == titleStyle.value)
        }
    } ?: true

    // All three checks must pass. For example, two valid banners with a title_style of "x" that
    // matches no TitleStyle value still return false.
    return (profileUserTypeBannerValid && threadUserTypeBannerValid && titleStyleValid)
}

/**
 * Unlike isValid, this never rejects data: an unknown title style just becomes null rather than
 * failing.
 */
internal fun UserFullApiRepresentation.toData(
        timeProvider: TimeProvider,
        userFlagsProvider: UserFlagsProvider
): UserProfileData =
        UserProfileData(
                id = id,
                username = username,
                title = title,
                // Unknown or missing styles map to null
                titleStyle = this.titleStyle.let { inputTitleStyle ->
                    TitleStyle.values().firstOrNull { titleStyle ->
                        inputTitleStyle == titleStyle.value
                    }
                },
                userFollowable = followable ?: false,
                status = status,
                iconListUrl = iconListUrl,
                iconDetailUrl = iconDetailUrl,
                joined = joinedDateInSeconds * TimeUnit.SECONDS.toMillis(1),
                userTypeIconUrl = userTypeIconUrl,
                userTypeExpiredIconUrl = userTypeExpiredIconUrl,
                userFlags = userFlagsProvider.getUserFlags(id),
                activeThreads = activeThreads,
                commentsPerDay = commentsPerDay,
                commentCount = commentCount,
                canIgnore = canIgnore ?: false,
                description = description,
                followed = followed,
                ignored = ignored ?: false,
                likesReceived = likesReceived,
                messageable = messageable ?: false,
                pepperUrl = pepperUrl,
                statistics = statistics?.toData(),
                threads = threads,
                profileUserTypeBanner = profileUserTypeBanner?.toData(timeProvider),
                threadUserTypeBanner = threadUserTypeBanner?.toData(timeProvider),
                bestBadge = bestBadge?.toData()
                        ?.let { BadgeOptionPresent(BadgeId(it.value)) },
                topBadges = topBadges?.toData()
)
