/*
 * Streams ApiErrorMessage to and from JSON, delegating each value to nullable Int and String
 * adapters resolved from Moshi at construction. fromJson walks the object keys once; unknown keys
 * are skipped and a missing key leaves its field null. toJson writes both keys in fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// THIS CLASS HAS BEEN GENERATED USING MOSHI-CODEGEN PLUGIN
class ApiErrorMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorMessage>() {
    /**
     * Position in this list is the index selectName returns, so code is 0 and message is 1,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun fromJson(reader: JsonReader): ApiErrorMessage {
        var code: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; both its name and its value are
            // skipped so the reader lands on the next key.
            val _name = reader.selectName(options)
            when (_name) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ApiErrorMessage(
            code = code,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, gotValue: ApiErrorMessage?) {
        if (gotValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, gotValue.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, gotValue.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiErrorMessage)"
}
