/*
 * Translates between JSON objects and PreFilledFieldsApiRepresentation, where all five keys are
 * optional and nullable. fromJson reads title, description, url and code through one shared
 * nullable string adapter and remote_images through a list adapter. It ignores unknown keys and
 * builds the object without any presence checks. toJson writes all five keys in fixed order and
 * passes nulls on to the delegates.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PreFilledFieldsApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreFilledFieldsApiRepresentation>() {
    /**
     * The order sets the indexes the when branches use: "code" is 3 and "remote_images" is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "url", "code", "remote_images")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "imageList"
    )

    override fun fromJson(reader: JsonReader): PreFilledFieldsApiRepresentation {
        // Every local starts null, so a key that never appears and a key holding JSON null give
        // the same result.
        var title: String? = null
        var description: String? = null
        var url: String? = null
        var code: String? = null
        var imageList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> code = nullableStringAdapter.fromJson(reader)
                // Elements come from the list adapter for String; an empty array gives an empty
                // list rather than null.
                4 -> imageList = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreFilledFieldsApiRepresentation(
            title = title,
            description = description,
            url = url,
            code = code,
            imageList = imageList
        )
    }

    override fun toJson(
        writer: JsonWriter,
        representation: PreFilledFieldsApiRepresentation?
    ) {
        if (representation == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null value still emits its key depends on the writer's serializeNulls setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, representation.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, representation.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, representation.url)
        writer.name("code")
        nullableStringAdapter.toJson(writer, representation.code)
        writer.name("remote_images")
        nullableListOfStringAdapter.toJson(writer, representation.imageList)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PreFilledFieldsApiRepresentation)"
}
