package com.galroro.network.model.user

open class SearchedUsers {

    var id: Long = 0

    var imageMedium: String? = null

    var basicInfo: BasicInfo? = null

    // The username, or an empty string when no basic info is present.
    override fun toString(): String {
        // Throws if basic info is present but its username is null.
        return if (basicInfo == null) "" else basicInfo!!.username!!
    }
}
