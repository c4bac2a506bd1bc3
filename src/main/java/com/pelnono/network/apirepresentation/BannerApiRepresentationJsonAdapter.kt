/*
 * Converts BannerApiRepresentation to and from a JSON object with four fields. fromJson scans the
 * names and hands each value to an adapter from the Moshi instance. id and display_type share one
 * String adapter, while destination and display_information each use their own object adapter.
 * Only destination may end up null; the other three throw on JSON null or when absent. toJson
 * writes all four names in a fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerApiRepresentationJsonAdapter(moshi: Moshi) : JsonAdapter<BannerApiRepresentation>() {
    /**
     * The indices 0 to 3 follow this order and must stay in step with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "destination", "display_type", "display_information")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")
    private val nullableDestinationApiRepresentationAdapter: JsonAdapter<DestinationApiRepresentation?> =
        moshi.adapter(DestinationApiRepresentation::class.java, setOf(), "destination")
    private val displayInformationApiRepresentationAdapter: JsonAdapter<DisplayInformationApiRepresentation> =
        moshi.adapter(DisplayInformationApiRepresentation::class.java, setOf(), "displayInformation")

    override fun toString(): String = "GeneratedJsonAdapter(BannerApiRepresentation)"
    override fun fromJson(reader: JsonReader): BannerApiRepresentation {
        var id: String? = null
        // destination starts null and is never checked, so leaving the name out of the JSON gives
        // a null destination instead of an error.
        var destination: DestinationApiRepresentation? = null
        var displayType: String? = null
        var displayInformation: DisplayInformationApiRepresentation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                // Unlike every other branch, there is no null check here, so whatever the
                // destination adapter returns, null included, is kept.
                1 -> destination = this.nullableDestinationApiRepresentationAdapter.fromJson(reader)
                2 -> displayType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "displayType",
                    "display_type",
                    reader
                )
                // The nested object is read in full by its own adapter; a null result throws,
                // because display information is required.
                3 -> displayInformation = this.displayInformationApiRepresentationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "displayInformation",
                        "display_information",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names and their whole values, nested ones included, are skipped so
                    // the loop lands on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id, displayType and displayInformation throw missingProperty if their keys never
        // appeared, while destination passes through as read.
        return BannerApiRepresentation(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            destination = destination,
            displayType = displayType ?: throw Util.missingProperty(
                "displayType",
                "display_type",
                reader
            ),
            displayInformation = displayInformation ?: throw Util.missingProperty(
                "displayInformation",
                "display_information",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerApiRepresentation?) {
        // A null banner is rejected; callers that need JSON null must use nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("destination")
        // The "destination" name is always written, followed by whatever the destination adapter
        // emits for value.destination, which may be null.
        this.nullableDestinationApiRepresentationAdapter.toJson(writer, value.destination)
        writer.name("display_type")
        this.stringAdapter.toJson(writer, value.displayType)
        writer.name("display_information")
        this.displayInformationApiRepresentationAdapter.toJson(writer, value.displayInformation)
        writer.endObject()
    }
}
