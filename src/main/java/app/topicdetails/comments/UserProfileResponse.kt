package app.topicdetails.comments

import com.galroro.network.model.user.SearchedUsers

/**
 * One user found by the users search, as the mention suggestions receive it.
 */
class UserProfileResponse(val user: SearchedUsers)
