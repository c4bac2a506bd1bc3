/*
 * Describes how one search result is shown: an id, a title, an optional image, a layout template
 * and an optional placeholder kind, with JSON key names set by @Json.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SearchDisplayApiRepresentation(
    @Json(name = "display_id")
    public val id: String,
    @Json(name = "title")
    public val title: String,
    @Json(name = "image_url")
    public val imageUrl: String?,
    @Json(name = "template")
    public val template: Template,
    @Json(name = "image_placeholder_type")
    public val imagePlaceholderType: PlaceholderType?
) {

    @JsonClass(generateAdapter = false)
    public enum class Template {
        @Json(name = "title-and-circle-image")
        TITLE_AND_CIRCLE_IMAGE,

        @Json(name = "title-and-squircle-image")
        TITLE_AND_SQUIRCLE_IMAGE,

        @Json(name = "title")
        TITLE
    }

    @JsonClass(generateAdapter = false)
    public enum class PlaceholderType {
        @Json(name = "user")
        USER,

        @Json(name = "merchant")
        MERCHANT,

        @Json(name = "thread_group")
        THREAD_GROUP
    }
}
