package com.pelnono.network.apirepresentation

import java.util.concurrent.TimeUnit

import ji.UserProfile

import lk.TitleStyle

import yi.UserFlagsProvider

fun UserLightApiRepresentation.isValid(): Boolean {
    // A missing style counts as valid; a present one must match the name of some known style id,
    // so toData can map it without losing a value.
    return titleStyle == null || TitleStyle.allIds().any { titleStyle == TitleStyle.nameOf(it) }
}

fun UserLightApiRepresentation.toData(
    userFlagsProvider: UserFlagsProvider
): UserProfile.Light {
    return UserProfile.Light(
        id = id,
        username = username,
        title = title,
        titleStyle = TitleStyle.allIds().find { titleStyle == TitleStyle.nameOf(it) },
        followable = this.followable ?: false,
        status = status,
        iconListUrl = iconListUrl,
        iconDetailUrl = iconDetailUrl,
        joinedTimestamp = joinedDateInSeconds * TimeUnit.SECONDS.toMillis(1),
        userTypeIconUrl = userTypeIconUrl,
        userTypeExpiredIconUrl = userTypeExpiredIconUrl,
        flags = userFlagsProvider.flagsFor(id)
    )
}

/**
 * Copies only the fields that the light form shares with the full form.
 */
fun UserFullApiRepresentation.toUserLightApiRepresentation(): UserLightApiRepresentation {
    return UserLightApiRepresentation(
        id = id,
        username = username,
        followable = followable,
        iconDetailUrl = iconDetailUrl,
        iconListUrl = iconListUrl,
        joinedDateInSeconds = joinedDateInSeconds,
        status = status,
        title = title,
        titleStyle = titleStyle,
        userTypeIconUrl = userTypeIconUrl,
        userTypeExpiredIconUrl = userTypeExpiredIconUrl
    )
}
