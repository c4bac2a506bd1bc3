/*
 * Reads and writes one pinned-thread context item as a JSON object with keys thread_id,
 * display_date, position, title and list_utm, mapped to threadId, displayDateInSeconds, position,
 * title and listUtm. fromJson collects each known key into a nullable local and skips unknown
 * keys. After endObject it builds the item, throwing if any of the first four keys was absent.
 * Only list_utm may be missing or null. toJson emits the same five keys in fixed order through the
 * shared long, int and string adapters.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PinnedThreadListingContextApiRepresentation_ContextItemApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinnedThreadListingContextApiRepresentation.ContextItemApiRepresentation>() {
    /**
     * selectName maps these names to indexes 0 through 4 in this order, so the when branches below
     * must keep the same numbering; for example "title" returns 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "thread_id", "display_date", "position", "title",
        "list_utm"
    )

    /**
     * Shared by both thread_id and display_date, since both are longs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "threadId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Same String type as stringAdapter; the difference lies in the caller, which keeps a null
     * result from this adapter instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "listUtm")

    override fun fromJson(reader: JsonReader): PinnedThreadListingContextApiRepresentation.ContextItemApiRepresentation {
        var threadId: Long? = null
        var displayDateInSeconds: Long? = null
        var position: Int? = null
        var title: String? = null
        var listUtm: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> threadId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "threadId",
                    "thread_id", reader
                )
                // A display_date that is present but null fails here with an unexpected-null
                // error, whereas an absent one fails later with a missing-property error.
                1 -> displayDateInSeconds = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayDateInSeconds", "display_date", reader)
                2 -> position =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title",
                    reader
                )
                // No null check here: both "list_utm": null and an absent key leave listUtm null.
                4 -> listUtm = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PinnedThreadListingContextApiRepresentation.ContextItemApiRepresentation(
            threadId = threadId ?: throw Util.missingProperty("threadId", "thread_id", reader),
            displayDateInSeconds = displayDateInSeconds
                ?: throw Util.missingProperty("displayDateInSeconds", "display_date", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            listUtm = listUtm
        )
    }

    override fun toJson(
        writer: JsonWriter,
        representation: PinnedThreadListingContextApiRepresentation.ContextItemApiRepresentation?
    ) {
        if (representation == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thread_id")
        longAdapter.toJson(writer, representation.threadId)
        writer.name("display_date")
        longAdapter.toJson(writer, representation.displayDateInSeconds)
        writer.name("position")
        intAdapter.toJson(writer, representation.position)
        writer.name("title")
        stringAdapter.toJson(writer, representation.title)
        writer.name("list_utm")
        nullableStringAdapter.toJson(writer, representation.listUtm)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PinnedThreadListingContextApiRepresentation.ContextItemApiRepresentation)"
}
