/*
 * Chat-facing user record; Gson maps the JSON key app_user_id to id and online to isOnline.
 */
package com.galroro.network.model.user

import com.google.gson.annotations.SerializedName

class UserChatDetail {

    @SerializedName("app_user_id")
    var id: Long = 0

    var chatUserId: String? = null

    var name: String? = null

    var imageUrl: String? = null

    @SerializedName("online")
    var isOnline: Boolean = false

}
