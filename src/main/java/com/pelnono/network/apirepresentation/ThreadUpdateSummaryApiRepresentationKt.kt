/*
 * Converts a summary to ThreadUpdateSummaryData, copying the count and converting the first update
 * through its own toData with the same parser and time.
 */
@file:JvmName("ThreadUpdateSummaryApiRepresentationKt")

package com.pelnono.network.apirepresentation

import richcontent.RichContentParser
import model.ThreadUpdateSummaryData

fun ThreadUpdateSummaryApiRepresentation.toData(
    richContentParser: RichContentParser,
    time: Long
) = ThreadUpdateSummaryData(
    threadUpdateCount = threadUpdateCount,
    firstThreadUpdate = firstThreadUpdate.toData(
        richContentParser = richContentParser,
        time = time
    )
)
