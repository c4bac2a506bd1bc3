/*
 * Reads and writes the one-field object holding event_id with Moshi's streaming API, handing the
 * number itself to a Long adapter from the Moshi instance.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [EventIdApiRepresentation].
 */
class EventIdApiRepresentationJsonAdapter(moshi: Moshi) : JsonAdapter<EventIdApiRepresentation>() {
  private val options: Options = Options.of("event_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.java,
      emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): EventIdApiRepresentation {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is event_id, the only name in options; a JSON null fails here with
        // unexpectedNull rather than later as a missing property.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "event_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so a full event object decodes to just its id.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without event_id throws missingProperty after its closing brace has been read.
    return EventIdApiRepresentation(
        id = id ?: throw Util.missingProperty("id", "event_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventIdApiRepresentation?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EventIdApiRepresentation)"
}
