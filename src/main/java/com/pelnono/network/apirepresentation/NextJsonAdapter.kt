/*
 * Reads and writes Next as a JSON object with the single optional key "after". Unknown keys are
 * skipped, and a missing or null "after" yields Next(null).
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextJsonAdapter(moshi: Moshi) : JsonAdapter<Next>() {

  private val options: JsonReader.Options = JsonReader.Options.of("after")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "after")

  override fun fromJson(reader: JsonReader): Next {
    reader.beginObject()
    var after: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> after = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Next(
        after)
  }

  /**
   * Throws on a null Next, so callers must wrap the adapter with nullSafe() when null has to be
   * written. A null "after" is still passed to the writer under its key.
   */
  override fun toJson(writer: JsonWriter, value: Next?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("after")
    nullableStringAdapter.toJson(writer, value.after)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Next)"
}
