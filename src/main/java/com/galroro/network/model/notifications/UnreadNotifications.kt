package com.galroro.network.model.notifications

/**
 * Both counts start at zero, so a missing value reads as having nothing unread.
 */
class UnreadNotifications {
    var unreadConversationsCount:Int=0
    var unreadNotificationsCount:Int=0

}
