/*
 * Converts TopDisplayApiRepresentation to and from a JSON object whose keys display_id, title,
 * image_url, image_placeholder_type and template map to the five properties. fromJson fills five
 * local variables as keys arrive in any order, then checks the three required ones after
 * endObject. toJson writes all five keys in a fixed order. One string adapter serves the three
 * required fields and a second, looked up for the same String type, serves the two optional ones.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TopDisplayApiRepresentationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopDisplayApiRepresentation>() {
    /**
     * The index order here fixes the branch numbers in fromJson, so adding or reordering a key
     * means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_id", "title",
        "image_url", "image_placeholder_type", "template")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl"
    )

    override fun fromJson(reader: JsonReader): TopDisplayApiRepresentation {
        var id: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var imagePlaceholderType: String? = null
        var template: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "display_id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                // Optional keys keep whatever fromJson returns, so a null value and a missing key
                // both leave the property null.
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> imagePlaceholderType = nullableStringAdapter.fromJson(reader)
                4 -> template = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
                    "template", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"display_id":"a","title":"t"} gets through the loop but throws here,
        // reporting template as missing.
        return TopDisplayApiRepresentation(
            id = id ?: throw Util.missingProperty("id", "display_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            imageUrl = imageUrl,
            imagePlaceholderType = imagePlaceholderType,
            template = template ?: throw Util.missingProperty("template", "template", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TopDisplayApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("image_placeholder_type")
        nullableStringAdapter.toJson(writer, value.imagePlaceholderType)
        writer.name("template")
        stringAdapter.toJson(writer, value.template)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopDisplayApiRepresentation)"
}
