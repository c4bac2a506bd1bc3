/*
 * Converts CommentListingContextApiRepresentation to and from JSON using Moshi's streaming reader
 * and writer. The String field and the list of context items are handled by adapters taken from
 * the Moshi instance once, at construction. Reading gathers fields into nullable locals and builds
 * the object only after the closing brace. Writing emits both keys in a fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommentListingContextApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentListingContextApiRepresentation>() {
    /**
     * Each name's position here is the index that selectName returns, so sort_by is 0 and
     * context_items is 1, and the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort_by", "context_items")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sortBy")

    private val listOfContextItemApiRepresentationAdapter: JsonAdapter<List<CommentListingContextApiRepresentation.ContextItemApiRepresentation>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CommentListingContextApiRepresentation.ContextItemApiRepresentation::class.java),
            emptySet(),
            "contextItems"
        )

    override fun toString(): String = "GeneratedJsonAdapter(CommentListingContextApiRepresentation)"

    override fun fromJson(reader: JsonReader): CommentListingContextApiRepresentation {
        var sortBy: String? = null
        var contextItems: List<CommentListingContextApiRepresentation.ContextItemApiRepresentation>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key
            // not in options gives -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    sortBy = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortBy", "sort_by", reader)
                }
                1 -> {
                    contextItems = listOfContextItemApiRepresentationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contextItems", "context_items", reader)
                }
                -1 -> {
                    // The name and its whole value, including nested objects or arrays, are
                    // skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key given as JSON null has already failed above, so this only catches a key that never
        // appeared. For example, {"sort_by":"new"} throws missingProperty for context_items.
        return CommentListingContextApiRepresentation(
            sortBy ?: throw Util.missingProperty("sortBy", "sort_by", reader),
            contextItems ?: throw Util.missingProperty("contextItems", "context_items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentListingContextApiRepresentation?) {
        // Null is rejected instead of being written as JSON null, so a nullable value has to go
        // through a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sort_by")
        stringAdapter.toJson(writer, value.sortBy)
        writer.name("context_items")
        listOfContextItemApiRepresentationAdapter.toJson(writer, value.contextItems)
        writer.endObject()
    }
}
