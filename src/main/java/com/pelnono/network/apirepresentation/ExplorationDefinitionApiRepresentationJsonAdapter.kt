/*
 * Converts an ExplorationDefinitionApiRepresentation to and from a JSON object. fromJson reads
 * keys in any order into nullable locals, rejects required fields that are null or missing, and
 * then builds the data class. toJson writes all nine keys in a fixed order. Delegate adapters come
 * once from the Moshi passed in, and fields of the same type share one adapter.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExplorationDefinitionApiRepresentationJsonAdapter(moshi: Moshi) : JsonAdapter<ExplorationDefinitionApiRepresentation>() {

    /**
     * selectName returns the index of a name in this list, so the when branches 0 to 8 in fromJson
     * depend on this order; a reordered name must be changed in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exploration_definition_id", "whereabouts",
            "tab_set_type", "filter_set_type", "analytics_screen_name", "top_display", "criteria",
            "is_feed_for_you", "screen_view_pixel_url")

    /**
     * Shared by the three required string fields: id, whereabouts and analyticsScreenName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

    /**
     * Shared by tabSetType, filterSetType and screenViewPixelUrl, which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "tabSetType")

    private val nullableTopDisplayApiRepresentationAdapter: JsonAdapter<TopDisplayApiRepresentation?> = moshi.adapter(TopDisplayApiRepresentation::class.java, setOf(), "topDisplay")

    private val criteriaApiRepresentationAdapter: JsonAdapter<CriteriaApiRepresentation> = moshi.adapter(CriteriaApiRepresentation::class.java, setOf(), "criteria")

    /**
     * javaObjectType gives the boxed Boolean type, so a JSON null can be read as a Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "isFeedForYou")

    override fun fromJson(reader: JsonReader): ExplorationDefinitionApiRepresentation {
        // Every local starts as null. After the loop, a required field that is still null means
        // its key never appeared.
        var id: String? = null
        var whereabouts: String? = null
        var tabSetType: String? = null
        var filterSetType: String? = null
        var analyticsScreenName: String? = null
        var topDisplay: TopDisplayApiRepresentation? = null
        var criteria: CriteriaApiRepresentation? = null
        var isFeedForYou: Boolean? = null
        var screenViewPixelUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For a name not in options, selectName returns -1. A key that appears twice is read
            // twice, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once with
                    // unexpectedNull, which is kept apart from the missing-key case checked after
                    // the loop.
                    if (null == id) {
                        throw Util.unexpectedNull("id", "exploration_definition_id", reader)
                    }
                }
                1 -> {
                    whereabouts = stringAdapter.fromJson(reader)
                    if (null == whereabouts) {
                        throw Util.unexpectedNull("whereabouts", "whereabouts", reader)
                    }
                }
                // For optional fields, a JSON null is simply stored as null and causes no error.
                2 -> tabSetType = nullableStringAdapter.fromJson(reader)
                3 -> filterSetType = nullableStringAdapter.fromJson(reader)
                4 -> {
                    analyticsScreenName = stringAdapter.fromJson(reader)
                    if (null == analyticsScreenName) {
                        throw Util.unexpectedNull("analyticsScreenName", "analytics_screen_name", reader)
                    }
                }
                5 -> topDisplay = nullableTopDisplayApiRepresentationAdapter.fromJson(reader)
                6 -> {
                    criteria = criteriaApiRepresentationAdapter.fromJson(reader)
                    if (null == criteria) {
                        throw Util.unexpectedNull("criteria", "criteria", reader)
                    }
                }
                7 -> isFeedForYou = nullableBooleanAdapter.fromJson(reader)
                8 -> screenViewPixelUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped along with their values, so extra keys from the
                    // server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run only after the whole object is consumed. For example,
        // {"whereabouts":"a"} reaches here with id still null and fails with missingProperty for
        // id.
        if (null == id) {
            throw Util.missingProperty("id", "exploration_definition_id", reader)
        }
        if (null == whereabouts) {
            throw Util.missingProperty("whereabouts", "whereabouts", reader)
        }
        if (null == analyticsScreenName) {
            throw Util.missingProperty("analyticsScreenName", "analytics_screen_name", reader)
        }
        if (null == criteria) {
            throw Util.missingProperty("criteria", "criteria", reader)
        }

        // The null checks above smart-cast the required locals to non-null, which lets them be
        // passed to the constructor.
        return ExplorationDefinitionApiRepresentation(id, whereabouts, tabSetType, filterSetType, analyticsScreenName, topDisplay, criteria, isFeedForYou, screenViewPixelUrl)
    }

    override fun toJson(writer: JsonWriter, value_: ExplorationDefinitionApiRepresentation?) {
        // A null value is rejected here; writing a nullable value needs the nullSafe wrapper.
        if (null == value_) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional values still go to their adapters after their names. Whether such a key
        // appears in the output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("exploration_definition_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("whereabouts")
        stringAdapter.toJson(writer, value_.whereabouts)
        writer.name("tab_set_type")
        nullableStringAdapter.toJson(writer, value_.tabSetType)
        writer.name("filter_set_type")
        nullableStringAdapter.toJson(writer, value_.filterSetType)
        writer.name("analytics_screen_name")
        stringAdapter.toJson(writer, value_.analyticsScreenName)
        writer.name("top_display")
        nullableTopDisplayApiRepresentationAdapter.toJson(writer, value_.topDisplay)
        writer.name("criteria")
        criteriaApiRepresentationAdapter.toJson(writer, value_.criteria)
        writer.name("is_feed_for_you")
        nullableBooleanAdapter.toJson(writer, value_.isFeedForYou)
        writer.name("screen_view_pixel_url")
        nullableStringAdapter.toJson(writer, value_.screenViewPixelUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExplorationDefinitionApiRepresentation)"
    }
}
