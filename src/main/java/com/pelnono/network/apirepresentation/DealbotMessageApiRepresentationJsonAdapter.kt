/*
 * Maps a single message object between JSON and DealbotMessageApiRepresentation with Moshi, and
 * all four keys are required. fromJson stores each field in a nullable local as it appears, in any
 * key order. Only after endObject does it build the object, throwing if any local is still null.
 * toJson writes the four keys back in declaration order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter reading and writing json for the [DealbotMessageApiRepresentation].
 */
class DealbotMessageApiRepresentationJsonAdapter(moshi: Moshi) : JsonAdapter<DealbotMessageApiRepresentation>() {
    private val options = JsonReader.Options.of("message_id", "sort_value", "display_date", "content")
    /**
     * One string adapter serves both id and content, and the long adapter below serves both
     * sortValue and displayDateInSeconds, since the lookup depends only on type and the empty
     * qualifier set.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "sortValue")

    override fun fromJson(reader: JsonReader): DealbotMessageApiRepresentation {
        reader.beginObject()
        var id: String? = null
        var sortValue: Long? = null
        var displayDateInSeconds: Long? = null
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Repeated keys overwrite earlier ones: for {"message_id":"a","message_id":"b"}
                // the later value b is kept.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "message_id", reader)
                1 -> sortValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortValue", "sort_value", reader)
                2 -> displayDateInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayDateInSeconds", "display_date", reader)
                3 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown keys are skipped whole, so an extra field sent by the server does
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DealbotMessageApiRepresentation(
                id ?: throw Util.missingProperty("id", "message_id", reader),
                sortValue ?: throw Util.missingProperty("sortValue", "sort_value", reader),
                displayDateInSeconds ?: throw Util.missingProperty("displayDateInSeconds", "display_date", reader),
                content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    /**
     * Throws instead of writing null, because every field must be present when the JSON is read
     * back.
     */
    override fun toJson(writer: JsonWriter, value: DealbotMessageApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("sort_value")
        longAdapter.toJson(writer, value.sortValue)
        writer.name("display_date")
        longAdapter.toJson(writer, value.displayDateInSeconds)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 62 is only a starting size; the result is
        // GeneratedJsonAdapter(DealbotMessageApiRepresentation).
        return buildString(62) {
            append("GeneratedJsonAdapter(").append("DealbotMessageApiRepresentation").append(')')
        }
    }
}
