package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi maps these snake_case JSON keys to the properties; the non-null id, username, joined and
 * status are required, the rest may be missing or null.
 */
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
