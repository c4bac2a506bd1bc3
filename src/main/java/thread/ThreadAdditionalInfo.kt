package thread

import parser.ParsedRichContent
import ji.UserProfile.UserProfileData

/** Information a user added to a thread, with its likes. */
data class ThreadAdditionalInfo(
    val id: Long,
    val user: UserProfileData,
    val canEdit: Boolean,
    val canLike: Boolean,
    val content: ParsedRichContent,
    val liked: Boolean,
    val likes: Int,
    val status: String,
    val createdDateEpochInMilliseconds: Long,
    val updatedDateEpochInMilliseconds: Long,
)
