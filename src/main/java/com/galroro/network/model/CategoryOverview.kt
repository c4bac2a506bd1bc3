package com.galroro.network.model

import K7.c_2

class CategoryOverview {
    /**
     * JSON keys come from the annotations, so renaming a property does not change what is parsed.
     */
    @c_2("meta_title")
    var metaTitle: String? = null

    @c_2("keywords")
    var keywords: String? = null

    @c_2("name")
    var name: String? = null

    @c_2("slug")
    var slug: String? = null

    @c_2("color")
    var color: String? = null

    @c_2("category_type")
    var categoryType: String? = null

    @c_2("image_url")
    var imageUrl: String? = null

    /**
     * Stays 0 when the key is absent.
     */
    @c_2("count")
    var count = 0

    @c_2("id")
    var id: String? = null

    @c_2("parent")
    var parent: String? = null

    @c_2("heading")
    var heading: String? = null

    @c_2("meta_description")
    var metaDescription: String? = null
}
