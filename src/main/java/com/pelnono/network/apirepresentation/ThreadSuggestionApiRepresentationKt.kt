/*
 * Maps a decoded list of thread suggestions to ThreadSuggestion objects, one per element and in
 * the same order. Each result gets the shared fetch time, its 0-based list index as its displayed
 * position, and a destination converted with the time provider. Its content is either a converted
 * thread or a text block.
 */
@file:JvmName("ThreadSuggestionApiRepresentationKt")

package com.pelnono.network.apirepresentation

import ul.NumberFormatter

import suggestion.ThreadSuggestion
import suggestion.ThreadSuggestionContent

import mh.TimeProvider

import yi.UserFlagsProvider

/**
 * Example: three suggestions fetched at time t get displayed positions 0, 1 and 2, and all three
 * carry t as mainScreenFetchingTime.
 */
fun List<ThreadSuggestionApiRepresentation>.toData(
    mainScreenFetchingTime: Long,
    timeProvider: TimeProvider,
    userFlagsProvider: UserFlagsProvider,
    numberFormatter: NumberFormatter
): List<ThreadSuggestion> {
    // If thread is null and any of line1, line2 or imageUrl is also null, the !! throws
    // NullPointerException, and the whole list conversion fails rather than only that element.
    return this.mapIndexed { index, threadSuggestionApi ->
        ThreadSuggestion(
            mainScreenFetchingTime = mainScreenFetchingTime,
            destination = threadSuggestionApi.destination.toData(timeProvider),
            displayedPosition = index,
            displayType = threadSuggestionApi.displayType,
            impressionTrackingPixel = threadSuggestionApi.impressionTrackingPixelUrl,
            threadSuggestionContent = if (threadSuggestionApi.displayInformation.thread != null) {
                // Chosen whenever a thread is present, even if line1, line2 or imageUrl are also
                // set; those fields are then ignored.
                ThreadSuggestionContent.ThreadContent(
                    threadSuggestionApi.displayInformation.thread.toData(
                        numberFormatter,
                        userFlagsProvider
                    )
                )
            } else {
                // Without a thread, both lines and the image are required
                ThreadSuggestionContent.TextContent(
                    threadSuggestionApi.displayInformation.line1!!,
                    threadSuggestionApi.displayInformation.line2!!,
                    threadSuggestionApi.displayInformation.imageUrl!!
                )
            }
        )
    }
}
