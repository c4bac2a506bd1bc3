/*
 * Converts between JSON objects holding a single "context_items" array and
 * PinnedThreadListingContextApiRepresentation. Each array element goes to the list adapter that
 * Moshi builds for ContextItemApiRepresentation. fromJson walks the object's keys, keeps only
 * context_items, skips everything else, and then requires that the key was seen. toJson writes
 * that one key back. Between calls the adapter holds only the options table and the delegate
 * adapter, so one instance can be reused.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PinnedThreadListingContextApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinnedThreadListingContextApiRepresentation>() {
    /**
     * selectName returns index 0 for "context_items" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context_items")

    private val listOfContextItemApiRepresentationAdapter:
            JsonAdapter<List<PinnedThreadListingContextApiRepresentation.ContextItemApiRepresentation>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PinnedThreadListingContextApiRepresentation.ContextItemApiRepresentation::class.java
            ),
            emptySet(), "contextItems"
        )

    override fun fromJson(reader: JsonReader): PinnedThreadListingContextApiRepresentation {
        // Stays null until the key is read, which lets the end of fromJson tell an absent key from
        // a present one.
        var contextItems: List<PinnedThreadListingContextApiRepresentation.ContextItemApiRepresentation>? = null

        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null array is rejected here, while a missing key is rejected only
                // after the loop; if the key repeats, the last value read wins.
                0 -> contextItems = listOfContextItemApiRepresentationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contextItems",
                    "context_items", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return PinnedThreadListingContextApiRepresentation(
            contextItems ?: throw Util.missingProperty(
                "contextItems",
                "context_items",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        representation: PinnedThreadListingContextApiRepresentation?
    ) {
        if (representation == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("context_items")
        listOfContextItemApiRepresentationAdapter.toJson(writer, representation.contextItems)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PinnedThreadListingContextApiRepresentation)"
}
