/*
 * Reads and writes ValidationErrorGoogleToken as a JSON object whose only known key, google_token,
 * holds the message string. fromJson matches each name against the options table, keeps the last
 * google_token value it sees, skips every other key, and fails if that key is missing or null.
 * toJson writes the single key back from the message field.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationErrorGoogleTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationErrorGoogleToken>() {

    /**
     * selectName returns index 0 for google_token and -1 for any other name, which drives the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("google_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun fromJson(reader: JsonReader): ValidationErrorGoogleToken {
        reader.beginObject()

        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        // This rejects a key that is present but holds JSON null, which is a
                        // different case from the absent key checked after the loop.
                        throw Util.unexpectedNull("message", "google_token", reader)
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

        // This is reached when google_token never appeared, for example with {} or {"other":1}.
        if (message == null) {
            throw Util.missingProperty("message", "google_token", reader)
        }

        return ValidationErrorGoogleToken(
            message
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidationErrorGoogleToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("google_token")
        stringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ValidationErrorGoogleToken").append(')') }
}
