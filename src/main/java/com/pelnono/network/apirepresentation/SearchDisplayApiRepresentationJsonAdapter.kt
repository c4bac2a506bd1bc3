/*
 * Converts SearchDisplayApiRepresentation to and from a JSON object whose keys differ from the
 * property names, such as display_id for id. fromJson walks the object's keys and stores each
 * recognised value in a nullable local. It builds the object only after endObject, so keys may
 * arrive in any order. The two enum fields are delegated to Moshi's adapters for Template and
 * PlaceholderType, which decide which strings are accepted. toJson writes all five keys in the
 * same order as options.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchDisplayApiRepresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchDisplayApiRepresentation>() {
    /**
     * Positions 0 to 4 in this list are the branch numbers in fromJson, so reordering the names
     * here means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_id", "title",
        "image_url", "template", "image_placeholder_type")

    /**
     * The trailing name only labels this lookup in Moshi's error messages, and the one adapter
     * serves both id and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    private val templateAdapter: JsonAdapter<SearchDisplayApiRepresentation.Template> =
        moshi.adapter(SearchDisplayApiRepresentation.Template::class.java, emptySet(), "template")

    private val nullablePlaceholderTypeAdapter:
            JsonAdapter<SearchDisplayApiRepresentation.PlaceholderType?> =
        moshi.adapter(SearchDisplayApiRepresentation.PlaceholderType::class.java, emptySet(),
            "imagePlaceholderType")

    public override fun fromJson(reader: JsonReader): SearchDisplayApiRepresentation {
        var id: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var template: SearchDisplayApiRepresentation.Template? = null
        var imagePlaceholderType: SearchDisplayApiRepresentation.PlaceholderType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, so two display_id
            // entries keep the second.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "display_id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                // A template string that is not listed in the enum already fails inside
                // templateAdapter, before this null check is reached.
                3 -> template = templateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "template", "template", reader)
                4 -> imagePlaceholderType = nullablePlaceholderTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that are absent throw here and name both the property and the JSON key, as
        // in ("id", "display_id"), while a missing imageUrl or imagePlaceholderType simply stays
        // null.
        return SearchDisplayApiRepresentation(
            id = id ?: throw Util.missingProperty("id", "display_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            imageUrl = imageUrl,
            template = template ?: throw Util.missingProperty("template", "template", reader),
            imagePlaceholderType = imagePlaceholderType
        )
    }

    public override fun toJson(writer: JsonWriter, value: SearchDisplayApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image_url")
        // A null imageUrl is written as a JSON null, and the writer's serializeNulls setting
        // decides whether the key appears in the output.
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("template")
        templateAdapter.toJson(writer, value.template)
        writer.name("image_placeholder_type")
        nullablePlaceholderTypeAdapter.toJson(writer, value.imagePlaceholderType)
        writer.endObject()
    }

    public override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(")
            append("SearchDisplayApiRepresentation")
            append(')')
        }
}
