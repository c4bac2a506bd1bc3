/*
 * Plain holder for an event's id, type, page URL, image and visibility flag.
 */
package com.galroro.network.model

class Event {
    var id: Int = 0
    var eventType: String? = null
    var page_url: String? = null
    var imageUrl: String? = null
    var visible: Boolean = false
}
