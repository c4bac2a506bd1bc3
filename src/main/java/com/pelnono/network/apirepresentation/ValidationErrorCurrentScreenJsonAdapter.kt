/*
 * Maps the single JSON key current_screen to the message of ValidationErrorCurrentScreen and back,
 * using Moshi's streaming reader and writer with a String adapter from the Moshi instance. Keys
 * other than current_screen are skipped when reading, so extra fields in a response do not break
 * parsing.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationErrorCurrentScreenJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationErrorCurrentScreen>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_screen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): ValidationErrorCurrentScreen {
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is refused here, and if the key repeats, the last value is kept.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "current_screen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // message is still null here only when current_screen never appeared.
    return ValidationErrorCurrentScreen(
        message = message ?: throw Util.missingProperty("message", "current_screen", reader)
    )
  }

  /**
   * Callers writing a possibly null value need the nullSafe() wrapper that the message names.
   */
  override fun toJson(writer: JsonWriter, value_: ValidationErrorCurrentScreen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_screen")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(", "ValidationErrorCurrentScreen",
      ")") }
}
