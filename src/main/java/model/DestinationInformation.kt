package model

import domain.PreFilledFields

/** What a destination points at; which fields are set depends on its type. */
data class DestinationInformation(
    val commentId: Long?,
    val eventId: Long?,
    val fieldName: String?,
    val fieldType: String?,
    val groupId: Long?,
    val groupName: String?,
    val hashCode: String?,
    val merchantId: Long?,
    val query: String?,
    val section: String?,
    val tab: String?,
    val threadId: Long?,
    val threadTypeId: Long?,
    val threadUpdateId: Long?,
    val url: String?,
    val username: String?,
    val userId: Long?,
    val additionalInfoId: Long?,
    val recipient: String?,
    val subject: String?,
    val body: String?,
    val appendDebugInfoToBody: Boolean?,
    val webViewUrl: String?,
    val webViewTitle: String?,
    val webViewScreenName: String?,
    val explorationDefinition: ExplorationDefinitionData?,
    val askForHistoryItem: Boolean?,
    val utms: DestinationUtms?,
    val preFilledFields: PreFilledFields?,
    val commentChildrenId: Long?,
    val commentParentId: Long?,
)
