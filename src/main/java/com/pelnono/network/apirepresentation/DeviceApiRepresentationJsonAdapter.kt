/*
 * Reads and writes DeviceApiRepresentation as a JSON object whose single member, device_id, is
 * required and may not be null. It uses a primitive Long adapter from the supplied Moshi. fromJson
 * keeps the value in a nullable local so it can tell an absent key from a present one, and then
 * fails if the key never arrived.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceApiRepresentation>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "device_id"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "deviceId"
    )

    override fun fromJson(reader: JsonReader): DeviceApiRepresentation {
        var deviceId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for device_id throws at once, with an error that names both the
                // property and the key, instead of the null being stored.
                0 ->
                    deviceId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws only when no device_id key was seen at all, for example with {} or {"other":1};
        // the error reports a missing property.
        return DeviceApiRepresentation(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceApiRepresentation?) {
        // Rejects a null value; wrap the adapter with nullSafe() to write a nullable one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        longAdapter.toJson(writer, value?.deviceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceApiRepresentation)"
}
