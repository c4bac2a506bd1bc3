/*
 * Turns a JSON destination payload into the model type DestinationInformation. Moshi decodes the
 * payload into this all-nullable class through a generated adapter. The isValid extension then
 * checks it, and toData copies it into the model, handing the nested exploration, UTM and
 * pre-filled parts to their own toData conversions. Because every property is nullable, a key
 * missing from the JSON decodes to null instead of stopping the parse, so callers must expect any
 * field to be absent.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.DestinationInformation

@JsonClass(generateAdapter = true)
data class DestinationInformationApiRepresentation(
    @Json(name = "comment_id")
    val commentId: Long?,
    @Json(name = "event_id")
    val eventId: Long?,
    @Json(name = "field_name")
    val fieldName: String?,
    @Json(name = "field_type")
    val fieldType: String?,
    @Json(name = "group_id")
    val groupId: Long?,
    @Json(name = "group_name")
    val groupName: String?,
    @Json(name = "hash_code")
    val hashCode: String?,
    @Json(name = "merchant_id")
    val merchantId: Long?,
    @Json(name = "query")
    val query: String?,
    @Json(name = "section")
    val section: String?,
    @Json(name = "tab")
    val tab: String?,
    @Json(name = "thread_id")
    val threadId: Long?,
    @Json(name = "thread_type_id")
    val threadTypeId: Long?,
    @Json(name = "thread_update_id")
    val threadUpdateId: Long?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "user_id")
    val userId: Long?,
    @Json(name = "additional_info_id")
    val additionalInfoId: Long?,
    @Json(name = "recipient")
    val recipient: String?,
    @Json(name = "subject")
    val subject: String?,
    @Json(name = "body")
    val body: String?,
    @Json(name = "append_debug_info_to_body")
    val appendDebugInfoToBody: Boolean?,
    @Json(name = "web_view_url")
    val webViewUrl: String?,
    @Json(name = "web_view_title")
    val webViewTitle: String?,
    @Json(name = "web_view_screen_name")
    val webViewScreenName: String?,
    @Json(name = "exploration_definition")
    val explorationDefinition: ExplorationDefinitionApiRepresentation?,
    @Json(name = "ask_for_history_item")
    val askForHistoryItem: Boolean?,
    @Json(name = "utms")
    val utms: DestinationUtmsApiRepresentation?,
    @Json(name = "pre_filled_params")
    val preFilledFields: PreFilledFieldsApiRepresentation?,
    @Json(name = "child_id")
    val commentChildrenId: Long?,
    @Json(name = "parent_id")
    val commentParentId: Long?
)

/**
 * Being private and top-level, this tag string is visible only to code in this file.
 */
private const val TAG = "DestinationInformationApiRepresentation"


/**
 * Null parts count as valid: it is false only when explorationDefinition is present but invalid,
 * or url is present but empty. For example, url "" gives false, while url null gives true.
 */
val DestinationInformationApiRepresentation.isValid: Boolean
    get() = (explorationDefinition?.isValid() ?: true) && (url?.isNotEmpty() ?: true)

/**
 * Copies each field one to one; nested representations are converted only when present, so nulls
 * pass through as null.
 */
fun DestinationInformationApiRepresentation.toData(): DestinationInformation =
    DestinationInformation(
        commentId = commentId,
        eventId = eventId,
        fieldName = fieldName,
        fieldType = fieldType,
        groupId = groupId,
        groupName = groupName,
        hashCode = hashCode,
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
        explorationDefinition = explorationDefinition?.toData(),
        askForHistoryItem = askForHistoryItem,
        utms = utms?.toData(),
        preFilledFields = preFilledFields?.toData(),
        commentChildrenId = commentChildrenId,
        commentParentId = commentParentId
    )
