/*
 * Gson-mapped category details: name, slug, heading, parent, type, color and image, plus SEO
 * title, keywords and description, and a count.
 */
package com.galroro.network.model

import com.google.gson.annotations.SerializedName

class CategoryOverview {
    @SerializedName("meta_title")
    var metaTitle: String? = null

    @SerializedName("keywords")
    var keywords: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("color")
    var color: String? = null

    @SerializedName("category_type")
    var categoryType: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    /**
     * Non-nullable, so it starts at 0 instead of null.
     */
    @SerializedName("count")
    var count = 0

    /**
     * Both id and parent are strings, not numbers.
     */
    @SerializedName("id")
    var id: String? = null

    @SerializedName("parent")
    var parent: String? = null

    @SerializedName("heading")
    var heading: String? = null

    @SerializedName("meta_description")
    var metaDescription: String? = null
}
