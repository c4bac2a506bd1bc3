/*
 * Maps a decoded thread update to ThreadUpdateData: content goes through the rich-content parser,
 * second timestamps become milliseconds (created 1700 gives 1700000), and missing optionals fall
 * back to 0 or false.
 */
@file:JvmName("ThreadUpdateApiRepresentationKt")

package com.pelnono.network.apirepresentation

import richcontent.RichContentParser
import model.ThreadUpdateData
import java.util.concurrent.TimeUnit

fun ThreadUpdateApiRepresentation.toData(
    richContentParser: RichContentParser,
    time: Long
) = ThreadUpdateData(
    id = id,
    richContent = richContentParser.parse(
        content,
        id,
        1,
        time
    ),
    createdDateInMilliseconds = TimeUnit.SECONDS.toMillis(1L) * createdDateInSeconds,
    updatedDateInMilliseconds = updatedDateInSeconds?.let { TimeUnit.SECONDS.toMillis(1L) * it } ?: 0L,
    canEdit = canEdit ?: false,
    priorityUpdate = priorityUpdate ?: false,
    status = status,
    topUpdate = topUpdate ?: false
)
