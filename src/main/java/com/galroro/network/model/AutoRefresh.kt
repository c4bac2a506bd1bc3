/*
 * Holds an id, which starts at -1 rather than null, and an updated time string.
 */
package com.galroro.network.model

open class AutoRefresh {
    var id: Int? = -1
    var updated_time: String? = null
}
