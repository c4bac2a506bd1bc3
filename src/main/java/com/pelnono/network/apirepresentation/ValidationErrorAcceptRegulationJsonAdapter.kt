/*
 * Converts ValidationErrorAcceptRegulation to and from a one-key JSON object, mapping
 * accept_regulation to message. fromJson reads every key, keeps the value of accept_regulation and
 * skips the rest. It then requires that value to be present and non-null. toJson writes just that
 * key.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationErrorAcceptRegulationJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationErrorAcceptRegulation>() {
  /**
   * Index 0 here is the case matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accept_regulation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): ValidationErrorAcceptRegulation {
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here, and the error names both the property and the JSON key.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "accept_regulation",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without accept_regulation, such as {}, fails here.
    return ValidationErrorAcceptRegulation(
        message = message ?: throw Util.missingProperty("message", "accept_regulation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidationErrorAcceptRegulation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accept_regulation")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(", "ValidationErrorAcceptRegulation",
      ")") }
}
