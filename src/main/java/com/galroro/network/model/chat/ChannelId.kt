/*
 * Pairs a conversation with its unread notifications; both stay null until assigned.
 */
package com.galroro.network.model.chat

import com.galroro.network.model.notifications.UnreadNotifications

class ChannelId {
    var conversation: Conversations? = null
    var unreadNotifications: UnreadNotifications? = null
}
