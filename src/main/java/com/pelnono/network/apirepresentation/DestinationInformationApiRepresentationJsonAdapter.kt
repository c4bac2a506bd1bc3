/*
 * Converts between JSON objects and DestinationInformationApiRepresentation by hand, reading and
 * writing thirty-one optional members. Reading walks the object once and matches each key against
 * a fixed name table. It sends each value to one of six delegate adapters, which are looked up
 * from the supplied Moshi at construction. Results are held in local variables until the closing
 * brace, and then the representation is built from them. Writing emits every member in the same
 * order as the name table, again through the delegate adapters. Per-call state lives only in the
 * local variables of fromJson.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Uses the Moshi instance only in the field initializers to look up its delegate adapters; the
 * constructor parameter is not stored as a property.
 */
class DestinationInformationApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DestinationInformationApiRepresentation>() {

    /**
     * The position order of these keys is the contract with fromJson: selectName returns the index
     * of a matched key, so index 0 is comment_id and index 30 is parent_id. Inserting or
     * reordering a key without renumbering the when branches sends values into the wrong
     * variables. Some keys differ from the properties they fill: hash_code fills hashCode,
     * pre_filled_params fills preFilledFields, child_id fills commentChildrenId and parent_id
     * fills commentParentId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comment_id",
        "event_id",
        "field_name",
        "field_type",
        "group_id",
        "group_name",
        "hash_code",
        "merchant_id",
        "query",
        "section",
        "tab",
        "thread_id",
        "thread_type_id",
        "thread_update_id",
        "url",
        "username",
        "user_id",
        "additional_info_id",
        "recipient",
        "subject",
        "body",
        "append_debug_info_to_body",
        "web_view_url",
        "web_view_title",
        "web_view_screen_name",
        "exploration_definition",
        "ask_for_history_item",
        "utms",
        "pre_filled_params",
        "child_id",
        "parent_id"
    )

    /**
     * One adapter serves all eleven Long members, not just commentId. Asking for the boxed
     * javaObjectType yields a nullable Long adapter, so a JSON null reads as null rather than
     * raising an error.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "commentId"
    )

    /**
     * Shared by all fifteen String members, even though the field name argument names only one of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "fieldName"
    )

    /**
     * Used for both flags, append_debug_info_to_body and ask_for_history_item. It is boxed, so an
     * absent or null flag stays null, which is distinct from false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "appendDebugInfoToBody"
    )

    /**
     * Nested objects are parsed by whatever adapter the supplied Moshi resolves for each type, so
     * their parsing rules live with those types rather than here.
     */
    private val nullableExplorationDefinitionApiRepresentationAdapter:
            JsonAdapter<ExplorationDefinitionApiRepresentation?> = moshi.adapter(
        ExplorationDefinitionApiRepresentation::class.java,
        emptySet(),
        "explorationDefinition"
    )

    private val nullableDestinationUtmsApiRepresentationAdapter:
            JsonAdapter<DestinationUtmsApiRepresentation?> = moshi.adapter(
        DestinationUtmsApiRepresentation::class.java,
        emptySet(),
        "utms"
    )

    private val nullablePreFilledFieldsApiRepresentationAdapter:
            JsonAdapter<PreFilledFieldsApiRepresentation?> = moshi.adapter(
        PreFilledFieldsApiRepresentation::class.java,
        emptySet(),
        "preFilledFields"
    )

