package com.pelnono.network.apirepresentation

import profile.UserProfile.UserProfileData
import style.TitleStyle
import common.BadgeOption.BadgeOptionPresent
import common.TimeProvider
import badge.BadgeId
import flags.UserFlagsProvider
import java.util.concurrent.TimeUnit

private const val TAG = "UserFullApiRepresentation"

/**
 * Absent banners and an absent title style count as valid; only a present value that fails its
 * check makes the whole user invalid.
 */
internal fun UserFullApiRepresentation.isValid(): Boolean {
    val profileUserTypeBannerValid =  this.profileUserTypeBanner?.let {
        it.isValid()
    } ?: true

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
                        ?.let { BadgeOptionPresent(BadgeId(it.id)) },
                topBadges = topBadges?.toData()
)
