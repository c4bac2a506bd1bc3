/*
 * Converts BadgeUserApiRepresentation to and from a JSON object with "badge_id", "level" and
 * "earned". fromJson scans the names and collects each value into a nullable local. It then builds
 * the object, throwing if any of the three is missing. toJson writes all three in a fixed order.
 * One Long adapter serves both badge_id and earned, and an Int adapter serves level.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadgeUserApiRepresentationJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeUserApiRepresentation>() {
    /**
     * The order here fixes the indices matched in fromJson: badge_id is 0, level is 1 and earned
     * is 2. Reordering one without the other mismatches fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("badge_id", "level", "earned")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "level")
    override fun toString(): String = "GeneratedJsonAdapter(BadgeUserApiRepresentation)"

    override fun fromJson(reader: JsonReader): BadgeUserApiRepresentation {
        var id: Long? = null
        var level: Int? = null
        var earnedDateInSeconds: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for any of the three fields throws unexpectedNull, naming both the
                // Kotlin property and the JSON key.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "badge_id",
                    reader
                )
                1 -> level = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "level",
                    "level",
                    reader
                )
                // The value is kept in seconds here; conversion to milliseconds happens only in
                // toData.
                2 -> earnedDateInSeconds = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "earnedDateInSeconds",
                        "earned",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps unknown fields, including nested ones,
                    // from breaking the scan.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared is still null here and throws missingProperty; for example,
        // an object with only badge_id and level fails on earned.
        return BadgeUserApiRepresentation(
            id = id ?: throw Util.missingProperty("id", "badge_id", reader),
            level = level ?: throw Util.missingProperty("level", "level", reader),
            earnedDateInSeconds = earnedDateInSeconds ?: throw Util.missingProperty(
                "earnedDateInSeconds",
                "earned",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: BadgeUserApiRepresentation?) {
        // A null value is rejected rather than written as JSON null; wrap with nullSafe() for
        // nullable values.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("badge_id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("level")
        this.intAdapter.toJson(writer, value.level)
        writer.name("earned")
        this.longAdapter.toJson(writer, value.earnedDateInSeconds)
        writer.endObject()
    }
}
