/*
 * Reads and writes CommentAdditionalDataApiRepresentation as a JSON object with the keys
 * main_comment, context, pinned_comments, pinned_comments_listing_context and thread. fromJson
 * makes one pass over the object, matches each key against the options table and stores its value
 * in a local. It builds the result only after endObject. Only context is required, so a missing or
 * explicitly null context throws. toJson writes all five keys in a fixed order, each through an
 * adapter fetched from Moshi once at construction.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommentAdditionalDataApiRepresentationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentAdditionalDataApiRepresentation>() {
  /**
   * fromJson's branches 0 to 4 follow this order. Reordering the names without changing the
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("main_comment", "context",
      "pinned_comments", "pinned_comments_listing_context", "thread")

  private val nullableCommentApiRepresentationAdapter: JsonAdapter<CommentApiRepresentation?> =
      moshi.adapter(CommentApiRepresentation::class.java, emptySet(), "mainComment")

  private val commentListingContextApiRepresentationAdapter:
      JsonAdapter<CommentListingContextApiRepresentation> =
      moshi.adapter(CommentListingContextApiRepresentation::class.java, emptySet(),
          "commentListingContext")

  /**
   * The parameterized type makes Moshi resolve an element adapter for CommentApiRepresentation
   * instead of treating the value as a raw List.
   */
  private val nullableListOfCommentApiRepresentationAdapter:
      JsonAdapter<List<CommentApiRepresentation>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CommentApiRepresentation::class.java), emptySet(), "pinnedComments")

  private val nullablePinnedCommentListingContextApiRepresentationAdapter:
      JsonAdapter<PinnedCommentListingContextApiRepresentation?> =
      moshi.adapter(PinnedCommentListingContextApiRepresentation::class.java, emptySet(),
          "pinnedCommentListingContext")

  private val nullableThreadApiRepresentationAdapter:
      JsonAdapter<ThreadApiRepresentation?> = moshi.adapter(ThreadApiRepresentation::class.java,
      emptySet(), "thread")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("CommentAdditionalDataApiRepresentation").append(')')
    }

  override fun fromJson(reader: JsonReader): CommentAdditionalDataApiRepresentation {
    var mainComment: CommentApiRepresentation? = null
    var commentListingContext: CommentListingContextApiRepresentation? = null
    var pinnedComments: List<CommentApiRepresentation>? = null
    var pinnedCommentListingContext: PinnedCommentListingContextApiRepresentation? = null
    var thread: ThreadApiRepresentation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mainComment = nullableCommentApiRepresentationAdapter.fromJson(reader)
        // An explicit null for context throws here, naming both the property and the JSON key. A
        // missing key is caught only after the loop.
        1 -> commentListingContext =
            commentListingContextApiRepresentationAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("commentListingContext", "context", reader)

        // An empty JSON array gives an empty list, while an absent key or a null gives null.
        2 -> pinnedComments = nullableListOfCommentApiRepresentationAdapter.fromJson(reader)
        3 -> pinnedCommentListingContext = nullablePinnedCommentListingContextApiRepresentationAdapter.fromJson(reader)
        4 -> thread = nullableThreadApiRepresentationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so new server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments let this order differ from the constructor's declaration order.
    return CommentAdditionalDataApiRepresentation(
        mainComment = mainComment,
        pinnedComments = pinnedComments,
        pinnedCommentListingContext = pinnedCommentListingContext,
        commentListingContext = commentListingContext ?: throw
            Util.missingProperty("commentListingContext", "context", reader),
        thread = thread
    )
  }

  override fun toJson(writer: JsonWriter, value: CommentAdditionalDataApiRepresentation?) {
    // Nullable values must go through nullSafe(), which writes JSON null instead of reaching this
    // method.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("main_comment")
    nullableCommentApiRepresentationAdapter.toJson(writer, value.mainComment)
    writer.name("context")
    commentListingContextApiRepresentationAdapter.toJson(writer, value.commentListingContext)
    writer.name("pinned_comments")
    nullableListOfCommentApiRepresentationAdapter.toJson(writer, value.pinnedComments)
    writer.name("pinned_comments_listing_context")
    nullablePinnedCommentListingContextApiRepresentationAdapter.toJson(writer, value.pinnedCommentListingContext)
    writer.name("thread")
    nullableThreadApiRepresentationAdapter.toJson(writer, value.thread)
    // Closes the object opened above. Every name written in between must have had exactly one
    // value.
    writer.endObject()
  }
}
