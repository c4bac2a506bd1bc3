/*
 * Reads and writes a wrapper object whose single required key, thread, holds a
 * ThreadApiRepresentation decoded by an adapter fetched from Moshi at construction. fromJson skips
 * other keys and throws if thread was null or never seen, and toJson writes just that key.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThreadVoteApiRepresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThreadVoteApiRepresentation>() {
    /**
     * With only one name, selectName yields 0 for thread and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thread")
    private val threadApiRepresentationAdapter: JsonAdapter<ThreadApiRepresentation> =
        moshi.adapter(ThreadApiRepresentation::class.java, setOf(), "thread")

    override fun fromJson(reader: JsonReader): ThreadVoteApiRepresentation {
        var thread: ThreadApiRepresentation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    thread = threadApiRepresentationAdapter.fromJson(reader)
                    // Explicit null fails here; a missing key fails after endObject.
                    if (thread == null) {
                        throw Util.unexpectedNull("thread", "thread", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are consumed, name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (thread == null) {
            throw Util.missingProperty("thread", "thread", reader)
        }
        return ThreadVoteApiRepresentation(thread)
    }

    override fun toJson(writer: JsonWriter, value_: ThreadVoteApiRepresentation?) {
        // Null root values are refused; use nullSafe() for those.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thread")
        threadApiRepresentationAdapter.toJson(writer, value_.thread)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ThreadVoteApiRepresentation)"
    }
}
