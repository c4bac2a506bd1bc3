/*
 * Converts the screen-info JSON object of a thread pre-validation result to and from
 * ScreenInfoApiRepresentation using Moshi. The constructor builds the key table and gets one
 * delegate adapter per value type from the given Moshi. fromJson matches each key by its index in
 * that table, collects the values in local variables, and builds the object after the closing
 * brace. toJson writes all fourteen keys back in table order. header_title, title, description and
 * both buttons' text and behavior are required; every other field may be null or absent.
 */
package com.pelnono.network.apirepresentation

import com.pelnono.network.apirepresentation.ThreadPreValidationResultApiRepresentation.ScreenInfoApiRepresentation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ThreadPreValidationResultApiRepresentation_ScreenInfoApiRepresentationJsonAdapter :
        JsonAdapter<ThreadPreValidationResultApiRepresentation.ScreenInfoApiRepresentation> {
    constructor(moshi: Moshi) : super() {
        // The position of each key here is the index selectName returns in fromJson, so this order
        // must match the when branches 0 to 13. For example, "threads" is at index 4 and is
        // handled by branch 4.
        options = JsonReader.Options.of("header_title",
                "image_url",
                "title",
                "description",
                "threads",
                "button1_text",
                "button1_behavior",
                "button1_destination",
                "button1_onclick_pixel_url",
                "button2_text",
                "button2_behavior",
                "button2_destination",
                "button2_onclick_pixel_url",
                "screen_view_pixel_url")
        // This one String adapter serves all seven required string fields. The headerTitle
        // argument is only a label passed to Moshi and does not tie the adapter to that field.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "headerTitle")
        // Shared by the four nullable string fields: image_url and the three pixel URLs.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "image")
        // Requested with the parameterized List<ThreadApiRepresentation> type rather than the raw
        // List class, so Moshi knows the element type and can pick the element adapter.
        nullableListOfThreadApiRepresentationAdapter =
                moshi.adapter(Types.newParameterizedType(
                        List::class.java, ThreadApiRepresentation::class.java
                ), emptySet(), "threads")
        // One adapter instance is reused for both button1_destination and button2_destination.
        nullableDestinationApiRepresentationAdapter =
                moshi.adapter(DestinationApiRepresentation::class.java,
                        emptySet(),
                        "button1Destination")
    }

    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableListOfThreadApiRepresentationAdapter:
            JsonAdapter<List<ThreadApiRepresentation>?>

    private val nullableDestinationApiRepresentationAdapter:
            JsonAdapter<DestinationApiRepresentation?>

    /**
     * Reads one JSON object. A key that appears twice keeps its last value, and keys outside the
     * options table are skipped. A required key that is present with JSON null fails immediately
     * with unexpectedNull. A required key that never appears fails only after the object is
     * closed, with missingProperty.
     */
    override fun fromJson(reader: JsonReader):
            ScreenInfoApiRepresentation {
        reader.beginObject()
        // Every local starts as null. After the loop, null means the key was absent or, for
        // optional fields only, explicitly null.
        var headerTitle: String? = null
        var image: String? = null
        var title: String? = null
        var description: String? = null
        var threads: List<ThreadApiRepresentation>? = null
        var button1Text: String? = null
        var button1Behavior: String? = null
        var button1Destination: DestinationApiRepresentation? = null
        var button1OnClickPixelUrl: String? = null
        var button2Text: String? = null
        var button2Behavior: String? = null
        var button2Destination: DestinationApiRepresentation? = null
        var button2OnClickPixelUrl: String? = null
        var screenViewPixelUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required field is read inside a lambda that is invoked at once, and the
                // check throws as soon as the value is null. For example, {"header_title": null}
                // stops parsing here, before any later keys are read.
                0 -> {
                    {
                        // header_title must not be null.
                        headerTitle = stringAdapter.fromJson(reader)
                        if (headerTitle == null) {
                            throw Util.unexpectedNull(
                                    "headerTitle", "header_title", reader)
                        }
                    }()
                }
                // For this optional field, a JSON null and an absent key both leave image as null.
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> {
                    {
                        // title must not be null.
                        title = stringAdapter.fromJson(reader)
                        if (title == null) {
                            throw Util.unexpectedNull(
                                    "title", "title", reader)
                        }
                    }()
                }
                3 -> {
                    {
                        // description must not be null.
                        description = stringAdapter.fromJson(reader)
                        if (description == null) {
                            throw Util.unexpectedNull(
                                    "description", "description", reader)
                        }
                    }()
                }
                // A JSON null here leaves threads as null; it does not become an empty list.
                4 -> threads = nullableListOfThreadApiRepresentationAdapter.fromJson(reader)
                5 -> {
                    {
                        // button1_text must not be null.
                        button1Text = stringAdapter.fromJson(reader)
                        if (button1Text == null) {
                            throw Util.unexpectedNull(
                                    "button1Text", "button1_text", reader)
                        }
                    }()
                }
                6 -> {
                    {
                        // button1_behavior must not be null.
                        button1Behavior = stringAdapter.fromJson(reader)
                        if (button1Behavior == null) {
                            throw Util.unexpectedNull(
                                    "button1Behavior", "button1_behavior", reader)
                        }
                    }()
                }
                // Both destinations are optional and are decoded by the same shared adapter.
                7 -> button1Destination =
                        nullableDestinationApiRepresentationAdapter.fromJson(reader)
                8 -> button1OnClickPixelUrl = nullableStringAdapter.fromJson(reader)
                9 -> {
                    {
                        // button2_text must not be null.
                        button2Text = stringAdapter.fromJson(reader)
                        if (button2Text == null) {
                            throw Util.unexpectedNull(
                                    "button2Text", "button2_text", reader)
                        }
                    }()
                }
                10 -> {
                    {
                        // button2_behavior must not be null.
                        button2Behavior = stringAdapter.fromJson(reader)
                        if (button2Behavior == null) {
                            throw Util.unexpectedNull(
                                    "button2Behavior", "button2_behavior", reader)
                        }
                    }()
                }
                11 -> button2Destination =
                        nullableDestinationApiRepresentationAdapter.fromJson(reader)
                12 -> button2OnClickPixelUrl = nullableStringAdapter.fromJson(reader)
                13 -> screenViewPixelUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        // The elvis checks cover required keys that never appeared. For example, JSON without
        // "title" reaches this point with title still null and throws missingProperty for title.
        // Arguments are evaluated in order, so the first missing field is the one reported.
        return ScreenInfoApiRepresentation(headerTitle = headerTitle ?: throw
        Util.missingProperty("headerTitle", "header_title", reader),
                image = image,
                title = title ?: throw Util.missingProperty("title",
                        "title",
                        reader),
                description = description
                        ?: throw Util.missingProperty("description", "description", reader),
                threads = threads,
                button1Text = button1Text ?: throw Util.missingProperty(
                        "button1Text", "button1_text", reader),
                button1Behavior = button1Behavior ?: throw
                Util.missingProperty("button1Behavior", "button1_behavior", reader),
                button1Destination = button1Destination,
                button1OnClickPixelUrl = button1OnClickPixelUrl,
                button2Text = button2Text ?: throw Util.missingProperty(
                        "button2Text", "button2_text", reader),
                button2Behavior = button2Behavior ?: throw
                Util.missingProperty("button2Behavior", "button2_behavior", reader),
                button2Destination = button2Destination,
                button2OnClickPixelUrl = button2OnClickPixelUrl,
                screenViewPixelUrl = screenViewPixelUrl)
    }

    /**
     * Writes every key in the same order as the options table. A nullable property still has its
     * name written, and the nullable adapter decides how its null value is emitted.
     */
    override fun toJson(writer: JsonWriter,
                        value: ScreenInfoApiRepresentation?) {
        // A top-level null is not accepted here; wrapping this adapter with nullSafe() is what
        // allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("header_title")
        stringAdapter.toJson(writer, value.headerTitle)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("threads")
        nullableListOfThreadApiRepresentationAdapter.toJson(writer, value.threads)
        writer.name("button1_text")
        stringAdapter.toJson(writer, value.button1Text)
        writer.name("button1_behavior")
        stringAdapter.toJson(writer, value.button1Behavior)
        writer.name("button1_destination")
        nullableDestinationApiRepresentationAdapter.toJson(writer, value.button1Destination)
        writer.name("button1_onclick_pixel_url")
        nullableStringAdapter.toJson(writer, value.button1OnClickPixelUrl)
        writer.name("button2_text")
        stringAdapter.toJson(writer, value.button2Text)
        writer.name("button2_behavior")
        stringAdapter.toJson(writer, value.button2Behavior)
        writer.name("button2_destination")
        nullableDestinationApiRepresentationAdapter.toJson(writer, value.button2Destination)
        writer.name("button2_onclick_pixel_url")
        nullableStringAdapter.toJson(writer, value.button2OnClickPixelUrl)
        writer.name("screen_view_pixel_url")
        nullableStringAdapter.toJson(writer, value.screenViewPixelUrl)
        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ThreadPreValidationResultApiRepresentation" +
                ".ScreenInfoApiRepresentation)"
    }
}
