/*
 * Converts between JSON objects holding "sort_direction" and "context_items" and
 * ThreadListingContextApiRepresentation. Parsing the item array is delegated to a List adapter
 * that Moshi resolves from the element type, so each element is read by Moshi's adapter for
 * ContextItemApiRepresentation. Both keys are required and non-null, and unknown keys are skipped.
 * toJson writes sort_direction first, then the list.
 */
package com.pelnono.network.apirepresentation

import com.pelnono.network.apirepresentation.ThreadListingContextApiRepresentation.ContextItemApiRepresentation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ThreadListingContextApiRepresentationJsonAdapter(moshi: Moshi) :
  JsonAdapter<ThreadListingContextApiRepresentation>() {

  private val options: JsonReader.Options = JsonReader.Options.of("sort_direction",
      "context_items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sortDirection")

  /**
   * The List type is built with Types.newParameterizedType because List::class.java alone carries
   * no element type, and Moshi needs that type to choose an adapter for each item.
   */
  private val listOfContextItemApiRepresentationAdapter: JsonAdapter<List<ContextItemApiRepresentation>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ContextItemApiRepresentation::class.java), emptySet(), "contextItems")

  override fun toString(): String = "GeneratedJsonAdapter(ThreadListingContextApiRepresentation)"

  override fun fromJson(reader: JsonReader): ThreadListingContextApiRepresentation {
    var sortDirection: String? = null
    var contextItems: List<ContextItemApiRepresentation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sortDirection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortDirection",
            "sort_direction", reader)
        // A JSON null for context_items fails, but an empty array [] is accepted and yields an
        // empty list.
        1 -> contextItems = listOfContextItemApiRepresentationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contextItems", "context_items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required-key checks run only after the whole object, including every list item, has been
    // consumed, so a missing sort_direction is reported at the object's end.
    reader.endObject()
    return ThreadListingContextApiRepresentation(
        sortDirection = sortDirection ?: throw Util.missingProperty("sortDirection",
            "sort_direction", reader),
        contextItems = contextItems ?: throw Util.missingProperty("contextItems", "context_items",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ThreadListingContextApiRepresentation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sort_direction")
    stringAdapter.toJson(writer, value.sortDirection)
    writer.name("context_items")
    // If any item fails to serialize, the outer object is left unclosed in the writer.
    listOfContextItemApiRepresentationAdapter.toJson(writer, value.contextItems)
    writer.endObject()
  }
}
