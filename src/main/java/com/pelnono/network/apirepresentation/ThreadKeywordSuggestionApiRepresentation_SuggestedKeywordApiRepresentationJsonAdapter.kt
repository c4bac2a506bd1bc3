/*
 * Converts between JSON objects with the keys "label", "temperature" and "instant_email" and
 * SuggestedKeywordApiRepresentation. The constructor asks Moshi for one adapter per value type,
 * and fromJson and toJson then delegate to those adapters. fromJson reads the object once,
 * matching each key by its index in the options table and keeping values in nullable locals; it
 * builds the result only after the object is closed. All three properties are required: a JSON
 * null fails at once, and an absent key fails after endObject. toJson writes the three keys in a
 * fixed order.
 */
package com.pelnono.network.apirepresentation

import com.pelnono.network.apirepresentation.ThreadKeywordSuggestionApiRepresentation.SuggestedKeywordApiRepresentation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThreadKeywordSuggestionApiRepresentation_SuggestedKeywordApiRepresentationJsonAdapter(moshi: Moshi) :
  JsonAdapter<SuggestedKeywordApiRepresentation>() {
  /**
   * The index of each name here (label 0, temperature 1, instant_email 2) must match the branches
   * in fromJson; reordering one without the other would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "temperature",
      "instant_email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "temperature")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "instantEmail")

  override fun toString(): String = "GeneratedJsonAdapter(ThreadKeywordSuggestionApiRepresentation.SuggestedKeywordApiRepresentation)"

  override fun fromJson(reader: JsonReader): SuggestedKeywordApiRepresentation {
    var label: String? = null
    var temperature: Int? = null
    var instantEmail: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so extra server fields are skipped with
      // their values instead of failing the parse.
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
            "label", reader)
        1 -> temperature = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperature",
            "temperature", reader)
        // Each failure names both the Kotlin property and the JSON key, for example instantEmail
        // and instant_email.
        2 -> instantEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instantEmail",
            "instant_email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites the earlier value, so the last one wins; for
    // {"label":"a","temperature":3} this throws missingProperty for instantEmail.
    return SuggestedKeywordApiRepresentation(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        temperature = temperature ?: throw Util.missingProperty("temperature", "temperature",
        reader),
        instantEmail = instantEmail ?: throw Util.missingProperty("instantEmail", "instant_email",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SuggestedKeywordApiRepresentation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed whatever order the object was read in.
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("temperature")
    intAdapter.toJson(writer, value.temperature)
    writer.name("instant_email")
    booleanAdapter.toJson(writer, value.instantEmail)
    writer.endObject()
  }
}
