/*
 * Reads and writes UserTypeBannerApiRepresentation as a JSON object by hand, using Moshi's
 * streaming reader and writer. fromJson collects each known key into a local nullable variable,
 * then builds the data class once the object ends, throwing where a required value is null or
 * absent. toJson writes all six keys in a fixed order. The nested display_information object goes
 * to the adapter Moshi supplies for that type, so parsing recurses through it.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserTypeBannerApiRepresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserTypeBannerApiRepresentation>() {
    /**
     * The key order here fixes the indices that selectName returns, and the when branches below
     * must match it: 0 is caption and 5 is expanded_by_default.
     */
    private val options =
        JsonReader.Options.of(
            "caption",
            "icon_url",
            "display_type",
            "display_information",
            "background_style",
            "expanded_by_default",
        )

    /**
     * One String adapter serves all three required string fields; it yields null for a JSON null,
     * which fromJson turns into an error.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "caption")
    private val displayInformationAdapter =
        moshi.adapter<UserTypeBannerDisplayInformationApiRepresentation>(
            UserTypeBannerDisplayInformationApiRepresentation::class.java,
            emptySet<Annotation>(),
            "displayInformation",
        )
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "backgroundStyle")
    /**
     * The boxed Boolean type lets a JSON null or an absent key stay null instead of becoming
     * false.
     */
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet<Annotation>(), "expandedByDefault")

    override fun fromJson(reader: JsonReader): UserTypeBannerApiRepresentation {
        var caption: String? = null
        var iconUrl: String? = null
        var displayType: String? = null
        var displayInformation: UserTypeBannerDisplayInformationApiRepresentation? = null
        var backgroundStyle: String? = null
        var expandedByDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed whole, both name and value, so the reader stays
                    // positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last one read wins.
                    caption = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("caption", "caption", reader)
                }
                1 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
                }
                2 -> {
                    displayType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayType", "display_type", reader)
                }
                3 -> {
                    displayInformation = displayInformationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayInformation", "display_information", reader)
                }
                4 -> {
                    // Optional fields accept null and never throw here, so an absent key and an
                    // explicit null end up the same.
                    backgroundStyle = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    expandedByDefault = nullableBooleanAdapter.fromJson(reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Example: an object without icon_url leaves iconUrl null here, and missingProperty
        // throws. A missing background_style just passes null through.
        return UserTypeBannerApiRepresentation(
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
            displayType = displayType ?: throw Util.missingProperty("displayType", "display_type", reader),
            displayInformation =
                displayInformation
                    ?: throw Util.missingProperty("displayInformation", "display_information", reader),
            backgroundStyle = backgroundStyle,
            expandedByDefault = expandedByDefault,
        )
    }

    override fun toJson(writer: JsonWriter, value: UserTypeBannerApiRepresentation?) {
        if (value == null) {
            // Only a non-null value can be written; callers who want null output must wrap the
            // adapter with nullSafe.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("display_type")
        stringAdapter.toJson(writer, value.displayType)
        writer.name("display_information")
        displayInformationAdapter.toJson(writer, value.displayInformation)
        writer.name("background_style")
        nullableStringAdapter.toJson(writer, value.backgroundStyle)
        writer.name("expanded_by_default")
        nullableBooleanAdapter.toJson(writer, value.expandedByDefault)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserTypeBannerApiRepresentation)"
}
