/*
 * Reads and writes a ToggleableUIElementApiRepresentation as a JSON object with one required
 * string key, label. fromJson scans the object key by key, keeps the last label it sees and skips
 * every other key. It builds the object only after endObject. toJson writes the same single key
 * back.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ToggleableUIElementApiRepresentationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ToggleableUIElementApiRepresentation>() {
    /**
     * selectName returns the key's index in this list, so 0 means label and -1 means any key not
     * listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    override fun fromJson(reader: JsonReader): ToggleableUIElementApiRepresentation {
        var label: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for label fails here at once, while a label that never
                // appears fails later, when the object is built.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label",
                    "label",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ToggleableUIElementApiRepresentation(
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ToggleableUIElementApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ToggleableUIElementApiRepresentation)"
}
