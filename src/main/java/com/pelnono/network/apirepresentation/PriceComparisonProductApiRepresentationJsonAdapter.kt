/*
 * Parses and writes PriceComparisonProductApiRepresentation JSON objects field by field. fromJson
 * walks the object once and dispatches each key by its index in options to one of three shared
 * delegate adapters. It keeps values in local nullable variables, then checks that every required
 * field was seen before building the data class. toJson writes the keys in a fixed order through
 * the same delegates. Unknown keys are skipped, so extra fields in the input do not break parsing.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceComparisonProductApiRepresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceComparisonProductApiRepresentation>() {
    /**
     * The order of these names fixes the indices handled in fromJson; reordering or inserting a
     * name requires renumbering every when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "sort_value", "text_1", "text_2", "text_3", "smartphone_image_uri",
        "tablet_image_uri", "product_clicked_tracking_pixel_url", "destination"
    )

    /**
     * The last argument is the property name Moshi uses in error messages, so this one adapter
     * serves id, sort_value, text_1 and text_2.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by text_3 and the three URI fields, which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text3")

    private val destinationApiRepresentationAdapter: JsonAdapter<DestinationApiRepresentation> =
        moshi.adapter(DestinationApiRepresentation::class.java, emptySet(), "destination")

    override fun fromJson(reader: JsonReader): PriceComparisonProductApiRepresentation {
        // Every field starts as null so that a key missing from the input can be told apart after
        // the loop.
        var id: String? = null
        var sortValue: String? = null
        var text1: String? = null
        var text2: String? = null
        var text3: String? = null
        var smartphoneImageUri: String? = null
        var tabletImageUri: String? = null
        var productClickedTrackingPixelUrl: String? = null
        var destination: DestinationApiRepresentation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, naming both the Kotlin
                    // property and the JSON key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    sortValue = stringAdapter.fromJson(reader)
                    if (sortValue == null) {
                        throw Util.unexpectedNull("sortValue", "sort_value", reader)
                    }
                }
                2 -> {
                    text1 = stringAdapter.fromJson(reader)
                    if (text1 == null) {
                        throw Util.unexpectedNull("text1", "text_1", reader)
                    }
                }
                3 -> {
                    text2 = stringAdapter.fromJson(reader)
                    if (text2 == null) {
                        throw Util.unexpectedNull("text2", "text_2", reader)
                    }
                }
                // Optional fields stay null whether the key is absent or its value is JSON null; a
                // repeated key overwrites the earlier value.
                4 -> text3 = nullableStringAdapter.fromJson(reader)
                5 -> smartphoneImageUri = nullableStringAdapter.fromJson(reader)
                6 -> tabletImageUri = nullableStringAdapter.fromJson(reader)
                7 -> productClickedTrackingPixelUrl = nullableStringAdapter.fromJson(reader)
                8 -> {
                    destination = destinationApiRepresentationAdapter.fromJson(reader)
                    if (destination == null) {
                        throw Util.unexpectedNull("destination", "destination", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared are reported here in this order; for example,
        // {"id":"a"} fails on sort_value, the first missing one.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (sortValue == null) {
            throw Util.missingProperty("sortValue", "sort_value", reader)
        }
        if (text1 == null) {
            throw Util.missingProperty("text1", "text_1", reader)
        }
        if (text2 == null) {
            throw Util.missingProperty("text2", "text_2", reader)
        }
        if (destination == null) {
            throw Util.missingProperty("destination", "destination", reader)
        }
        return PriceComparisonProductApiRepresentation(
            id = id,
            sortValue = sortValue,
            text1 = text1,
            text2 = text2,
            text3 = text3,
            smartphoneImageUri = smartphoneImageUri,
            tabletImageUri = tabletImageUri,
            productClickedTrackingPixelUrl = productClickedTrackingPixelUrl,
            destination = destination
        )
    }

    override fun toJson(writer: JsonWriter, representation: PriceComparisonProductApiRepresentation?) {
        if (representation == null) {
            // Null input cannot be written; a nullable value needs the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. For the optional fields, a null property
        // is handed to nullableStringAdapter, and whether its key appears then depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, representation.id)
        writer.name("sort_value")
        stringAdapter.toJson(writer, representation.sortValue)
        writer.name("text_1")
        stringAdapter.toJson(writer, representation.text1)
        writer.name("text_2")
        stringAdapter.toJson(writer, representation.text2)
        writer.name("text_3")
        nullableStringAdapter.toJson(writer, representation.text3)
        writer.name("smartphone_image_uri")
        nullableStringAdapter.toJson(writer, representation.smartphoneImageUri)
        writer.name("tablet_image_uri")
        nullableStringAdapter.toJson(writer, representation.tabletImageUri)
        writer.name("product_clicked_tracking_pixel_url")
        nullableStringAdapter.toJson(writer, representation.productClickedTrackingPixelUrl)
        writer.name("destination")
        destinationApiRepresentationAdapter.toJson(writer, representation.destination)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PriceComparisonProductApiRepresentation)"
    }
}
