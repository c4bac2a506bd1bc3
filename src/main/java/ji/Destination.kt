package ji

import model.DestinationInformation

/** Where a link, banner or button leads, as the API resolved it at [dateResolved]. */
data class Destination(
    val deepLinkHash: String,
    val type: String,
    val information: DestinationInformation?,
    val mascotCardCampaignId: String?,
    val mascotCardCampaignUrl: String?,
    val dateResolved: Long,
    val preCachedUrls: Array<String>?,
    val canonicalUrl: String?,
)
