/*
 * Reads and writes a Previous as a JSON object with one optional string key, "before". Parsing
 * matches keys against a name table, skips any other key along with its value, and builds
 * Previous(null) when "before" is absent or null; writing always emits the "before" key.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreviousJsonAdapter(moshi: Moshi) : JsonAdapter<Previous>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("before")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "before")

    override fun fromJson(reader: JsonReader): Previous {
        var before: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of "before" in options; a JSON null is accepted here and
                // stored as null.
                0 -> before = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Previous(before)
    }

    override fun toJson(writer: JsonWriter, previous: Previous?) {
        if (previous == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("before")
        nullableStringAdapter.toJson(writer, previous.before)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Previous)"
    }
}
