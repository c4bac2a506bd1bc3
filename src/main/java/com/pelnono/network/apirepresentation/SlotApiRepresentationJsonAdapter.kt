/*
 * Converts SlotApiRepresentation to and from a JSON object, passing each value to a Moshi adapter
 * that is looked up once in the constructor. fromJson reads the keys in any order into nullable
 * locals. It builds the object only after the whole JSON object is consumed, so a missing required
 * key is reported after endObject. toJson writes all nine keys in one fixed order using the same
 * adapters. Only path may be absent or null; every other key must be present and non-null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SlotApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SlotApiRepresentation>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so reordering these
     * strings means renumbering the branches. The property id is read from uid, and slotId from
     * slot_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "uid", "slot_id", "url", "version", "path", "unattached", "width", "height")

    /**
     * This one String adapter serves name, uid, slot_id and url, and the Int adapter below serves
     * version, width and height.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "version")

    /**
     * This is kept apart from stringAdapter because path alone may be null, and its result is
     * stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "path")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "unattached")

    override fun fromJson(reader: JsonReader): SlotApiRepresentation {

        reader.beginObject()

        // Each local starts as null, so after the loop a null means the key never appeared; a
        // repeated key overwrites the earlier value.
        var name: String? = null
        var id: String? = null
        var slotId: String? = null
        var url: String? = null
        var version: Int? = null
        var path: String? = null
        var unattached: Boolean? = null
        var width: Int? = null
        var height: Int? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "uid", reader)
                2 -> slotId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slotId", "slot_id", reader)
                3 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                4 -> version = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
                5 -> path = nullableStringAdapter.fromJson(reader)
                6 -> unattached = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unattached", "unattached", reader)
                7 -> width = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("width", "width", reader)
                8 -> height = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("height", "height", reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, an object lacking width is read in full and then fails here with
        // missingProperty for width; a missing path just yields path = null.
        return SlotApiRepresentation(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            id = id ?: throw Util.missingProperty("id", "uid", reader),
            slotId = slotId ?: throw Util.missingProperty("slotId", "slot_id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
            path = path,
            unattached = unattached ?: throw Util.missingProperty("unattached", "unattached", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SlotApiRepresentation?) {
        // Writing a null value is refused, so callers with a nullable value must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("uid")
        stringAdapter.toJson(writer, value.id)
        writer.name("slot_id")
        stringAdapter.toJson(writer, value.slotId)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("unattached")
        booleanAdapter.toJson(writer, value.unattached)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    /**
     * 35 is only the initial capacity; the builder grows to hold the 43-character result.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("SlotApiRepresentation")
        append(')')
    }
}
