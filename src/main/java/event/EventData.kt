package event

import ji.Destination

/** A shopping event (e.g. a sale weekend) with its colours and where its banner leads. */
data class EventData(
    val id: Long,
    val title: String,
    val headerDescription: String,
    val headerDescriptionPlainText: String,
    val eventDateMillis: Long,
    val foregroundColor: String,
    val foregroundColorInt: Int,
    val backgroundColor: String,
    val backgroundColorInt: Int,
    val iconDetailUrl: String?,
    val iconListUrl: String?,
    val pepperUrl: String?,
    val dashboardLogosSmartphoneUrl: String?,
    val dashboardLogosTabletUrl: String?,
    val heroBannerSmartphoneUrl: String?,
    val heroBannerTabletUrl: String?,
    val shouldBeDisplayedAsBanner: Boolean,
    val destination: Destination,
)
