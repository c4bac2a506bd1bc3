/*
 * Converts one pinned comment context entry to and from a JSON object with the keys comment_id and
 * sort_value. fromJson accepts the keys in any order, skips unknown keys with their values and
 * keeps the last value when a key repeats. After endObject it fails if either key was never set.
 * toJson always writes comment_id first and then sort_value.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PinnedCommentListingContextApiRepresentation_ContextItemApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinnedCommentListingContextApiRepresentation.ContextItemApiRepresentation>() {
  /**
   * Index 0 maps to comment_id and index 1 maps to sort_value in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "sort_value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "commentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "sortValue")

  override fun fromJson(reader: JsonReader): PinnedCommentListingContextApiRepresentation.ContextItemApiRepresentation {
    // These locals are nullable so they can record whether each key was seen; null after the loop
    // means the key never appeared.
    var commentId: Long? = null
    var sortValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> commentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
            "comment_id", reader)
        1 -> sortValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortValue",
            "sort_value", reader)
      }
    }
    reader.endObject()
    // Missing keys are found only here, after the whole object has been read. For example,
    // {"comment_id": 5} gets through the loop and then fails because sortValue is missing.
    return PinnedCommentListingContextApiRepresentation.ContextItemApiRepresentation(
        commentId = commentId ?: throw Util.missingProperty("commentId", "comment_id", reader),
        sortValue = sortValue ?: throw Util.missingProperty("sortValue", "sort_value", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PinnedCommentListingContextApiRepresentation.ContextItemApiRepresentation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment_id")
    longAdapter.toJson(writer, value_.commentId)
    writer.name("sort_value")
    stringAdapter.toJson(writer, value_.sortValue)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PinnedCommentListingContextApiRepresentation.ContextItemApiRepresentation)"
}
