/*
 * Converts BadgeIdApiRepresentation to and from a JSON object holding one "badge_id" number.
 * fromJson walks the object's names and reads badge_id through a Long adapter taken from the Moshi
 * instance. It skips every other name and throws if badge_id is null or absent. toJson writes that
 * single field back.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadgeIdApiRepresentationJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeIdApiRepresentation>() {
    /**
     * selectName returns 0 for "badge_id" and -1 for anything else, which is what the when
     * branches below match on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("badge_id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "id")
    override fun toString(): String = "GeneratedJsonAdapter(BadgeIdApiRepresentation)"

    override fun fromJson(reader: JsonReader): BadgeIdApiRepresentation {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null throws here at once, so null and absent fail with different errors;
                // if badge_id appears twice, the last value wins.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "badge_id",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes nested objects or arrays under an unknown name,
                    // leaving the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is still null only if badge_id never appeared, and then missingProperty throws
        // instead of building the object.
        return BadgeIdApiRepresentation(
            id = id ?: throw Util.missingProperty(
                "id",
                "badge_id",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: BadgeIdApiRepresentation?) {
        // A null value is rejected; callers that need null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("badge_id")
        this.longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
