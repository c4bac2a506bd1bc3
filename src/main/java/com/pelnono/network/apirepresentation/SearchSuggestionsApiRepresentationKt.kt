/*
 * Checks and converts lists of search suggestion sections. isValid walks every item and rejects
 * the whole list at the first bad destination or bad click event. toData hands the list, paired
 * with the current time, to a mapper.
 */
@file:JvmName("SearchSuggestionsApiRepresentationKt")

package com.pelnono.network.apirepresentation

import nl.SearchSuggestionsApiResponseRepresentationValidator
import rl.SearchApiRepresentationMapper
import si.SearchData
import mh.TimeProvider

internal fun List<SearchSuggestionsApiRepresentation>.isValid(
    searchSuggestionsApiResponseRepresentationValidator: SearchSuggestionsApiResponseRepresentationValidator
): Boolean {
    if (isEmpty()) {
        return true
    }
    forEach {
        it.sectionItems.forEach {
            if (!searchSuggestionsApiResponseRepresentationValidator.itemValidator.destinationValidator.isValid(it.destination)) {
                return false
            }
            val ocularOnClickEvent = it.ocularOnClickEvent
            // A missing click event passes, and only a present one is checked.
            if (ocularOnClickEvent != null && !ocularOnClickEvent.isValid()) {
                return false
            }
        }
    }
    return true
}

fun List<SearchSuggestionsApiRepresentation>.toData(
    searchApiRepresentationMapper: SearchApiRepresentationMapper,
    timeProvider: TimeProvider
): List<SearchData> =
    searchApiRepresentationMapper.map(this to timeProvider.currentTime())
