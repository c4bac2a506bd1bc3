/*
 * Serializes ValidationErrorEmail as an object holding only the key email, and parses such an
 * object back. Reading walks every key, keeps the string under email and skips the others. A
 * missing key and an explicit null both end in an exception, so a built object always has a
 * message.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationErrorEmailJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationErrorEmail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): ValidationErrorEmail {
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned on the next name or on the
          // object's end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidationErrorEmail(
        message = message ?: throw Util.missingProperty("message", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidationErrorEmail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes {"email": message}, for example {"email":"bad address"}.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(", "ValidationErrorEmail", ")") }
}
