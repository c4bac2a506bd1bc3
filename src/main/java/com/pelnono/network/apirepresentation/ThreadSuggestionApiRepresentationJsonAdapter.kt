/*
 * Converts ThreadSuggestionApiRepresentation to and from JSON with Moshi. The constructor resolves
 * the key table and four delegate adapters. fromJson matches keys by index, collects the values in
 * locals, and assembles the object after the closing brace. toJson writes the four keys back in
 * table order. Only impression_tracking_pixel_url is optional; destination, display_type and
 * display_information must be present and non-null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThreadSuggestionApiRepresentationJsonAdapter : JsonAdapter<ThreadSuggestionApiRepresentation> {
    constructor(moshi: Moshi) : super() {
        // The index of each key here must match the when branches 0 to 3 in fromJson; for example,
        // "display_type" is index 2.
        options = JsonReader.Options.of("impression_tracking_pixel_url",
                "destination",
                "display_type",
                "display_information")
        nullableStringAdapter = moshi.adapter(String::class.java,
                emptySet(),
                "impressionTrackingPixelUrl")
        // Both required nested values, destination and display_information, are decoded by their
        // own delegate adapters. JSON nulls for them are caught by the explicit checks in
        // fromJson.
        destinationApiRepresentationAdapter =
                moshi.adapter(DestinationApiRepresentation::class.java, emptySet(), "destination")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "displayType")
        threadSuggestionDisplayInformationApiRepresentationAdapter =
                moshi.adapter(ThreadSuggestionDisplayInformationApiRepresentation::class.java,
                        emptySet(), "displayInformation")
    }

    private val options: JsonReader.Options

    private val nullableStringAdapter: JsonAdapter<String?>

    private val destinationApiRepresentationAdapter: JsonAdapter<DestinationApiRepresentation>

    private val stringAdapter: JsonAdapter<String>

    private val threadSuggestionDisplayInformationApiRepresentationAdapter:
            JsonAdapter<ThreadSuggestionDisplayInformationApiRepresentation>

    /**
     * Reads one object into nullable locals; repeated keys keep the last value and unknown keys
     * are skipped. For input {"display_type": null}, branch 2 throws unexpectedNull at once. Input
     * that lacks display_type altogether gets through the loop and fails at construction with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): ThreadSuggestionApiRepresentation {
        reader.beginObject()
        var impressionTrackingPixelUrl: String? = null
        var destination: DestinationApiRepresentation? = null
        var displayType: String? = null
        var displayInformation: ThreadSuggestionDisplayInformationApiRepresentation? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null and an absent key both give a null pixel URL.
                0 -> impressionTrackingPixelUrl = nullableStringAdapter.fromJson(reader)
                1 -> {
                    {
                        // destination must not be null.
                        destination = destinationApiRepresentationAdapter.fromJson(reader)
                        if (destination == null) {
                            throw Util.unexpectedNull(
                                    "destination", "destination", reader)
                        }
                    }()
                }
                2 -> {
                    {
                        // display_type must not be null.
                        displayType = stringAdapter.fromJson(reader)
                        if (displayType == null) {
                            throw Util.unexpectedNull(
                                    "displayType", "display_type", reader)
                        }
                    }()
                }
                3 -> {
                    {
                        // display_information must not be null.
                        displayInformation =
                                threadSuggestionDisplayInformationApiRepresentationAdapter.fromJson(reader)
                        if (displayInformation == null) {
                            throw Util.unexpectedNull(
                                    "displayInformation", "display_information", reader)
                        }
                    }()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the unmatched name, so this discards its value
                    // at any depth and the loop can read the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the result is built, leaving the reader after this
        // object.
        reader.endObject()
        // Any required value still null here never appeared in the JSON. missingProperty is thrown
        // for the first such value in argument order: destination, then display_type, then
        // display_information.
        return ThreadSuggestionApiRepresentation(impressionTrackingPixelUrl = impressionTrackingPixelUrl,
                destination = destination ?: throw
                        Util.missingProperty("destination", "destination", reader),
                displayType = displayType ?: throw
                Util.missingProperty("displayType", "display_type", reader),
                displayInformation = displayInformation ?: throw
                Util.missingProperty("displayInformation", "display_information", reader))
    }

    /**
     * Writes all four keys in table order. A null impression pixel URL is handed to the nullable
     * adapter rather than skipped by this method.
     */
    override fun toJson(writer: JsonWriter,
                        value: ThreadSuggestionApiRepresentation?) {
        // A top-level null is refused; wrapping with nullSafe() is the way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("impression_tracking_pixel_url")
        nullableStringAdapter.toJson(writer, value.impressionTrackingPixelUrl)
        writer.name("destination")
        destinationApiRepresentationAdapter.toJson(writer, value.destination)
        writer.name("display_type")
        stringAdapter.toJson(writer, value.displayType)
        writer.name("display_information")
        threadSuggestionDisplayInformationApiRepresentationAdapter.toJson(writer,
                value.displayInformation)
        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ThreadSuggestionApiRepresentation)"
    }
}
