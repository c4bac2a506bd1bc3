/*
 * Reads and writes a thread-update summary object with two required keys, thread_update_count and
 * first_thread_update. fromJson fills one local slot per recognised key, handing the nested object
 * to the ThreadUpdateApiRepresentation adapter fetched from Moshi. After the object closes, it
 * throws if either slot is still null. toJson writes both keys in a fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThreadUpdateSummaryApiRepresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThreadUpdateSummaryApiRepresentation>() {
    /**
     * Index order here fixes the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thread_update_count", "first_thread_update")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
        "threadUpdateCount")
    /**
     * Fetched from Moshi once; errors about the nested update's required fields surface through
     * this fromJson.
     */
    private val threadUpdateApiRepresentationAdapter:
        JsonAdapter<ThreadUpdateApiRepresentation> =
            moshi.adapter(ThreadUpdateApiRepresentation::class.java, setOf(), "firstThreadUpdate")

    override fun fromJson(reader: JsonReader): ThreadUpdateSummaryApiRepresentation {
        var threadUpdateCount: Int? = null
        var firstThreadUpdate: ThreadUpdateApiRepresentation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    threadUpdateCount = intAdapter.fromJson(reader)
                    // An explicit null fails at once; an absent key is checked after endObject.
                    if (threadUpdateCount == null) {
                        throw Util.unexpectedNull("threadUpdateCount", "thread_update_count", reader)
                    }
                }
                1 -> {
                    firstThreadUpdate = threadUpdateApiRepresentationAdapter.fromJson(reader)
                    if (firstThreadUpdate == null) {
                        throw Util.unexpectedNull("firstThreadUpdate", "first_thread_update", reader)
                    }
                }
                -1 -> {
                    // Any other key is skipped whole so reading stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is reported only after the whole object is read; the count is checked first.
        if (threadUpdateCount == null) {
            throw Util.missingProperty("threadUpdateCount", "thread_update_count", reader)
        }
        if (firstThreadUpdate == null) {
            throw Util.missingProperty("firstThreadUpdate", "first_thread_update", reader)
        }
        return ThreadUpdateSummaryApiRepresentation(
            threadUpdateCount,
            firstThreadUpdate
        )
    }

    override fun toJson(writer: JsonWriter, value_: ThreadUpdateSummaryApiRepresentation?) {
        // A null root is rejected; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thread_update_count")
        intAdapter.toJson(writer, value_.threadUpdateCount)
        writer.name("first_thread_update")
        threadUpdateApiRepresentationAdapter.toJson(writer, value_.firstThreadUpdate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ThreadUpdateSummaryApiRepresentation)"
    }
}
