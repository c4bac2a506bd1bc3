/*
 * Moshi adapter pair for strings qualified with RawJson, letting such a property hold the text of
 * any JSON value it was read from.
 */
package com.pelnono.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class RawJsonAdapter {

    @RawJson
    @FromJson
    fun fromJson(jsonReader: JsonReader, adapter: JsonAdapter<Any>): String {
        // The current value, whatever its shape, is read as a tree and then serialized back to
        // text through the Any adapter.
        return adapter.toJson(jsonReader.readJsonValue())
    }

    @ToJson
    fun toJson(jsonWriter: JsonWriter, @RawJson jsonString: String) {
        jsonWriter.value(jsonString)
    }
}