    /**
     * Reads one object in a single pass: every member starts as null and each recognised key
     * overwrites its variable. Absent keys, unknown keys and explicit nulls for scalar members
     * therefore all end as null, and a repeated key keeps its last value. Example:
     * {"comment_id":5,"extra":true,"hash_code":"x"} selects indices 0, -1 and 6, giving commentId
     * 5, hashCode "x" and every other property null.
     */
    override fun fromJson(reader: JsonReader): DestinationInformationApiRepresentation {
        var commentId: Long? = null
        var eventId: Long? = null
        var fieldName: String? = null
        var fieldType: String? = null
        var groupId: Long? = null
        var groupName: String? = null
        var hash: String? = null
        var merchantId: Long? = null
        var query: String? = null
        var section: String? = null
        var tab: String? = null
        var threadId: Long? = null
        var threadTypeId: Long? = null
        var threadUpdateId: Long? = null
        var url: String? = null
        var username: String? = null
        var userId: Long? = null
        var additionalInfoId: Long? = null
        var recipient: String? = null
        var subject: String? = null
        var body: String? = null
        var appendDebugInfoToBody: Boolean? = null
        var webViewUrl: String? = null
        var webViewTitle: String? = null
        var webViewScreenName: String? = null
        var explorationDefinition: ExplorationDefinitionApiRepresentation? = null
        var askForHistoryItem: Boolean? = null
        var utms: DestinationUtmsApiRepresentation? = null
        var preFilledFields: PreFilledFieldsApiRepresentation? = null
        var commentChildrenId: Long? = null
        var commentParentId: Long? = null
        // beginObject fails on anything other than a JSON object, so a bare null or an array here
        // throws instead of returning null.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching key and returns its position in options. On a miss it
            // returns -1 and leaves the key unread.
            when (reader.selectName(options)) {
                0 -> commentId = nullableLongAdapter.fromJson(reader)
                1 -> eventId = nullableLongAdapter.fromJson(reader)
                2 -> fieldName = nullableStringAdapter.fromJson(reader)
                3 -> fieldType = nullableStringAdapter.fromJson(reader)
                4 -> groupId = nullableLongAdapter.fromJson(reader)
                5 -> groupName = nullableStringAdapter.fromJson(reader)
                6 -> hash = nullableStringAdapter.fromJson(reader)
                7 -> merchantId = nullableLongAdapter.fromJson(reader)
                8 -> query = nullableStringAdapter.fromJson(reader)
                9 -> section = nullableStringAdapter.fromJson(reader)
                10 -> tab = nullableStringAdapter.fromJson(reader)
                11 -> threadId = nullableLongAdapter.fromJson(reader)
                12 -> threadTypeId = nullableLongAdapter.fromJson(reader)
                13 -> threadUpdateId = nullableLongAdapter.fromJson(reader)
                14 -> url = nullableStringAdapter.fromJson(reader)
                15 -> username = nullableStringAdapter.fromJson(reader)
                16 -> userId = nullableLongAdapter.fromJson(reader)
                17 -> additionalInfoId = nullableLongAdapter.fromJson(reader)
                18 -> recipient = nullableStringAdapter.fromJson(reader)
                19 -> subject = nullableStringAdapter.fromJson(reader)
                20 -> body = nullableStringAdapter.fromJson(reader)
                21 -> appendDebugInfoToBody = nullableBooleanAdapter.fromJson(reader)
                22 -> webViewUrl = nullableStringAdapter.fromJson(reader)
                23 -> webViewTitle = nullableStringAdapter.fromJson(reader)
                24 -> webViewScreenName = nullableStringAdapter.fromJson(reader)
                25 -> explorationDefinition =
                    nullableExplorationDefinitionApiRepresentationAdapter.fromJson(reader)
                26 -> askForHistoryItem = nullableBooleanAdapter.fromJson(reader)
                27 -> utms = nullableDestinationUtmsApiRepresentationAdapter.fromJson(reader)
                28 -> preFilledFields = nullablePreFilledFieldsApiRepresentationAdapter.fromJson(reader)
                29 -> commentChildrenId = nullableLongAdapter.fromJson(reader)
                30 -> commentParentId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // The unread key must be consumed first so that skipValue then discards its
                    // value, whatever its shape, nested objects and arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned just after this object for the
        // caller.
        reader.endObject()
        // The local hash becomes hashCode here. Because every argument is named, the order of this
        // list need not match the constructor's parameter order.
        return DestinationInformationApiRepresentation(
            commentId = commentId,
            eventId = eventId,
            fieldName = fieldName,
            fieldType = fieldType,
            groupId = groupId,
            groupName = groupName,
            hashCode = hash,
            merchantId = merchantId,
            query = query,
            section = section,
            tab = tab,
            threadId = threadId,
            threadTypeId = threadTypeId,
            threadUpdateId = threadUpdateId,
            url = url,
            username = username,
            userId = userId,
            additionalInfoId = additionalInfoId,
            recipient = recipient,
            subject = subject,
            body = body,
            appendDebugInfoToBody = appendDebugInfoToBody,
            webViewUrl = webViewUrl,
            webViewTitle = webViewTitle,
            webViewScreenName = webViewScreenName,
            explorationDefinition = explorationDefinition,
            askForHistoryItem = askForHistoryItem,
            utms = utms,
            preFilledFields = preFilledFields,
            commentChildrenId = commentChildrenId,
            commentParentId = commentParentId
        )
    }

    /**
     * Writes every property under its JSON key, in the same order as options, delegating each
     * value to its matching adapter. Null properties go through the writer's null handling, so
     * they are left out when serializeNulls is off.
     */
    override fun toJson(writer: JsonWriter, value: DestinationInformationApiRepresentation?) {
        // Only a non-null value is accepted. Writing a nullable property of this type requires
        // wrapping the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment_id")
        nullableLongAdapter.toJson(writer, value?.commentId)
        writer.name("event_id")
        nullableLongAdapter.toJson(writer, value?.eventId)
        writer.name("field_name")
        nullableStringAdapter.toJson(writer, value?.fieldName)
        writer.name("field_type")
        nullableStringAdapter.toJson(writer, value?.fieldType)
        writer.name("group_id")
        nullableLongAdapter.toJson(writer, value?.groupId)
        writer.name("group_name")
        nullableStringAdapter.toJson(writer, value?.groupName)
        writer.name("hash_code")
        nullableStringAdapter.toJson(writer, value?.hashCode)
        writer.name("merchant_id")
        nullableLongAdapter.toJson(writer, value?.merchantId)
        writer.name("query")
        nullableStringAdapter.toJson(writer, value?.query)
        writer.name("section")
        nullableStringAdapter.toJson(writer, value?.section)
        writer.name("tab")
        nullableStringAdapter.toJson(writer, value?.tab)
        writer.name("thread_id")
        nullableLongAdapter.toJson(writer, value?.threadId)
        writer.name("thread_type_id")
        nullableLongAdapter.toJson(writer, value?.threadTypeId)
        writer.name("thread_update_id")
        nullableLongAdapter.toJson(writer, value?.threadUpdateId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value?.url)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value?.username)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value?.userId)
        writer.name("additional_info_id")
        nullableLongAdapter.toJson(writer, value?.additionalInfoId)
        writer.name("recipient")
        nullableStringAdapter.toJson(writer, value?.recipient)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value?.subject)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value?.body)
        writer.name("append_debug_info_to_body")
        nullableBooleanAdapter.toJson(writer, value?.appendDebugInfoToBody)
        writer.name("web_view_url")
        nullableStringAdapter.toJson(writer, value?.webViewUrl)
        writer.name("web_view_title")
        nullableStringAdapter.toJson(writer, value?.webViewTitle)
        writer.name("web_view_screen_name")
        nullableStringAdapter.toJson(writer, value?.webViewScreenName)
        writer.name("exploration_definition")
        nullableExplorationDefinitionApiRepresentationAdapter.toJson(
            writer, value?.explorationDefinition
        )
        writer.name("ask_for_history_item")
        nullableBooleanAdapter.toJson(writer, value?.askForHistoryItem)
        writer.name("utms")
        nullableDestinationUtmsApiRepresentationAdapter.toJson(writer, value?.utms)
        // Uses the same renamed keys as the reading side (pre_filled_params, child_id, parent_id),
        // so a written object's keys read back into the same properties.
        writer.name("pre_filled_params")
        nullablePreFilledFieldsApiRepresentationAdapter.toJson(writer, value?.preFilledFields)
        writer.name("child_id")
        nullableLongAdapter.toJson(writer, value?.commentChildrenId)
        writer.name("parent_id")
        nullableLongAdapter.toJson(writer, value?.commentParentId)
        writer.endObject()
    }

    /**
     * Only a description for logs and debugging; it plays no part in parsing.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(DestinationInformationApiRepresentation)"
}
