/*
 * Moshi adapter that converts search criteria between JSON and CriteriaApiRepresentation.
 * FIELD_NAMES gives the JSON key for each position, and both the selectName indexes in fromJson
 * and the writes in toJson rely on those positions, so the array, the when branches and the writes
 * must stay in step. Keys outside the list that hold a string, boolean or number are collected
 * into a map, stored as one JSON string in unknownFields, and written back as extra keys by
 * toJson.
 */
package com.pelnono.network.adapter

import com.pelnono.network.apirepresentation.CriteriaApiRepresentation
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigDecimal
import logging.Logger
import bs.LogLevel
import org.json.JSONException
import org.json.JSONObject

internal class CriteriaApiRepresentationJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): CriteriaApiRepresentation {
        var query: String? = null
        var tab: String? = null
        var onlyVouchers: Boolean? = null
        var onlyFeedback: Boolean? = null
        var groupId: Long? = null
        var merchantId: Long? = null
        var eventId: Long? = null
        var userId: Long? = null
        var onlyDiscussions: Boolean? = null
        var onlyNonExpired: Boolean? = null
        var whereabouts: String? = null
        var minPrice: Int? = null
        var maxPrice: Int? = null
        var locations: String? = null
        var showClearance: Boolean? = null
        var onlyOnline: Boolean? = null

        // Collects keys that are not in FIELD_NAMES; a repeated unknown key replaces its earlier
        // value.
        val mapWithAllUnreferencedKeyValue = mutableMapOf<String, Any>()

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's position in FIELD_NAMES and consumes the name, or returns -1 and
            // leaves the name unread when the key is unknown.
            val index = reader.selectName(OPTIONS)
            // A JSON null for a known key is skipped, so that field stays null and nextString,
            // nextLong and the others never see it.
            if (index >= 0 && reader.peek() == Token.NULL) {
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> query = reader.nextString()
                1 -> tab = reader.nextString()
                2 -> groupId = reader.nextLong()
                3 -> merchantId = reader.nextLong()
                4 -> eventId = reader.nextLong()
                5 -> userId = reader.nextLong()
                6 -> onlyDiscussions = reader.nextBoolean()
                7 -> onlyFeedback = reader.nextBoolean()
                8 -> onlyVouchers = reader.nextBoolean()
                9 -> onlyNonExpired = reader.nextBoolean()
                10 -> onlyOnline = reader.nextBoolean()
                11 -> locations = reader.nextString()
                12 -> showClearance = reader.nextBoolean()
                // min_price and max_price are read with nextInt, which fails on fractional or
                // out-of-range numbers.
                13 -> minPrice = reader.nextInt()
                14 -> maxPrice = reader.nextInt()
                15 -> whereabouts = reader.nextString()
                else -> {
                    // selectName left the unknown name unread, so it is read here.
                    val key = reader.nextName()
                    when (reader.peek()) {
                        Token.STRING -> mapWithAllUnreferencedKeyValue[key] = reader.nextString()
                        Token.BOOLEAN -> mapWithAllUnreferencedKeyValue[key] = reader.nextBoolean()
                        // Numbers are kept as Double, so 5 becomes 5.0; nested objects, arrays and
                        // nulls are dropped.
                        Token.NUMBER -> mapWithAllUnreferencedKeyValue[key] = reader.nextDouble()
                        else -> reader.skipValue()
                    }
                }
            }
        }
        reader.endObject()

        return CriteriaApiRepresentation(
            query = query,
            tab = tab,
            groupId = groupId,
            merchantId = merchantId,
            eventId = eventId,
            userId = userId,
            onlyDiscussions = onlyDiscussions,
            onlyFeedback = onlyFeedback,
            onlyVouchers = onlyVouchers,
            onlyNonExpired = onlyNonExpired,
            whereabouts = whereabouts,
            minPrice = minPrice,
            maxPrice = maxPrice,
            locationIds = locations,
            showClearance = showClearance,
            onlyOnline = onlyOnline,
            unknownFields = if (mapWithAllUnreferencedKeyValue.isNotEmpty()) {
                // Serialises a copy of the map into one JSON string such as {"sort":"new"}; with
                // no unknown keys, unknownFields is null.
                JSONObject(mapWithAllUnreferencedKeyValue.toMap()).toString()
            } else {
                null
            }
        )
    }

    @ToJson
    @Throws(JSONException::class)
    fun toJson(writer: JsonWriter, representation: CriteriaApiRepresentation) {
        writer.beginObject()
        with(writer) {
            // Every known key is written; null values go through the writer's null handling, so
            // whether those keys appear depends on its serializeNulls setting.
            name(FIELD_NAMES[0]).value(representation.query)
            name(FIELD_NAMES[1]).value(representation.tab)
            name(FIELD_NAMES[2]).value(representation.groupId)
            name(FIELD_NAMES[3]).value(representation.merchantId)
            name(FIELD_NAMES[4]).value(representation.eventId)
            name(FIELD_NAMES[5]).value(representation.userId)
            name(FIELD_NAMES[6]).value(representation.onlyDiscussions)
            name(FIELD_NAMES[7]).value(representation.onlyFeedback)
            name(FIELD_NAMES[8]).value(representation.onlyVouchers)
            name(FIELD_NAMES[9]).value(representation.onlyNonExpired)
            name(FIELD_NAMES[10]).value(representation.onlyOnline)
            name(FIELD_NAMES[11]).value(representation.locationIds)
            name(FIELD_NAMES[12]).value(representation.showClearance)
            name(FIELD_NAMES[13]).value(representation.minPrice)
            name(FIELD_NAMES[14]).value(representation.maxPrice)
            name(FIELD_NAMES[15]).value(representation.whereabouts)

            // The stored string is parsed again; JSONObject throws JSONException if it is not
            // valid JSON, hence the @Throws.
            representation.unknownFields?.let {
                val jsonObject = JSONObject(it)

                jsonObject.keys().forEach { name ->
                    name(name)

                    when (val value = jsonObject[name]) {
                        is String -> value(value)
                        is Boolean -> value(value)
                        is Int, is Long, is Float, is Double, is BigDecimal -> value(value.toString().toDouble())
                        else -> {
                            // Any other value type, such as a nested JSONObject or
                            // JSONObject.NULL, is written as null and logged as an error.
                            nullValue()
                            Logger.log(
                                LogLevel.ERROR,
                                TAG,
                                IllegalArgumentException(
                                    "Cannot convert: $name:$value"
                                )
                            )
                        }
                    }
                }
            }
        }
        writer.endObject()
    }

    private companion object {
        @Deprecated("There is no reason for any other class than this adapter to refer to it")
        const val TAG: String = "CriteriaARJA"

        @Deprecated("There is no reason for any other class than this adapter to refer to it")
        private val FIELD_NAMES = arrayOf(
            "query",
            "tab",
            "group_id",
            "merchant_id",
            "event_id",
            "user_id",
            "only_discussions",
            "only_feedback",
            "only_vouchers",
            "only_non_expired",
            "only_online",
            "location_ids",
            "show_clearance",
            "min_price",
            "max_price",
            "whereabouts"
        )

        /**
         * Built once from FIELD_NAMES, so selectName's index is the position of the key in that
         * array.
         */
        @Deprecated("There is no reason for any other class than this adapter to refer to it")
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of(*FIELD_NAMES)
    }
}
