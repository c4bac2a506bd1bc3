/*
 * Reads and writes Cursors as a JSON object with previous and next fields, handing each field to a
 * Moshi adapter obtained once at construction. Reading takes the fields in any order, skips
 * unknown names and leaves absent fields null. Writing always emits both names, even when their
 * values are null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CursorsJsonAdapter(moshi: Moshi) : JsonAdapter<Cursors?>() {
        /**
         * selectName returns positions in this list, so 0 means previous and 1 means next, and
         * reordering the names would swap the fields.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("previous", "next")

        private val nullablePreviousAdapter: JsonAdapter<Previous?> = moshi.adapter(
            Previous::class.java,
            emptySet(), "previous"
        )

        private val nullableNextAdapter: JsonAdapter<Next?> = moshi.adapter(
            Next::class.java,
            emptySet(), "next"
        )

        override fun toString(): String {
            return "GeneratedJsonAdapter(" + "Cursors" + ")"
        }

        override fun fromJson(reader: JsonReader): Cursors? {
            var previous: Previous? = null
            var next: Next? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // If a name is repeated in the input, it is read again and the later value wins.
                when (reader.selectName(options)) {
                    0 -> previous = nullablePreviousAdapter.fromJson(reader)
                    1 -> next = nullableNextAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return Cursors(
                previous = previous,
                next = next
            )
        }

        override fun toJson(writer: JsonWriter, value: Cursors?) {
            // A null Cursors has no object to write, so it is rejected here, while a null field
            // inside is passed on to that field's adapter.
            if (value == null) {
                throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
                )
            }
            writer.beginObject()
            writer.name("previous")
            nullablePreviousAdapter.toJson(writer, value.previous)
            writer.name("next")
            nullableNextAdapter.toJson(writer, value.next)
            writer.endObject()
        }
}
