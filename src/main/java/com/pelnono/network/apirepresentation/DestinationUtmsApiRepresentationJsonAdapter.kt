/*
 * Reads and writes DestinationUtmsApiRepresentation as a JSON object with two optional string
 * members, thread_list and referrer. A single nullable String adapter from the supplied Moshi
 * handles both members. fromJson fills local variables key by key and builds the representation
 * after the closing brace, and toJson writes both keys in the same order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DestinationUtmsApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DestinationUtmsApiRepresentation>() {

    /**
     * Index order must match the when branches in fromJson: 0 is thread_list and 1 is referrer.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "thread_list",
        "referrer"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "threadList"
    )

    /**
     * Missing keys, explicit nulls and unknown keys all leave a member null, and a repeated key
     * keeps its last value. For {"referrer":"a","x":1} the result is threadList null and referrer
     * "a".
     */
    override fun fromJson(reader: JsonReader): DestinationUtmsApiRepresentation {
        var threadList: String? = null
        var referrer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> threadList = nullableStringAdapter.fromJson(reader)
                1 -> referrer = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DestinationUtmsApiRepresentation(
            threadList = threadList,
            referrer = referrer
        )
    }

    override fun toJson(writer: JsonWriter, value: DestinationUtmsApiRepresentation?) {
        // Rejects a null value; wrap the adapter with nullSafe() to write a nullable one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thread_list")
        nullableStringAdapter.toJson(writer, value?.threadList)
        writer.name("referrer")
        nullableStringAdapter.toJson(writer, value?.referrer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DestinationUtmsApiRepresentation)"
}
