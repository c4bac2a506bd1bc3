/*
 * Plain mutable holder, not Realm-backed, for id, name, class name, photo and permalink.
 */
package com.galroro.network.model

class TopSearchData {
    var id = 0
    var name: String? = null
    var className: String? = null
    var photoMedium: String? = null
    var permalink: String? = null
}
