package com.galroro.network.model

import K7.c_2
import com.galroro.network.model.notifications.UnreadNotifications

class DimeCombination {
    /**
     * The serialized keys are snake_case, so the annotation names must match the payload, not the
     * property names.
     */
    @c_2("combination")
    var combination: List<Int>? = null
    @c_2("prize")
    var prize: String? = null
    @c_2("tickets")
    var tickets: Int = 0
    @c_2("unread_notifications")
    var unreadNotifications: UnreadNotifications? = null
}
