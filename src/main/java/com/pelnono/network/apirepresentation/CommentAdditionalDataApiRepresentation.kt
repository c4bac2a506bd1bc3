package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API representation of the additional data that comes with a list of comments.
 * @param mainComment The main comment, can be null
 * @param commentListingContext The context of the listing
 * @param pinnedComments The pinned comments
 * @param pinnedCommentListingContext The listing context of the pinned comments
 * @param thread The thread, can be null
 */
@JsonClass(generateAdapter = true)
data class CommentAdditionalDataApiRepresentation(
  @Json(name = "main_comment")
  val mainComment: CommentApiRepresentation?,

  @Json(name = "context")
  val commentListingContext: CommentListingContextApiRepresentation,


  @Json(name = "pinned_comments")
  val pinnedComments: List<CommentApiRepresentation>?,
  @Json(name = "pinned_comments_listing_context")
  val pinnedCommentListingContext: PinnedCommentListingContextApiRepresentation?,

  @Json(name = "thread")
  val thread: ThreadApiRepresentation?,
)
