/*
 * Holds an uploaded image's URLs, nested in a class with one URL per size.
 */
package com.galroro.network.model

class ImageUploadModel {

    var imageUrls: ImageUrl? = null

    class ImageUrl {
        var medium: String? = null

        var thumb: String? = null

        var original: String? = null
    }

}
