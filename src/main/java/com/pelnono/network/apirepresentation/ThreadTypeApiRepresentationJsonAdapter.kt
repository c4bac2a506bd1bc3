/*
 * Parses and writes the single-field thread type object. Unlike the suggestion adapter, the id is
 * mandatory. Both an explicit null and a missing "type_id" key raise an error, while unknown keys
 * are skipped.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter to read and write Thread type JSON.
 */
@Suppress("unused")
public class ThreadTypeApiRepresentationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThreadTypeApiRepresentation>() {

  private val options = JsonReader.Options.of("type_id")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.java, emptySet(), "id"
  )

  override fun fromJson(reader: JsonReader): ThreadTypeApiRepresentation {
    // It is a boxed Long? so that "key not seen yet" can be told apart from any real id, including
    // 0.
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for type_id fails at once rather than leaving id unset.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "id", "type_id", reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "type_id" never appeared, id is still null here and missingProperty is thrown.
    return ThreadTypeApiRepresentation(
      id = id ?: throw Util.missingProperty("id", "type_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ThreadTypeApiRepresentation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type_id")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ThreadTypeApiRepresentation)"
}
