package ji

import lk.Tab

/** The filters of an exploration; [whereabouts] is a [lk.Whereabouts] code, 0 for none. */
data class CriteriaData(
    val query: String?,
    val tab: Tab?,
    val groupId: Long?,
    val merchantId: Long?,
    val eventId: Long?,
    val userId: Long?,
    val onlyDiscussions: Boolean?,
    val onlyFeedback: Boolean?,
    val onlyVouchers: Boolean?,
    val onlyNonExpired: Boolean?,
    val onlyOnline: Boolean?,
    val locationIds: Set<String>?,
    val showClearance: Boolean?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val whereabouts: Int,
    val unknownFields: String?,
)
