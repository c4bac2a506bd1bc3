/*
 * Converts between one context item JSON object and ContextItemApiRepresentation. fromJson matches
 * keys by their index in options and fills nullable locals, then builds the item after endObject.
 * thread_id, display_date and sort_value must be present and non-null. list_utm may be null or
 * absent. The Long adapter serves both numeric keys, and the two String adapters differ only in
 * whether null is allowed.
 */
package com.pelnono.network.apirepresentation

import com.pelnono.network.apirepresentation.ThreadListingContextApiRepresentation.ContextItemApiRepresentation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThreadListingContextApiRepresentation_ContextItemApiRepresentationJsonAdapter(moshi: Moshi) :
  JsonAdapter<ContextItemApiRepresentation>() {

  private val options: JsonReader.Options = JsonReader.Options.of("thread_id", "display_date",
      "sort_value", "list_utm")

  /**
   * One Long adapter serves both thread_id and display_date, since they share the type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "threadId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sortValue")

  /**
   * listUtm gets its own nullable-typed adapter, so a JSON null is stored as-is instead of raising
   * unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "listUtm")

  override fun toString(): String = "GeneratedJsonAdapter(ThreadListingContextApiRepresentation.ContextItemApiRepresentation)"

  override fun fromJson(reader: JsonReader): ContextItemApiRepresentation {
    var threadId: Long? = null
    var displayDateInSeconds: Long? = null
    var sortValue: String? = null
    var listUtm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> threadId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threadId",
            "thread_id", reader)
        1 -> displayDateInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayDateInSeconds",
            "display_date", reader)
        2 -> sortValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortValue",
            "sort_value", reader)
        // Unlike the other keys, a null here is not an error, and if the key never appears listUtm
        // simply stays null.
        3 -> listUtm = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"thread_id":5,"display_date":100,"sort_value":"x"} this builds an item with listUtm
    // null; dropping "sort_value" instead throws missingProperty for sortValue.
    return ContextItemApiRepresentation(
        threadId = threadId ?: throw Util.missingProperty("threadId", "thread_id", reader),
        displayDateInSeconds = displayDateInSeconds ?: throw
        Util.missingProperty("displayDateInSeconds", "display_date", reader),
        sortValue = sortValue ?: throw Util.missingProperty("sortValue", "sort_value", reader),
        listUtm = listUtm
    )
  }

  override fun toJson(writer: JsonWriter, value: ContextItemApiRepresentation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thread_id")
    longAdapter.toJson(writer, value.threadId)
    writer.name("display_date")
    longAdapter.toJson(writer, value.displayDateInSeconds)
    writer.name("sort_value")
    stringAdapter.toJson(writer, value.sortValue)
    // The key is always written; whether a null listUtm then appears as null or is dropped depends
    // on the writer's serializeNulls setting.
    writer.name("list_utm")
    nullableStringAdapter.toJson(writer, value.listUtm)
    writer.endObject()
  }
}
