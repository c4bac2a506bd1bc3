/*
 * Holds one top display as the JSON delivers it. id, title and template must be non-null strings,
 * while imageUrl and imagePlaceholderType may be null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopDisplayApiRepresentation(

    @Json(name = "display_id")
    val id: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "image_url")
    val imageUrl: String?,

    @Json(name = "image_placeholder_type")
    val imagePlaceholderType: String?,

    @Json(name = "template")
    val template: String
)
