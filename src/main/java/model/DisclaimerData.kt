package model

import parser.ParsedRichContent

/** A notice on a thread; [position] is a DisclaimerPositions code. */
data class DisclaimerData(
    val id: Long,
    val title: String,
    val iconUrl: String,
    val description: ParsedRichContent,
    val isCollapsedByDefault: Boolean,
    val position: Int,
    val sortValue: String,
)
