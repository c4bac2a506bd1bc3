/*
 * Converts ClickableUIElementApiRepresentation to and from a JSON object with "label" and
 * "destination" keys. fromJson walks the object once, matching each key against a prebuilt options
 * table and storing its value in a local, then builds the object after the loop. toJson writes
 * both keys in a fixed order. Values go through adapters taken from the Moshi instance at
 * construction. Label is required and must not be null; destination may be absent or null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClickableUIElementApiRepresentationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClickableUIElementApiRepresentation>() {
  /**
   * The index of each name here picks the when branch in fromJson: "label" is 0 and "destination"
   * is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "destination")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val nullableDestinationApiRepresentationAdapter:
      JsonAdapter<DestinationApiRepresentation?> = moshi.adapter(DestinationApiRepresentation::class.java,
      emptySet(), "destination")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ClickableUIElementApiRepresentation")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ClickableUIElementApiRepresentation {
    var label: String? = null
    var destination: DestinationApiRepresentation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for label fails here at once. A repeated key overwrites the
        // earlier value.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> destination = nullableDestinationApiRepresentationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops an unknown key together with its whole value, so extra fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A label that is still null here means the key never appeared, which missingProperty reports.
    return ClickableUIElementApiRepresentation(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        destination = destination
    )
  }

  override fun toJson(writer: JsonWriter, value: ClickableUIElementApiRepresentation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    // The name is always written; whether a null destination shows as JSON null depends on the
    // writer's serializeNulls setting.
    writer.name("destination")
    nullableDestinationApiRepresentationAdapter.toJson(writer, value.destination)
    writer.endObject()
  }
}
