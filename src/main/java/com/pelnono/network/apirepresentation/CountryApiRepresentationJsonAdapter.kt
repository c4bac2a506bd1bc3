/*
 * Converts CountryApiRepresentation to and from JSON. iso and name share one String adapter, and
 * is_top uses a boxed Boolean adapter that allows null. fromJson demands iso and name but leaves
 * isTop null when it is absent or null. toJson writes all three keys in a fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryApiRepresentation>() {
    /**
     * These indices, iso 0, name 1 and is_top 2, must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iso", "name", "is_top")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "iso")

    /**
     * The adapter is looked up by the boxed Boolean type so it can carry a null is_top.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTop")

    override fun toString(): String = "GeneratedJsonAdapter(CountryApiRepresentation)"

    override fun fromJson(reader: JsonReader): CountryApiRepresentation {
        var iso: String? = null
        var name: String? = null
        var isTop: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iso = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iso", "iso", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // Unlike the other branches, there is no null check here. A JSON null and a
                    // missing key both leave isTop null.
                    isTop = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping both name and value keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"iso":"FR","name":"France"} builds an object with isTop null, while
        // omitting name throws missingProperty.
        return CountryApiRepresentation(
            iso ?: throw Util.missingProperty("iso", "iso", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            isTop
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iso")
        stringAdapter.toJson(writer, value.iso)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // When isTop is null, whether the is_top key appears depends on the writer's
        // serializeNulls setting.
        writer.name("is_top")
        nullableBooleanAdapter.toJson(writer, value.isTop)
        writer.endObject()
    }
}
