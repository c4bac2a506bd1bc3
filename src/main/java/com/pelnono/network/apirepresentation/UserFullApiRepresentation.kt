package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
