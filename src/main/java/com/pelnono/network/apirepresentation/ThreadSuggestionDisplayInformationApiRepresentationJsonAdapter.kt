/*
 * Converts thread suggestion display objects to and from JSON field by field. Reading matches each
 * key against a fixed name table and passes the value to a nested adapter. Writing emits all four
 * keys in a fixed order. Both nested adapters come from the Moshi instance given to the
 * constructor.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter to read and write Thread suggestion display information JSON.
 */
@Suppress("unused")
public class ThreadSuggestionDisplayInformationApiRepresentationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThreadSuggestionDisplayInformationApiRepresentation>() {
  /**
   * selectName returns the index of the matched name, so this order must match the when branches
   * below: "thread" is 0 and "image_url" is 3.
   */
  private val options = JsonReader.Options.of("thread", "line1", "line2", "image_url")

  private val nullableThreadApiRepresentationAdapter: JsonAdapter<ThreadApiRepresentation?> = moshi.adapter(
    ThreadApiRepresentation::class.java,
    emptySet(),
    "thread"
  )

  /**
   * One nullable String adapter is shared by line1, line2 and imageUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "line1"
  )

  override fun fromJson(reader: JsonReader):
    ThreadSuggestionDisplayInformationApiRepresentation {
    // Each field starts null and stays null if its key never appears, so a missing key and an
    // explicit JSON null give the same result.
    var thread: ThreadApiRepresentation? = null
    var line1: String? = null
    var line2: String? = null
    var imageUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> thread = nullableThreadApiRepresentationAdapter.fromJson(reader)
        1 -> line1 = nullableStringAdapter.fromJson(reader)
        2 -> line2 = nullableStringAdapter.fromJson(reader)
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThreadSuggestionDisplayInformationApiRepresentation(
      thread = thread,
      line1 = line1,
      line2 = line2,
      imageUrl = imageUrl
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: ThreadSuggestionDisplayInformationApiRepresentation?
  ) {
    // The nested fields may be null, but the object itself must not be.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thread")
    nullableThreadApiRepresentationAdapter.toJson(writer, value.thread)
    writer.name("line1")
    nullableStringAdapter.toJson(writer, value.line1)
    writer.name("line2")
    nullableStringAdapter.toJson(writer, value.line2)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ThreadSuggestionDisplayInformationApiRepresentation)"
}
