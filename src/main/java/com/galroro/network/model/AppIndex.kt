/*
 * Gson-mapped holder for SEO description, SEO title and web URL, read from the JSON keys named in
 * the annotations.
 */
package com.galroro.network.model

import com.google.gson.annotations.SerializedName

class AppIndex {

    @SerializedName("seo_description")
    var description: String? = null

    @SerializedName("seo_title")
    var title: String? = null

    @SerializedName("web_url")
    var webUrl: String? = null
}
