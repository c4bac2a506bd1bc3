package com.pelnono.network.apirepresentation

import badge.BadgeId
import style.TitleStyle
import user.UserProfile
import util.BadgeOption
import util.TimeProvider
import java.util.concurrent.TimeUnit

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
        bestBadge = bestBadge?.toData()?.let { badge -> BadgeOption.Present(BadgeId(badge.id)) },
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

private const val TAG = "UserFullPrivateApiRepresentation"
