package com.galroro.network.model

import K7.c_2

class AppIndex {

    /**
     * Each field is bound to the JSON key named in its annotation, not to the property name.
     */
    @c_2("seo_description")
    var description: String? = null

    @c_2("seo_title")
    var title: String? = null

    @c_2("web_url")
    var webUrl: String? = null
}
