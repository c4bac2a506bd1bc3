/*
 * Gson model for a combination response: the chosen numbers, prize text, ticket count and unread
 * notification data, each bound to its snake_case JSON key.
 */
package com.galroro.network.model

import com.google.gson.annotations.SerializedName
import com.galroro.network.model.notifications.UnreadNotifications

class DimeCombination {
    @SerializedName("combination")
    var combination: List<Int>? = null
    @SerializedName("prize")
    var prize: String? = null
    @SerializedName("tickets")
    var tickets: Int = 0
    @SerializedName("unread_notifications")
    var unreadNotifications: UnreadNotifications? = null
}
