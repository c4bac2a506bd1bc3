/*
 * Converts GroupApiRepresentation to and from a JSON object with Moshi, delegating each field to a
 * type-specific adapter obtained once at construction. Reading matches each key to its index in a
 * fixed options table, stores the decoded value in a local variable, and builds the object only
 * after the whole JSON object has been consumed. Required fields fail in one of two ways: an
 * explicit JSON null throws while reading, and a key that never appears throws at construction.
 * Writing emits all thirteen keys in one fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupApiRepresentationJsonAdapter(moshi: Moshi) : JsonAdapter<GroupApiRepresentation>() {
    /**
     * selectName returns each name's position in this list, and the when branches in fromJson are
     * keyed to those positions, so inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_id", "name", "default",
            "display_order", "header_description", "hero_banner_smartphone_url", "hero_banner_tablet_url",
            "icon_detail_url", "icon_list_url", "pepper_url", "sections", "statistics",
            "submittable_thread_types")

    private val annotations = emptySet<Annotation>()
    /**
     * The last argument is a property name, not a JSON key, and is passed to Moshi with the
     * lookup; stringAdapter below is likewise shared by name, headerDescription and pepperUrl.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, annotations, "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, annotations, "name")

    /**
     * javaObjectType asks for the boxed Boolean, so this adapter can return null for a JSON null
     * where the primitive adapter could not.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            annotations, "default")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            annotations, "displayOrder")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, annotations,
            "heroBannerSmartphoneUrl")

    /**
     * Element and list nullability both come from Types.newParameterizedType, so this one adapter
     * serves the optional sections list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), annotations, "sections")

    private val statisticsApiRepresentationAdapter: JsonAdapter<GroupApiRepresentation.StatisticsApiRepresentation>
            = moshi.adapter(GroupApiRepresentation.StatisticsApiRepresentation::class.java,
            annotations, "statistics")

    /**
     * List elements must be boxed, hence javaObjectType for Long here too.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            annotations, "submittableThreadTypes")

    /**
     * Every local starts null, so after the loop null on a required field means the key was absent
     * and is reported by missingProperty.
     */
    override fun fromJson(reader: JsonReader): GroupApiRepresentation {
        var id: Long? = null
        var name: String? = null
        var default: Boolean? = null
        var displayOrder: Long? = null
        var headerDescription: String? = null
        var heroBannerSmartphoneUrl: String? = null
        var heroBannerTabletUrl: String? = null
        var iconDetailUrl: String? = null
        var iconListUrl: String? = null
        var pepperUrl: String? = null
        var sections: List<String>? = null
        var statistics: GroupApiRepresentation.StatisticsApiRepresentation? = null
        var submittableThreadTypes: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside the options table yields -1, and each known key may repeat, with the
            // last value winning.
            when (reader.selectName(options)) {
                // For example, "group_id": null throws unexpectedNull right here, while an object
                // with no group_id at all gets through the loop and throws at construction.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "group_id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // Optional fields accept a JSON null and simply keep null.
                2 -> default = nullableBooleanAdapter.fromJson(reader)
                3 -> displayOrder = nullableLongAdapter.fromJson(reader)
                4 -> headerDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("headerDescription", "header_description",
                                reader)
                5 -> heroBannerSmartphoneUrl = nullableStringAdapter.fromJson(reader)
                6 -> heroBannerTabletUrl = nullableStringAdapter.fromJson(reader)
                7 -> iconDetailUrl = nullableStringAdapter.fromJson(reader)
                8 -> iconListUrl = nullableStringAdapter.fromJson(reader)
                9 -> pepperUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pepperUrl", "pepper_url", reader)
                10 -> sections = nullableListOfStringAdapter.fromJson(reader)
                11 -> statistics = statisticsApiRepresentationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statistics", "statistics", reader)
                12 -> submittableThreadTypes = listOfLongAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("submittableThreadTypes",
                                "submittable_thread_types", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before returning so the reader is left just past this group
        // for whatever reads next.
        reader.endObject()
        // default, displayOrder, the four URLs and sections pass through as read, possibly null,
        // and are defaulted or filtered later, not here.
        return GroupApiRepresentation(
                id = id ?: throw Util.missingProperty("id", "group_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                default = default,
                displayOrder = displayOrder,
                headerDescription = headerDescription
                        ?: throw Util.missingProperty("headerDescription", "header_description",
                                reader),
                heroBannerSmartphoneUrl = heroBannerSmartphoneUrl,
                heroBannerTabletUrl = heroBannerTabletUrl,
                iconDetailUrl = iconDetailUrl,
                iconListUrl = iconListUrl,
                pepperUrl = pepperUrl ?: throw Util.missingProperty("pepperUrl", "pepper_url",
                        reader),
                sections = sections,
                statistics = statistics ?: throw Util.missingProperty("statistics", "statistics",
                        reader),
                submittableThreadTypes = submittableThreadTypes ?: throw Util.missingProperty(
                        "submittableThreadTypes", "submittable_thread_types", reader))
    }

    /**
     * Keys are written in the same order as the options table, with no key skipped.
     */
    override fun toJson(writer: JsonWriter, value_: GroupApiRepresentation?) {
        if (value_ == null) {
            // A null group cannot be written by this adapter itself; callers needing that must
            // wrap it with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("default")
        // Nullable fields go through their nullable adapters, so a null property is handed to the
        // writer as null rather than being dropped by this code.
        nullableBooleanAdapter.toJson(writer, value_.default)
        writer.name("display_order")
        nullableLongAdapter.toJson(writer, value_.displayOrder)
        writer.name("header_description")
        stringAdapter.toJson(writer, value_.headerDescription)
        writer.name("hero_banner_smartphone_url")
        nullableStringAdapter.toJson(writer, value_.heroBannerSmartphoneUrl)
        writer.name("hero_banner_tablet_url")
        nullableStringAdapter.toJson(writer, value_.heroBannerTabletUrl)
        writer.name("icon_detail_url")
        nullableStringAdapter.toJson(writer, value_.iconDetailUrl)
        writer.name("icon_list_url")
        nullableStringAdapter.toJson(writer, value_.iconListUrl)
        writer.name("pepper_url")
        stringAdapter.toJson(writer, value_.pepperUrl)
        writer.name("sections")
        // A null sections list is passed to the writer as null, the same way the nullable adapters
        // handle optional fields above.
        nullableListOfStringAdapter.toJson(writer, value_.sections)
        writer.name("statistics")
        // Statistics is required and is written through its own generated adapter as a nested
        // object.
        statisticsApiRepresentationAdapter.toJson(writer, value_.statistics)
        writer.name("submittable_thread_types")
        listOfLongAdapter.toJson(writer, value_.submittableThreadTypes)
        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(GroupApiRepresentation); the builder capacity only presizes the
     * buffer and does not limit the text.
     */
    override fun toString(): String = StringBuilder(53).append("GeneratedJsonAdapter(").append("GroupApiRepresentation").append(')').toString()
}
