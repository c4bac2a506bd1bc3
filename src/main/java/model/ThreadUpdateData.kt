package model

import parser.ParsedRichContent

/** An update the poster added to a thread. */
data class ThreadUpdateData(
    val id: Long,
    val richContent: ParsedRichContent,
    val createdDateInMilliseconds: Long,
    val updatedDateInMilliseconds: Long,
    val canEdit: Boolean,
    val priorityUpdate: Boolean,
    val status: String,
    val topUpdate: Boolean,
)
