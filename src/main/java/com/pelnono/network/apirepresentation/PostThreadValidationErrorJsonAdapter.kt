/*
 * Maps a JSON object with one "validationErrorList" key, whose value is an object of strings, to
 * PostThreadValidationError and back. fromJson skips other keys and fails if the map is null or
 * absent. toJson writes the single key through the map adapter.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostThreadValidationErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostThreadValidationError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("validationErrorList")

    /**
     * Built for java.util.Map with String keys and values, so each name/value pair of the nested
     * JSON object becomes one map entry.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(), "validationErrorList"
        )

    override fun fromJson(reader: JsonReader): PostThreadValidationError {
        var validationErrorList: Map<String, String>? = null

        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"validationErrorList": null} this throws at once; for {} the check after
                // the loop throws instead.
                0 -> validationErrorList = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "validationErrorList", "validationErrorList", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return PostThreadValidationError(
            validationErrorList = validationErrorList ?: throw Util.missingProperty(
                "validationErrorList",
                "validationErrorList", reader
            )
        )
    }

    /**
     * Passing null throws; wrapping the adapter with nullSafe() makes it write a JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, representation: PostThreadValidationError?) {
        if (representation == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("validationErrorList")
        mapOfStringStringAdapter.toJson(writer, representation.validationErrorList)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostThreadValidationError)"
}
