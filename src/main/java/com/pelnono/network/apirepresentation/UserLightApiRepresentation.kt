/*
 * Holds the lightweight user object from the API as Moshi reads it, and turns it into the app's
 * UserProfile.Light. isValid and toData both resolve the raw title_style string the same way: they
 * match it against TitleStyle.nameOf of each id in TitleStyle.allIds(). A non-null style that
 * passes isValid therefore gives a non-null titleStyle in toData. A converter from
 * UserFullApiRepresentation copies the shared fields into this type.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.concurrent.TimeUnit
import ji.UserProfile
import style.TitleStyle
import yi.UserFlagsProvider

@JsonClass(generateAdapter = true)
data class UserLightApiRepresentation(

    @Json(name = "user_id")
    val id: Long,
    @Json(name = "username")
    val username: String,

    @Json(name = "followable")
    val followable: Boolean?,
    @Json(name = "icon_detail_url")
    val iconDetailUrl: String?,
    @Json(name = "icon_list_url")
    val iconListUrl: String?,
    @Json(name = "joined")
    val joinedDateInSeconds: Long,
    @Json(name = "status")
    val status: String,
    @Json(name = "title")
    val title: String?,
    @Json(name = "title_style")
    val titleStyle: String?,
    @Json(name = "user_type_icon_url")
    val userTypeIconUrl: String?,
    @Json(name = "user_type_expired_icon_url")
    val userTypeExpiredIconUrl: String?
)

/**
 * True when title_style is absent or equals the name of a known TitleStyle; any other string makes
 * it false.
 */
fun UserLightApiRepresentation.isValid(): Boolean {
    return titleStyle == null || TitleStyle.allIds().any { titleStyle == TitleStyle.nameOf(it) }
}

fun UserLightApiRepresentation.toData(
    userFlagsProvider: UserFlagsProvider
): UserProfile.Light {
    // A null followable becomes false, and joined seconds become milliseconds, so 1700 seconds
    // times 1000 gives 1,700,000 ms; flags are looked up by id from userFlagsProvider rather than
    // read from the JSON.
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
 * A plain field-by-field copy; no validation or conversion happens here.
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
