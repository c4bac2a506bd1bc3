package com.galroro.network.model.giftRedemption

/**
 * A value of -1 is the default and marks an entry whose value was never set.
 */
data class StatusList(
    var key: String? = null,
    var value: Int = -1
)
