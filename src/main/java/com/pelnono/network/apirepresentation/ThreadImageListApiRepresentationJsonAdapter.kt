/*
 * Reads and writes ThreadImageListApiRepresentation as JSON with Moshi. Keys are matched by index
 * against a fixed options list, and each value is delegated to a string adapter or a list-of-slots
 * adapter. Parsing collects both fields in locals, then builds the object after the closing brace.
 * Writing always emits both keys.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ThreadImageListApiRepresentationJsonAdapter(moshi: Moshi) : JsonAdapter<ThreadImageListApiRepresentation>() {
    /**
     * Index order here must match the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_tracking_pixel", "slots")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "displayTrackingPixel")
    private val listOfSlotApiRepresentationAdapter:
            JsonAdapter<List<SlotApiRepresentation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SlotApiRepresentation::class.java), emptySet(),
            "threadImageSlots")

    override fun fromJson(reader: JsonReader): ThreadImageListApiRepresentation {
        reader.beginObject()
        var displayTrackingPixel: String? = null
        var threadImageSlots: List<SlotApiRepresentation>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayTrackingPixel = nullableStringAdapter.fromJson(reader)
                // An explicit null for slots throws at once instead of being stored.
                1 -> threadImageSlots = listOfSlotApiRepresentationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threadImageSlots",
                    "slots", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra server fields don't break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only slots is required: if the key never appeared, missingProperty throws, while a
        // missing display_tracking_pixel stays null.
        return ThreadImageListApiRepresentation(
            displayTrackingPixel,
            threadImageSlots ?: throw Util.missingProperty("threadImageSlots", "slots", reader))
    }

    override fun toJson(writer: JsonWriter, value: ThreadImageListApiRepresentation?) {
        // Null values are rejected here; writing nullable values needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_tracking_pixel")
        nullableStringAdapter.toJson(writer, value.displayTrackingPixel)
        writer.name("slots")
        listOfSlotApiRepresentationAdapter.toJson(writer, value.threadImageSlots)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ThreadImageListApiRepresentation").append(')')
    }
}
