/*
 * Turns comment JSON, decoded by Moshi, into CommentModel items for the app. Callers should run
 * isValid before toData. isValid checks that the status label, the poster, any highlighted child
 * and any reaction key can all be resolved. toData then looks up the status and the reaction with
 * first, which throws when nothing matches. The two context overloads wrap the converted item with
 * the sortValue of its listing entry. The list-level isValid ties a page of comments to its
 * pinned-comment data.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import h0.CommentStatus
import mh.BadgeOption
import mh.TimeProvider
import richcontent.RichContentParser
import vh.CommentContextData
import vh.CommentModel
import yi.UserFlagsProvider
import zj.ReactionType
import java.util.concurrent.TimeUnit

/**
 * Many flags are nullable here and only get their defaults in toData. highlightedChild has this
 * same type, so both validation and conversion recurse through it.
 */
@JsonClass(generateAdapter = true)
data class CommentApiRepresentation(
    @Json(name = "comment_id") val id: Long,
    @Json(name = "thread_id") val threadId: Long,
    @Json(name = "posted") val postedDateInSeconds: Long,
    @Json(name = "updated") val updatedDateInSeconds: Long?,
    @Json(name = "status") val status: String,
    @Json(name = "editable") val isEditable: Boolean?,
    @Json(name = "liked") val isLiked: Boolean?,
    @Json(name = "can_like") val canLike: Boolean?,
    @Json(name = "reaction_counters") val reactionCounters: ReactionCountersApiRepresentation,
    @Json(name = "user_reaction_type") val userReaction: String?,
    @Json(name = "permalink") val permalink: String,
    @Json(name = "content_unformatted") val contentUnformatted: String,
    @Json(name = "poster") val user: UserFullApiRepresentation,
    @Json(name = "can_reply") val canReply: Boolean?,
    @Json(name = "is_new") val isNew: Boolean?,
    @Json(name = "parent_id") val parentId: Long?,
    @Json(name = "children_count") val childrenCount: Int?,
    @Json(name = "has_new_children") val hasNewChildren: Boolean?,
    @Json(name = "highlighted_child") val highlightedChild: CommentApiRepresentation?,
    @Json(name = "replied_to") val repliedTo: ReplyToApiRepresentation?,
    @Json(name = "can_report_spam") val canReportSpam: Boolean?,
    @Json(name = "can_report_other") val canReportOther: Boolean?,
    @Json(name = "reported_spam") val reportedSpam: Boolean?,
    @Json(name = "reported_other") val reportedOther: Boolean?,
)

private const val TAG = "CommentApiRepresentation"

/**
 * Every step must pass: status must equal the label of some CommentStatus id, and the poster must
 * be valid. A null highlightedChild or a null userReaction counts as passing, but a non-null one
 * must itself be valid or match a ReactionType key.
 */
fun CommentApiRepresentation.isValid(): Boolean =
    CommentStatus.ids().any { CommentStatus.label(it) == status }
        && user.isValid()
        && (highlightedChild?.isValid() ?: true)
        && (userReaction?.let { discr -> ReactionType.values().any{ it.key == discr } } ?: true)

/**
 * The server gives times in seconds. For example, posted 90 becomes 90 * 1000 = 90000 ms, and a
 * null updated becomes 0. The status and userReaction lookups use first, so an unvalidated comment
 * with an unknown label throws here. privateHotScore is like + helpful + funny; for example, 3 + 1
 * + 2 gives 6. Missing canLike defaults to true, while the other missing booleans default to
 * false. The four report flags stay nullable. badge is always Present(Unit).
 */
fun CommentApiRepresentation.toData(
    timeProvider: TimeProvider,
    userFlagsProvider: UserFlagsProvider,
    richContentParser: RichContentParser,
    contextId: Long,
    depth: Int
): CommentModel.CommentItem {
    // The highlighted child is converted with the parent's contextId and the same depth, not depth
    // + 1.
    return CommentModel.CommentItem(
        id = id,
        contextId = contextId,
        parentId = parentId,
        postedDateInMillis = TimeUnit.SECONDS.toMillis(1) * postedDateInSeconds,
        updatedDateInMillis = updatedDateInSeconds?.let { TimeUnit.SECONDS.toMillis(1) * it } ?: 0,
        depth = depth,
        statusId = CommentStatus.ids().first { CommentStatus.label(it) == status },
        privateHotScore = reactionCounters.run { like + helpful + funny },
        isEditable = isEditable ?: false,
        canLike = canLike ?: true,
        reactionCounters = reactionCounters.toData(),
        userReaction = userReaction?.let { ReactionType.values().first { element -> element.key == userReaction } },
        permalink = permalink,
        content = richContentParser.parse(contentUnformatted, id, 3, contextId),
        posterData = user.toData(timeProvider, userFlagsProvider),
        childrenCount = childrenCount,
        highlightedChild = highlightedChild?.let { it.toData(timeProvider, userFlagsProvider, richContentParser, contextId, depth) },
        repliedTo =  repliedTo?.toData(),
        canReply = canReply ?: false,
        badge = BadgeOption.Present(Unit),
        isNew = isNew ?: false,
        hasNewChildren = hasNewChildren ?: false,
        canReportSpam = canReportSpam,
        canReportOther = canReportOther,
        reportedSpam = reportedSpam,
        reportedOther = reportedOther
    )
}

/**
 * Converts the comment with the shared toData and keeps the sortValue of its regular listing
 * entry.
 */
fun CommentApiRepresentation.toData(
    contextItemApiRepresentation: CommentListingContextApiRepresentation.ContextItemApiRepresentation,
    timeProvider: TimeProvider,
    userFlagsProvider: UserFlagsProvider,
    richContentParser: RichContentParser,
    contextId: Long,
    depth: Int
): CommentContextData.Item {
    return CommentContextData.Item(
        item = toData(timeProvider, userFlagsProvider, richContentParser, contextId, depth),
        sortValue = contextItemApiRepresentation.sortValue
    )
}

/**
 * Same as the regular overload, but it reads from the pinned listing's context item and produces a
 * PinnedItem.
 */
fun CommentApiRepresentation.toData(
    contextItemApiRepresentation: PinnedCommentListingContextApiRepresentation.ContextItemApiRepresentation,
    timeProvider: TimeProvider,
    userFlagsProvider: UserFlagsProvider,
    richContentParser: RichContentParser,
    contextId: Long,
    depth: Int
): CommentContextData.PinnedItem {
    return CommentContextData.PinnedItem(
        item = toData(timeProvider, userFlagsProvider, richContentParser, contextId, depth),
        sortValue = contextItemApiRepresentation.sortValue
    )
}

// A non-empty list is only valid together with valid additional data.
fun List<CommentApiRepresentation>.isValid(
    pinnedComment: CommentAdditionalDataApiRepresentation?
): Boolean {
    // An empty list is valid when there is no pinned data, or when the pinned data validates
    // against the empty list. A non-empty list with null pinned data falls through to false.
    return if (isEmpty()) (pinnedComment?.let { it.isValid(this) } ?: true)
        else pinnedComment?.let { it.isValid(this) && all { item -> item.isValid() } }
            ?: false
}
