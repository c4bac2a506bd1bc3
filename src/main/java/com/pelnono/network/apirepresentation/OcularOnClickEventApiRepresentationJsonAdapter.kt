/*
 * Converts an Ocular on-click event to and from a JSON object with the keys event_name and
 * event_data. fromJson reads each key, skips unknown keys along with their values and keeps the
 * last value if a key repeats. After endObject it fails if either key was absent or null. toJson
 * writes both keys in a fixed order. Both delegate adapters are resolved from Moshi once, when the
 * adapter is constructed.
 */
package com.pelnono.network.apirepresentation

import com.pelnono.network.adapter.RawJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OcularOnClickEventApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OcularOnClickEventApiRepresentation>() {
  /**
   * Key order sets the indexes selectName returns: 0 for event_name and 1 for event_data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_name",
      "event_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "eventName")

  /**
   * This is the same String type, but it is requested with the RawJson qualifier, so Moshi picks
   * the adapter registered for that qualifier instead of the plain one.
   */
  private val stringAtRawJsonAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, setOf(RawJson()), "eventData")

  override fun fromJson(reader: JsonReader): OcularOnClickEventApiRepresentation {
    var eventName: String? = null
    var eventData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
            "event_name", reader)
        1 -> eventData = stringAtRawJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventData",
            "event_data", reader)
      }
    }
    reader.endObject()
    return OcularOnClickEventApiRepresentation(
        eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
        eventData = eventData ?: throw Util.missingProperty("eventData", "event_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OcularOnClickEventApiRepresentation?) {
    // A null value is rejected here; the nullSafe() wrapper is what writes JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_name")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("event_data")
    stringAtRawJsonAdapter.toJson(writer, value_.eventData)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OcularOnClickEventApiRepresentation)"
}
