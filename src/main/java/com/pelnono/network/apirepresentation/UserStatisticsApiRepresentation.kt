/*
 * Holds one user's statistics as read from JSON. Each property is bound to a JSON key by its @Json
 * name, and the record can be converted into the UserStatistics type.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ji.UserStatistics

/**
 * All ten properties are non-null and have no defaults, so every key must be present. The key
 * totalDealComments is camelCase, while the other keys are snake_case.
 */
@JsonClass(generateAdapter = true)
data class UserStatisticsApiRepresentation(
    @Json(name = "average_deal_temp") val averageDealTemp: Double,
    @Json(name = "comments_on_discussions") val commentsOnDiscussions: Int,
    @Json(name = "comment_count") val commentCount: Int,
    @Json(name = "deal_count") val dealCount: Int,
    @Json(name = "follower_count") val followerCount: Int,
    @Json(name = "hottest_deal_temp") val hottestDealTemp: Int,
    @Json(name = "like_count") val likeCount: Int,
    @Json(name = "number_of_discussions") val numberOfDiscussions: Int,
    @Json(name = "percentage_of_hot_deals") val percentageOfHotDeals: Double,
    @Json(name = "totalDealComments") val totalDealComments: Int
)

fun UserStatisticsApiRepresentation.toData(): UserStatistics {
    /**
     * Each value is copied across unchanged, matched by name, with no rounding or unit conversion
     * between the two types.
     */
    return UserStatistics(
        averageDealTemp = averageDealTemp,
        commentsOnDiscussions = commentsOnDiscussions,
        commentCount = commentCount,
        dealCount = dealCount,
        followerCount = followerCount,
        hottestDealTemp = hottestDealTemp,
        likeCount = likeCount,
        numberOfDiscussions = numberOfDiscussions,
        percentageOfHotDeals = percentageOfHotDeals,
        totalDealComments = totalDealComments
    )
}
