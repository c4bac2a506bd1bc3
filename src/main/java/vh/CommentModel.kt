/*
 * Holds one parsed comment as a sealed model with a single CommentItem case, which carries ids,
 * times, counts, permissions and report flags for display.
 */
package vh

import mh.BadgeOption
import parser.ParsedRichContent
import ji.UserProfile.UserProfileData
import zj.ReactionType

/** A comment of a thread; dates in milliseconds, [statusId] a CommentStatus id. */
sealed class CommentModel {
    /**
     * highlightedChild nests another CommentItem, so a chain of items can form. Fields typed
     * nullable, such as childrenCount and the report flags, can be null, which is a different
     * value from zero or false.
     */
    data class CommentItem(
        val id: Long,
        val contextId: Long,
        val parentId: Long?,
        val postedDateInMillis: Long,
        val updatedDateInMillis: Long,
        val depth: Int,
        val statusId: Int,
        val privateHotScore: Int,
        val isEditable: Boolean,
        val canLike: Boolean,
        val reactionCounters: ReactionCounters,
        val userReaction: ReactionType?,
        val permalink: String,
        val content: ParsedRichContent,
        val posterData: UserProfileData,
        val childrenCount: Int?,
        val highlightedChild: CommentItem?,
        val repliedTo: ReplyTo?,
        val canReply: Boolean,
        val badge: BadgeOption<Unit>,
        val isNew: Boolean,
        val hasNewChildren: Boolean,
        val canReportSpam: Boolean?,
        val canReportOther: Boolean?,
        val reportedSpam: Boolean?,
        val reportedOther: Boolean?,
    ) : CommentModel()
}
