/*
 * Checks disclaimer API objects and converts them into DisclaimerData, one at a time or as a whole
 * collection; callers must confirm isValid before calling toData, because the position lookup in
 * toData throws when no position matches.
 */
@file:JvmName("DisclaimerApiRepresentationKt")

package com.pelnono.network.apirepresentation

import constants.DisclaimerPositions
import model.DisclaimerData
import richcontent.RichContentParser

/**
 * True only when position equals the string that DisclaimerPositions.value gives for some entry.
 */
fun DisclaimerApiRepresentation.isValid(): Boolean {
    val position = this.position

    return DisclaimerPositions
        .values()
        .any {
            position == DisclaimerPositions.value(it)
        }
}

fun DisclaimerApiRepresentation.toData(
    richContentParser: RichContentParser,
    currentDateInMillis: Long,
): DisclaimerData {
    val id = this.id
    val title = this.title
    val iconUrl = this.iconUrl
    val description = richContentParser.parse(
        this.description,
        id,
        6,
        currentDateInMillis
    )
    // A missing or null is_collapsed becomes true, so a disclaimer starts collapsed unless the API
    // sends false.
    val isCollapsedByDefault = this.isCollapsedByDefault ?: true
    // first throws NoSuchElementException when nothing matches, which isValid rules out.
    val position = DisclaimerPositions
        .values()
        .first {
            this.position == DisclaimerPositions.value(it)
        }
    val sortValue = this.sortValue

    return DisclaimerData(
        id = id,
        title = title,
        iconUrl = iconUrl,
        description = description,
        isCollapsedByDefault = isCollapsedByDefault,
        position = position,
        sortValue = sortValue,
    )
}

/**
 * An empty collection gives true, since all has no element to fail.
 */
fun Iterable<DisclaimerApiRepresentation>.isValid(): Boolean {
    return all { it.isValid() }
}

fun Iterable<DisclaimerApiRepresentation>.toData(
    richContentParser: RichContentParser,
    currentDateInMillis: Long,
): List<DisclaimerData> {
    return map {
        it.toData(
            richContentParser = richContentParser,
            currentDateInMillis = currentDateInMillis,
        )
    }
}
