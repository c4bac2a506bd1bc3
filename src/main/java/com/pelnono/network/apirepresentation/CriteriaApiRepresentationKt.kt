/*
 * Converts search criteria from Criteria into this string-based representation and from it into
 * CriteriaData, and checks that a representation names a known tab and whereabouts. Tabs are
 * matched by their value string and whereabouts codes by label, and location ID sets are
 * comma-joined. A whereabouts code of 0 stands for none in both directions.
 */
package com.pelnono.network.apirepresentation

import ji.CriteriaData
import lk.Criteria
import lk.Tab
import lk.Whereabouts

fun CriteriaApiRepresentation.isValid(): Boolean {
    // Both tab and whereabouts must be present and match a known entry, so a null in either one
    // makes the whole check false.
    val validTab = tab != null && Tab.entries.any { it.value == tab }
    val validWhereabouts = whereabouts != null && Whereabouts.codes().any {
        Whereabouts.label(it) == whereabouts
    }
    return validTab && validWhereabouts
}

/**
 * The tab is written as its value string and location IDs are joined, so a set holding "a" and "b"
 * becomes "a,b" in the set's iteration order.
 */
fun Criteria.toApiRepresentation(): CriteriaApiRepresentation {
    return CriteriaApiRepresentation(
        query = query,
        tab = tab?.value,
        groupId = groupId,
        merchantId = merchantId,
        eventId = eventId,
        userId = userId,
        onlyDiscussions = onlyDiscussions,
        onlyFeedback = onlyFeedback,
        onlyVouchers = onlyVouchers,
        onlyNonExpired = onlyNonExpired,
        onlyOnline = onlyOnline,
        locationIds = locationIds?.joinToString(SEPARATOR_LOCATION_IDS),
        showClearance = showClearance,
        minPrice = minPrice,
        maxPrice = maxPrice,
        // A code of 0 means no whereabouts is set
        whereabouts = if (whereabouts == 0) null else Whereabouts.label(whereabouts),
        unknownFields = unknownFields
    )
}

/**
 * Reverses toApiRepresentation, so "a,b" splits back into the set {a, b}. A null or unmatched
 * whereabouts label becomes code 0, but the tab lookup uses first, which throws for an unknown tab
 * value; isValid checks for that beforehand.
 */
fun CriteriaApiRepresentation.toData(): CriteriaData {
    return CriteriaData(
        query = query,
        tab = tab?.let { parsedTab ->
            Tab.entries.first { it.value == parsedTab }
        },
        groupId = groupId,
        merchantId = merchantId,
        eventId = eventId,
        userId = userId,
        onlyDiscussions = onlyDiscussions,
        onlyFeedback = onlyFeedback,
        onlyVouchers = onlyVouchers,
        onlyNonExpired = onlyNonExpired,
        onlyOnline = onlyOnline,
        locationIds = locationIds?.split(SEPARATOR_LOCATION_IDS)?.toSet(),
        showClearance = showClearance,
        minPrice = minPrice,
        maxPrice = maxPrice,
        whereabouts = whereabouts?.let { parsedWhereabouts ->
            Whereabouts.codes()
                .firstOrNull { Whereabouts.label(it) == parsedWhereabouts }
        } ?: 0,
        unknownFields = unknownFields
    )
}

private const val TAG = "CriteriaApiRepresentation"
/**
 * The join in toApiRepresentation and the split in toData both use this separator, so they undo
 * each other only while no ID contains a comma.
 */
private const val SEPARATOR_LOCATION_IDS = ","
