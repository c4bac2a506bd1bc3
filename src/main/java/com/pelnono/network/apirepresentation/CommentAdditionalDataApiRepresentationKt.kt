@file:JvmName("CommentAdditionalDataApiRepresentationKt")

package com.pelnono.network.apirepresentation

import sorting.SortByOption

private const val TAG = "CommentAdditionalDataApiRepresentation"

/**
 * Returns whether the context items have the same count as [comments] and every context item's
 * comment id is among the ids of [comments].
 */
fun List<CommentListingContextApiRepresentation.ContextItemApiRepresentation>.isCommentListContextItemValid(
    comments: List<CommentApiRepresentation>
): Boolean {
  // Size check first: the subtract below alone would accept fewer or duplicate context ids, e.g.
  // ids [1,1] against comments [1,2] would pass without it.
  if (comments.size != this.size) return false

  val contextItemIds = this
      .map { it.commentId }

  // Empty difference means every context id matches some comment id.
  return contextItemIds
      .subtract(comments.map { it.id })
      .isEmpty()
}

/**
 * Checks if the representation is a valid mapping to a list of [CommentApiRepresentation].
 * @param comments The representation's list of comments
 */
fun CommentAdditionalDataApiRepresentation.isValid(
    comments: List<CommentApiRepresentation>
) =
    commentListingContext.isValid(comments)
        && mainComment?.isValid() ?: true
        && thread?.isValid() ?: true

/**
 * Checks if the representation's sort option is known and its list context items are matching to a list of [CommentApiRepresentation].
 * @param comments The representation's list of comments
 */
fun CommentListingContextApiRepresentation.isValid(
    comments: List<CommentApiRepresentation>
) =
    SortByOption.values().any { it.value == sortBy }
        && contextItems.isCommentListContextItemValid(comments)
