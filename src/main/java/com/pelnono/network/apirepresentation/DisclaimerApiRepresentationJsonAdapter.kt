/*
 * Reads and writes DisclaimerApiRepresentation as a JSON object by hand, in the shape of Moshi's
 * generated adapters. fromJson walks the object once and matches each key by its index in options
 * to choose the field and the adapter that reads it. It then builds the object and throws for any
 * required key that was absent. toJson writes the seven keys in the same order as options. Both
 * directions reuse the four value adapters, which are built once from the Moshi instance.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisclaimerApiRepresentationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisclaimerApiRepresentation>() {
    /**
     * The key order fixes the indices that selectName returns, and the when branches in fromJson
     * depend on them, so reordering here needs the same change there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "thread_disclaimer_id",
            "title",
            "icon_url",
            "description",
            "position",
            "is_collapsed",
            "sort_value",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    /**
     * Kept separate from stringAdapter so that a JSON null in description is accepted rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description"
        )

    /**
     * javaObjectType requests the boxed Boolean, so null can be read and written.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isCollapsedByDefault"
        )

    override fun fromJson(reader: JsonReader): DisclaimerApiRepresentation {
        // Each local stays null until its key is seen, and a repeated key overwrites the earlier
        // value.
        var id: Long? = null
        var title: String? = null
        var iconUrl: String? = null
        var description: String? = null
        var position: String? = null
        var isCollapsed: Boolean? = null
        var sortValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values, so extra fields
            // from the API do not make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required key throws here, while an absent key is
                // only caught after the loop.
                0 -> {
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "thread_disclaimer_id", reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }

                2 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
                }

                3 -> description = nullableStringAdapter.fromJson(reader)

                4 -> {
                    position = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("position", "position", reader)
                }

                // Null is kept as it is, and toData later turns it into true.
                5 -> isCollapsed = nullableBooleanAdapter.fromJson(reader)

                6 -> {
                    sortValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortValue", "sort_value", reader)
                }
            }
        }
        reader.endObject()
        // Optional fields pass through as read, and each required field that the loop left null
        // throws missingProperty, which names both the Kotlin property and the JSON key.
        return DisclaimerApiRepresentation(
            id = id ?: throw Util.missingProperty("id", "thread_disclaimer_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
            description = description,
            position = position ?: throw Util.missingProperty("position", "position", reader),
            isCollapsedByDefault = isCollapsed,
            sortValue = sortValue ?: throw Util.missingProperty("sortValue", "sort_value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DisclaimerApiRepresentation?) {
        if (value == null) {
            // A top-level null is refused; wrapping the adapter with nullSafe handles it instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thread_disclaimer_id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("position")
        stringAdapter.toJson(writer, value.position)
        writer.name("is_collapsed")
        nullableBooleanAdapter.toJson(writer, value.isCollapsedByDefault)
        writer.name("sort_value")
        stringAdapter.toJson(writer, value.sortValue)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DisclaimerApiRepresentation)"
    }
}
