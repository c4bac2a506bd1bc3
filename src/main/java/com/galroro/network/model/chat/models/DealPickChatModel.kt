/*
 * Plain holder of an id, an image URL, a body and a creation timestamp.
 */
package com.galroro.network.model.chat.models

open class DealPickChatModel {
    var id: Int = 0

    var image_url: String? = null

    var body: String? = null

    var created_at: Long = 0
}
