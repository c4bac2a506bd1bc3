/*
 * Reads and writes ValidationErrorUsername as a JSON object keyed by username, which maps to the
 * message field. fromJson scans every name, stores the username value (the last one wins on
 * duplicates), skips any other entry, and requires username to be present and non-null. toJson
 * writes back exactly that single key.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationErrorUsernameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationErrorUsername>() {

    /**
     * Matching goes through this prebuilt table, so username selects branch 0 and anything else
     * selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun fromJson(reader: JsonReader): ValidationErrorUsername {
        reader.beginObject()

        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        // This throws when the key is present with a JSON null value, and names
                        // both the Kotlin property and the JSON key.
                        throw Util.unexpectedNull("message", "username", reader)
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

        // An object with no username key, including an empty {}, ends here with an exception.
        if (message == null) {
            throw Util.missingProperty("message", "username", reader)
        }

        return ValidationErrorUsername(
            message
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidationErrorUsername?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ValidationErrorUsername").append(')') }
}
