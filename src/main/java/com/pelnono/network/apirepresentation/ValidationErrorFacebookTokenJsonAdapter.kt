/*
 * Turns ValidationErrorFacebookToken into a JSON object with the single key facebook_token and
 * back. fromJson scans every key, stores the string under facebook_token, discards the rest and
 * then builds the object. toJson rejects a null value and writes the key with message as its
 * string.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationErrorFacebookTokenJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationErrorFacebookToken>() {
  /**
   * selectName returns 0 for facebook_token and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("facebook_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): ValidationErrorFacebookToken {
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "facebook_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"other":1} the loop skips the unknown key and this throws, since facebook_token never
    // appeared.
    return ValidationErrorFacebookToken(
        message = message ?: throw Util.missingProperty("message", "facebook_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidationErrorFacebookToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("facebook_token")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(50) { append("GeneratedJsonAdapter(", "ValidationErrorFacebookToken", ")") }
}
