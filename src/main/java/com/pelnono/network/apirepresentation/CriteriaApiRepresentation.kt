/*
 * Holds search criteria in a flat form where every field may be null, and where tab, whereabouts
 * and location IDs are plain strings rather than typed values.
 */
package com.pelnono.network.apirepresentation

/**
 * locationIds carries several IDs joined by commas, and whereabouts carries a label rather than a
 * numeric code.
 */
data class CriteriaApiRepresentation(
    val query: String?,
    val tab: String?,
    val groupId: Long?,
    val merchantId: Long?,
    val eventId: Long?,
    val userId: Long?,
    val onlyDiscussions: Boolean?,
    val onlyFeedback: Boolean?,
    val onlyVouchers: Boolean?,
    val onlyNonExpired: Boolean?,
    val onlyOnline: Boolean?,
    val locationIds: String?,
    val showClearance: Boolean?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val whereabouts: String?,
    val unknownFields: String?
)
