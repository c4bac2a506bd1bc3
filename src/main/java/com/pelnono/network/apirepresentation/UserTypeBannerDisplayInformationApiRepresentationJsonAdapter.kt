/*
 * Reads and writes UserTypeBannerDisplayInformationApiRepresentation as one JSON object through
 * Moshi's streaming JsonReader and JsonWriter. fromJson matches each key by its index in a fixed
 * options list and gathers the values in local variables. It then builds the object, requiring
 * title and description and leaving the other five null when absent. toJson emits the same seven
 * keys in the same order. The three delegate adapters are fetched from the Moshi instance once, at
 * construction, and reused on every call.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserTypeBannerDisplayInformationApiRepresentationJsonAdapter(moshi: Moshi) :
  JsonAdapter<UserTypeBannerDisplayInformationApiRepresentation>() {
  /**
   * Each name's position is the case number used in fromJson, so reordering or inserting a name
   * here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "button1_text",
      "button1_destination", "button2_text", "button2_destination", "tag")

  /**
   * Used only for title and description. It can still yield null for a JSON null, which fromJson
   * turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "button1Text")

  /**
   * Shared by both button destinations.
   */
  private val nullableDestinationApiRepresentationAdapter:
      JsonAdapter<DestinationApiRepresentation?> = moshi.adapter(DestinationApiRepresentation::class.java, emptySet(),
      "button1Destination")

  override fun fromJson(reader: JsonReader): UserTypeBannerDisplayInformationApiRepresentation {
    var title: String? = null
    var description: String? = null
    var button1Text: String? = null
    var button1Destination: DestinationApiRepresentation? = null
    var button2Text: String? = null
    var button2Destination: DestinationApiRepresentation? = null
    var tag: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails at once, while a key that never appears is
        // only caught after the loop.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
            reader)
        2 -> button1Text = nullableStringAdapter.fromJson(reader)
        3 -> button1Destination = nullableDestinationApiRepresentationAdapter.fromJson(reader)
        4 -> button2Text = nullableStringAdapter.fromJson(reader)
        5 -> button2Destination = nullableDestinationApiRepresentationAdapter.fromJson(reader)
        6 -> tag = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next selectName would land on the value instead
          // of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value: {"title":"A","title":"B","description":"d"} gives title
    // B.
    return UserTypeBannerDisplayInformationApiRepresentation(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        button1Text = button1Text,
        button1Destination = button1Destination,
        button2Text = button2Text,
        button2Destination = button2Destination,
        tag = tag
    )
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: UserTypeBannerDisplayInformationApiRepresentation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("button1_text")
    nullableStringAdapter.toJson(writer, value_.button1Text)
    writer.name("button1_destination")
    nullableDestinationApiRepresentationAdapter.toJson(writer, value_.button1Destination)
    writer.name("button2_text")
    nullableStringAdapter.toJson(writer, value_.button2Text)
    writer.name("button2_destination")
    nullableDestinationApiRepresentationAdapter.toJson(writer, value_.button2Destination)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(61) { append("GeneratedJsonAdapter(", "UserTypeBannerDisplayInformationApiRepresentation", ")") }
}
