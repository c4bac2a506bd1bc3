/*
 * Reads and writes ThreadPreValidationResultApiRepresentation with Moshi's streaming JsonReader
 * and JsonWriter. fromJson walks the object's keys in any order and matches each name against a
 * fixed options table. Nested objects go to delegate adapters taken from Moshi once, at
 * construction, and unknown keys are skipped. Only result is required; after the object closes,
 * the model is built from the collected values. toJson writes the three keys back under their JSON
 * names.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThreadPreValidationResultApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThreadPreValidationResultApiRepresentation>() {
    /**
     * The order here fixes the indices 0, 1 and 2 that selectName returns in fromJson, so
     * reordering names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "destination", 
            "screen_info")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
            String::class.java, emptySet(), "result")

    private val nullableDestinationApiRepresentationAdapter:
            JsonAdapter<DestinationApiRepresentation?> =
            moshi.adapter<DestinationApiRepresentation>(DestinationApiRepresentation::class.java,
            emptySet(), "destination")

    private val nullableScreenInfoApiRepresentationAdapter:
            JsonAdapter<ThreadPreValidationResultApiRepresentation.ScreenInfoApiRepresentation?> =
            moshi.adapter<ThreadPreValidationResultApiRepresentation.ScreenInfoApiRepresentation?>(
            ThreadPreValidationResultApiRepresentation.ScreenInfoApiRepresentation::class.java,
            emptySet(), "screenInfo")

    /**
     * A repeated key simply overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ThreadPreValidationResultApiRepresentation {
        var result: String? = null
        var destination: DestinationApiRepresentation? = null
        var screenInfo: ThreadPreValidationResultApiRepresentation.ScreenInfoApiRepresentation? =
                null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while a key that is missing altogether
                // is only caught after endObject.
                0 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                    "result", reader)
                // A JSON null here just leaves destination null; whether that is acceptable is
                // decided later by isValid.
                1 -> destination = nullableDestinationApiRepresentationAdapter.fromJson(reader)
                2 -> screenInfo = nullableScreenInfoApiRepresentationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the value that belongs to the skipped name; without it the reader
                    // would be out of step and read that value where it expects the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a parent reader resumes right after this object.
        reader.endObject()
        // For example, {"destination": null} never sets result and ends in missingProperty, while
        // the other two fields may stay null.
        return ThreadPreValidationResultApiRepresentation(
            result = result ?: throw Util.missingProperty("result", "result", reader),
            destination = destination,
            screenInfo = screenInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: ThreadPreValidationResultApiRepresentation?) {
        // A null top-level value is rejected; wrapping the adapter with nullSafe handles null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        stringAdapter.toJson(writer, value.result)
        writer.name("destination")
        nullableDestinationApiRepresentationAdapter.toJson(writer, value.destination)
        writer.name("screen_info")
        nullableScreenInfoApiRepresentationAdapter.toJson(writer, value.screenInfo)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is logged or printed.
     */
    override fun toString(): String =
		"GeneratedJsonAdapter(ThreadPreValidationResultApiRepresentation)"
}
