/*
 * Reads and writes one context item, a comment id and its sort value, from a JSON object. The Long
 * and String fields use adapters resolved from Moshi when the adapter is built. fromJson keeps
 * nullable locals until the object ends, then requires both fields. toJson writes comment_id and
 * then sort_value.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentListingContextApiRepresentation_ContextItemApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentListingContextApiRepresentation.ContextItemApiRepresentation>() {
    /**
     * The option order fixes the indices used below: comment_id is 0 and sort_value is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "sort_value")

    /**
     * The adapter is looked up by the primitive long type, which matches the non-null Long field.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "commentId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sortValue")

    override fun toString(): String = "GeneratedJsonAdapter(CommentListingContextApiRepresentation.ContextItemApiRepresentation)"

    override fun fromJson(reader: JsonReader): CommentListingContextApiRepresentation.ContextItemApiRepresentation {
        var commentId: Long? = null
        var sortValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are ignored, and when a key repeats, the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    commentId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commentId", "comment_id", reader)
                }
                1 -> {
                    // sort_value is kept as a string without further parsing, even when it holds a
                    // number.
                    sortValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortValue", "sort_value", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key fails here, after the whole object has been consumed. For example,
        // {"comment_id":7} throws missingProperty for sortValue.
        return CommentListingContextApiRepresentation.ContextItemApiRepresentation(
            commentId ?: throw Util.missingProperty("commentId", "comment_id", reader),
            sortValue ?: throw Util.missingProperty("sortValue", "sort_value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentListingContextApiRepresentation.ContextItemApiRepresentation?) {
        // Null input is refused here, and callers needing null output must use nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment_id")
        longAdapter.toJson(writer, value.commentId)
        writer.name("sort_value")
        stringAdapter.toJson(writer, value.sortValue)
        writer.endObject()
    }
}
