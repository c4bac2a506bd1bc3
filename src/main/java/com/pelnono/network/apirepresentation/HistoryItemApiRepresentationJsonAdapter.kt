/*
 * Reads and writes HistoryItemApiRepresentation as a JSON object with four required keys. fromJson
 * collects each key into a nullable local and rejects an explicit null at once. After the object
 * closes, it rejects any key that never appeared, so a value is built only when all four keys were
 * present and non-null. toJson emits the four keys in the same order, handing each value to an
 * adapter obtained from the Moshi instance at construction.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryItemApiRepresentationJsonAdapter(moshi: Moshi) :
  JsonAdapter<HistoryItemApiRepresentation>() {
  /**
   * Positions 0 to 3 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("history_id", "destination",
      "on_click_analytics_event", "display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val destinationApiRepresentationAdapter: JsonAdapter<DestinationApiRepresentation> =
      moshi.adapter(DestinationApiRepresentation::class.java, emptySet(), "destination")

  private val ocularOnClickEventApiRepresentationAdapter:
      JsonAdapter<OcularOnClickEventApiRepresentation> =
      moshi.adapter(OcularOnClickEventApiRepresentation::class.java, emptySet(),
          "ocularOnClickEvent")

  private val searchDisplayApiRepresentationAdapter:
      JsonAdapter<SearchDisplayApiRepresentation> =
      moshi.adapter(SearchDisplayApiRepresentation::class.java, emptySet(), "display")

  override fun fromJson(reader: JsonReader): HistoryItemApiRepresentation {
    // Locals start as null so that the checks after endObject can tell a missing key from one that
    // was read.
    var id: String? = null
    var destination: DestinationApiRepresentation? = null
    var ocularOnClickEvent: OcularOnClickEventApiRepresentation? = null
    var display: SearchDisplayApiRepresentation? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for a non-null property fails here with unexpectedNull, naming
          // both the property and the JSON key, before the rest of the object is read.
          if (id == null) {
            throw Util.unexpectedNull("id", "history_id", reader)
          }
        }
        1 -> {
          destination = destinationApiRepresentationAdapter.fromJson(reader)
          if (destination == null) {
            throw Util.unexpectedNull("destination", "destination", reader)
          }
        }
        2 -> {
          ocularOnClickEvent = ocularOnClickEventApiRepresentationAdapter.fromJson(reader)
          if (ocularOnClickEvent == null) {
            throw Util.unexpectedNull("ocularOnClickEvent", "on_click_analytics_event",
                reader)
          }
        }
        3 -> {
          display = searchDisplayApiRepresentationAdapter.fromJson(reader)
          if (display == null) {
            throw Util.unexpectedNull("display", "display", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails with missingProperty. For example,
    // {"history_id":"a"} fails on destination first, because the checks run in declaration order.
    if (id == null) {
      throw Util.missingProperty("id", "history_id", reader)
    }
    if (destination == null) {
      throw Util.missingProperty("destination", "destination", reader)
    }
    if (ocularOnClickEvent == null) {
      throw Util.missingProperty("ocularOnClickEvent", "on_click_analytics_event",
          reader)
    }
    if (display == null) {
      throw Util.missingProperty("display", "display", reader)
    }
    return HistoryItemApiRepresentation(
        id = id,
        destination = destination,
        ocularOnClickEvent = ocularOnClickEvent,
        display = display
    )
  }

  override fun toJson(writer: JsonWriter, value: HistoryItemApiRepresentation?) {
    // Null input is refused rather than written as JSON null; wrapping the adapter with nullSafe()
    // handles null before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("history_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("destination")
    destinationApiRepresentationAdapter.toJson(writer, value.destination)
    writer.name("on_click_analytics_event")
    ocularOnClickEventApiRepresentationAdapter.toJson(writer, value.ocularOnClickEvent)
    writer.name("display")
    searchDisplayApiRepresentationAdapter.toJson(writer, value.display)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HistoryItemApiRepresentation)"
}
