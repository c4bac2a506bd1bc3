/*
 * Reads and writes PriceComparisonTitleApiRepresentation JSON by hand, and hands the nested object
 * to the display information adapter it gets from Moshi. fromJson collects fields into nullable
 * locals in whatever order the keys appear. It builds the data class only after endObject, and
 * throws if either required field was absent.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceComparisonTitleApiRepresentationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PriceComparisonTitleApiRepresentation>() {
    /**
     * The order of these names sets the indices that selectName returns below: 0 for display_type,
     * 1 for display_information and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_type",
        "display_information")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "displayType")

    private val displayInformationApiRepresentationAdapter:
            JsonAdapter<PriceComparisonTitleApiRepresentation.DisplayInformationApiRepresentation> =
        moshi.adapter(PriceComparisonTitleApiRepresentation.DisplayInformationApiRepresentation::class.java,
            emptySet(), "displayInformation")

    override fun fromJson(reader: JsonReader): PriceComparisonTitleApiRepresentation {
        reader.beginObject()
        var displayType: String? = null
        var displayInformation:
                PriceComparisonTitleApiRepresentation.DisplayInformationApiRepresentation? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails at once through
                // unexpectedNull. A key that repeats just overwrites the earlier value.
                0 -> displayType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("displayType", "display_type",
                    reader)

                1 -> displayInformation =
                    displayInformationApiRepresentationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("displayInformation",
                        "display_information", reader)

                -1 -> {
                    // Unknown keys, for example "extra", are skipped together with their whole
                    // value, nested or not, so extra keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here rather than in the loop. For example,
        // {"display_type":"title_one_line"} closes the object and then throws missingProperty for
        // display_information.
        return PriceComparisonTitleApiRepresentation(
            displayType = displayType ?:
                    throw Util.missingProperty("displayType", "display_type", reader),
            displayInformation = displayInformation ?:
                    throw Util.missingProperty("displayInformation",
                "display_information", reader)
        )
    }

    /**
     * Both properties are non-null, so both keys are always written, in fixed order.
     */
    override fun toJson(writer: JsonWriter, value: PriceComparisonTitleApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_type")
        stringAdapter.toJson(writer, value.displayType)
        writer.name("display_information")
        displayInformationApiRepresentationAdapter.toJson(writer, value.displayInformation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PriceComparisonTitleApiRepresentation)"
}
