/*
 * Converts a pinned comment listing context to and from a JSON object with a single context_items
 * key. Reading the array and each entry is handed to a List adapter that Moshi resolves once, at
 * construction, for the nested item type. fromJson skips unknown keys and keeps the last
 * context_items value seen. After endObject it fails if that value was absent or null. toJson
 * writes only that key.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PinnedCommentListingContextApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinnedCommentListingContextApiRepresentation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("context_items")

  /**
   * A parameterized List type is built so that Moshi returns a collection adapter, which applies
   * the item adapter to each element; an empty array gives an empty list rather than an error.
   */
  private val listOfContextItemApiRepresentationAdapter:
      JsonAdapter<List<PinnedCommentListingContextApiRepresentation.ContextItemApiRepresentation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PinnedCommentListingContextApiRepresentation.ContextItemApiRepresentation::class.java), emptySet(), "contextItems")

  override fun fromJson(reader: JsonReader): PinnedCommentListingContextApiRepresentation {
    var contextItems: List<PinnedCommentListingContextApiRepresentation.ContextItemApiRepresentation>? =
        null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for context_items throws here, before the missing-property check after the
        // loop is reached.
        0 -> contextItems = listOfContextItemApiRepresentationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contextItems", "context_items", reader)
      }
    }
    reader.endObject()
    return PinnedCommentListingContextApiRepresentation(
        contextItems = contextItems ?: throw Util.missingProperty("contextItems", "context_items",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PinnedCommentListingContextApiRepresentation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context_items")
    listOfContextItemApiRepresentationAdapter.toJson(writer, value_.contextItems)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PinnedCommentListingContextApiRepresentation)"
}
