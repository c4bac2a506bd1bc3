/*
 * Reads and writes the display information object of a price comparison title. Only line_1 is
 * required. The bold start and length, the second line and the image URI are optional and stay
 * null when their key is missing or its value is JSON null. fromJson gathers values into locals as
 * keys arrive and builds the object after endObject.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceComparisonTitleApiRepresentation_DisplayInformationApiRepresentationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PriceComparisonTitleApiRepresentation.DisplayInformationApiRepresentation>() {
    /**
     * Index order matters: selectName returns 0 for line_1 through 4 for image_uri, matching the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("line_1",
        "line_1_bold_start", "line_1_bold_length", "line_2", "image_uri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "line1")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null comes back as null instead
     * of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "line1BoldStart")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "line2")

    override fun fromJson(reader: JsonReader):
            PriceComparisonTitleApiRepresentation.DisplayInformationApiRepresentation {
        reader.beginObject()
        var line1: String? = null
        var line1BoldStart: Int? = null
        var line1BoldLength: Int? = null
        var line2: String? = null
        var imageUri: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A line_1 key with a JSON null value throws unexpectedNull at once. A missing
                // line_1 is only found after the loop.
                0 -> line1 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("line1",
                    "line_1", reader)

                // Each bold field is read on its own, so one may be set while the other is null.
                1 -> line1BoldStart = nullableIntAdapter.fromJson(reader)

                2 -> line1BoldLength = nullableIntAdapter.fromJson(reader)

                3 -> line2 = nullableStringAdapter.fromJson(reader)

                4 -> imageUri = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only line1 can make construction fail. The four optional values pass through as read, or
        // as null if their key never appeared.
        return PriceComparisonTitleApiRepresentation.DisplayInformationApiRepresentation(
            line1 = line1 ?: throw Util.missingProperty("line1", "line_1", reader),
            line1BoldStart = line1BoldStart,
            line1BoldLength = line1BoldLength,
            line2 = line2,
            imageUri = imageUri
        )
    }

    override fun toJson(writer: JsonWriter,
        value: PriceComparisonTitleApiRepresentation.DisplayInformationApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in fixed order. Null optional values still go to the writer,
        // and its serializeNulls setting decides whether it emits null or drops the name.
        writer.beginObject()
        writer.name("line_1")
        stringAdapter.toJson(writer, value.line1)
        writer.name("line_1_bold_start")
        nullableIntAdapter.toJson(writer, value.line1BoldStart)
        writer.name("line_1_bold_length")
        nullableIntAdapter.toJson(writer, value.line1BoldLength)
        writer.name("line_2")
        nullableStringAdapter.toJson(writer, value.line2)
        writer.name("image_uri")
        nullableStringAdapter.toJson(writer, value.imageUri)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PriceComparisonTitleApiRepresentation.DisplayInformationApiRepresentation)"
}
