/*
 * Models a user at three levels of detail as subclasses of one sealed type, so a when over a
 * UserProfile must handle Light, UserProfileData and Data. The three repeat the shared fields
 * under differing names and types: the join time is joinedTimestamp, joined or joinedDate, and the
 * flags are flags, userFlags or profileType.
 */
package ji

import authdata.UserAccessTokenData
import badge.BadgeId
import mh.BadgeOption
import model.Device
import style.TitleStyle

/**
 * A user: [Light] as lists show them, [UserProfileData] with the figures of their profile, [Data]
 * the logged-in user with what only they see. Title styles are TitleStyle values or ids (0 for none).
 */
sealed class UserProfile {
    /**
     * Light holds no counts or statistics, and its titleStyle is a nullable id.
     */
    data class Light(
        val id: Long,
        val username: String,
        val title: String?,
        val titleStyle: Int?,
        val followable: Boolean,
        val status: String,
        val iconListUrl: String?,
        val iconDetailUrl: String?,
        val joinedTimestamp: Long,
        val userTypeIconUrl: String?,
        val userTypeExpiredIconUrl: String?,
        val flags: Int,
    ) : UserProfile()

    /**
     * UserProfileData carries the title style already as a TitleStyle, statistics that may be
     * absent, and the badges; followed is nullable, unlike ignored.
     */
    data class UserProfileData(
        val id: Long,
        val username: String,
        val title: String?,
        val titleStyle: TitleStyle?,
        val userFollowable: Boolean,
        val status: String,
        val iconListUrl: String?,
        val iconDetailUrl: String?,
        val joined: Long,
        val userTypeIconUrl: String?,
        val userTypeExpiredIconUrl: String?,
        val userFlags: Int,
        val activeThreads: Int,
        val commentsPerDay: Double,
        val commentCount: Int,
        val canIgnore: Boolean,
        val description: String?,
        val followed: Boolean?,
        val ignored: Boolean,
        val likesReceived: Int,
        val messageable: Boolean,
        val pepperUrl: String,
        val statistics: UserStatistics?,
        val threads: Int,
        val profileUserTypeBanner: UserTypeBanner?,
        val threadUserTypeBanner: UserTypeBanner?,
        val bestBadge: BadgeOption<BadgeId>?,
        val topBadges: List<BadgeId>?,
    ) : UserProfile()

    /**
     * Data requires statistics and a titleStyle id, and adds the device, the access token, the
     * e-mail and the account permissions. Most permission flags are nullable, so a missing one has
     * to be told apart from false.
     */
    data class Data(
        val id: Long,
        val username: String,
        val title: String?,
        val titleStyle: Int,
        val followable: Boolean,
        val status: String,
        val iconListUrl: String?,
        val iconDetailUrl: String?,
        val joinedDate: Long,
        val userTypeIconUrl: String?,
        val userTypeExpiredIconUrl: String?,
        val profileType: Int,
        val activeThreads: Int,
        val commentsPerDay: Double,
        val commentCount: Int,
        val description: String?,
        val followed: Boolean?,
        val likesReceived: Int,
        val pepperUrl: String,
        val statistics: UserStatistics,
        val threads: Int,
        val profileUserTypeBanner: UserTypeBanner?,
        val threadUserTypeBanner: UserTypeBanner?,
        val bestBadge: BadgeOption<BadgeId>?,
        val topBadges: List<BadgeId>?,
        val device: Device?,
        val accessToken: UserAccessTokenData?,
        val allowToBeFollowed: Boolean?,
        val canIgnore: Boolean,
        val ignored: Boolean,
        val canMessage: Boolean?,
        val isMessageable: Boolean,
        val canAccessInbox: Boolean?,
        val canChangeEmail: Boolean?,
        val canChangePassword: Boolean?,
        val email: String?,
        val shouldSendGoogleTokenWhenUpdatingPasswordOrEmail: Boolean?,
        val shouldDisplayTips: Boolean?,
    ) : UserProfile()
}
