/*
 * Reads and writes UserLightApiRepresentation as a JSON object with Moshi, using the same
 * snake_case keys as the @Json annotations. fromJson scans the object and collects each known
 * field into a nullable local, then builds the data class, requiring the four non-null properties
 * to be present and not null. toJson writes every property in one fixed order. Four delegate
 * adapters, taken once from the Moshi instance, do the per-value reading and writing.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserLightApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserLightApiRepresentation>() {
    /**
     * The index of each name here is what selectName returns, and it must match the when branches
     * in fromJson; reordering or inserting a name without renumbering the branches sends values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username",
        "followable", "icon_detail_url", "icon_list_url", "joined", "status", "title",
        "title_style", "user_type_icon_url", "user_type_expired_icon_url")

    /**
     * Built for the primitive long type and shared by id and joinedDateInSeconds; the callers
     * still guard against a null result with Util.unexpectedNull.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    /**
     * Uses the boxed Boolean type so that a null followable can stay null here; toData later turns
     * null into false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "followable")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iconDetailUrl")

    override fun fromJson(reader: JsonReader): UserLightApiRepresentation {
        // Every field starts as null, so a required field that is still null after the loop means
        // its key never appeared.
        var id: Long? = null
        var username: String? = null
        var followable: Boolean? = null
        var iconDetailUrl: String? = null
        var iconListUrl: String? = null
        var joinedDateInSeconds: Long? = null
        var status: String? = null
        var title: String? = null
        var titleStyle: String? = null
        var userTypeIconUrl: String? = null
        var userTypeExpiredIconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and the key and its value are skipped; if a key repeats,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A required field rejects an explicit JSON null at once through unexpectedNull,
                // which names both the Kotlin property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "user_id",
                    reader)
                1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "username", "username", reader)
                // An optional field accepts null and leaves its local null, the same result as
                // when the key is absent.
                2 -> followable = nullableBooleanAdapter.fromJson(reader)
                3 -> iconDetailUrl = nullableStringAdapter.fromJson(reader)
                4 -> iconListUrl = nullableStringAdapter.fromJson(reader)
                5 -> joinedDateInSeconds = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("joinedDateInSeconds", "joined", reader)
                6 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                7 -> title = nullableStringAdapter.fromJson(reader)
                8 -> titleStyle = nullableStringAdapter.fromJson(reader)
                9 -> userTypeIconUrl = nullableStringAdapter.fromJson(reader)
                10 -> userTypeExpiredIconUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missingProperty checks run only after the whole object has been consumed;
        // {"username":"a","joined":1,"status":"s"} fails on id, the first check, even though the
        // other fields are fine.
        return UserLightApiRepresentation(
            id = id ?: throw Util.missingProperty("id", "user_id", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            followable = followable,
            iconDetailUrl = iconDetailUrl,
            iconListUrl = iconListUrl,
            joinedDateInSeconds = joinedDateInSeconds ?: throw Util.missingProperty(
                "joinedDateInSeconds", "joined", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            title = title,
            titleStyle = titleStyle,
            userTypeIconUrl = userTypeIconUrl,
            userTypeExpiredIconUrl = userTypeExpiredIconUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: UserLightApiRepresentation?) {
        // A null value is rejected rather than written as JSON null; callers that need null
        // support use the nullSafe wrapper the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Writes all eleven keys in the same order as options, each value going through the
        // adapter that matches its declared nullability.
        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, value.id)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("followable")
        nullableBooleanAdapter.toJson(writer, value.followable)
        writer.name("icon_detail_url")
        nullableStringAdapter.toJson(writer, value.iconDetailUrl)
        writer.name("icon_list_url")
        nullableStringAdapter.toJson(writer, value.iconListUrl)
        writer.name("joined")
        longAdapter.toJson(writer, value.joinedDateInSeconds)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("title_style")
        nullableStringAdapter.toJson(writer, value.titleStyle)
        writer.name("user_type_icon_url")
        nullableStringAdapter.toJson(writer, value.userTypeIconUrl)
        writer.name("user_type_expired_icon_url")
        nullableStringAdapter.toJson(writer, value.userTypeExpiredIconUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserLightApiRepresentation)"
}
