/*
 * Adapter for bodies whose content is ignored: reading skips the whole current value, nested
 * objects included, and yields null, while writing emits a JSON null.
 */
package com.pelnono.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class VoidJsonAdapter : JsonAdapter<Nothing?>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Nothing? {
        reader.skipValue()
        return null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Nothing?) {
        writer.nullValue()
    }
}
