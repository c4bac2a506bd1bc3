/*
 * Converts a destination record into the Destination model and decides whether its type carries
 * the information it needs.
 */
package com.pelnono.network.apirepresentation

import ji.Destination
import mh.TimeProvider

/**
 * dateResolved is read from timeProvider at the moment of conversion; the nested information is
 * converted only when present.
 */
fun DestinationApiRepresentation.toData(timeProvider: TimeProvider) = Destination(
    deepLinkHash = hash,
    type = destinationType,
    information = destinationInformation?.toData(),
    mascotCardCampaignId = mascotcardCampaignId,
    mascotCardCampaignUrl = mascotcardCampaignUrl,
    dateResolved = timeProvider.timestamp(),
    preCachedUrls = preCachedUrls,
    canonicalUrl = canonicalUrl
)

fun DestinationApiRepresentation.validate(): Boolean {
    // Types other than these four need no destination information
    val isStaticDestination = destinationType != "external_url" && destinationType != "exploration" && destinationType != "user_profile" && destinationType != "dealbot_home"

    val isValidParametrisedDestination = destinationInformation?.isValid ?: false

    // A missing information block counts as invalid, yet dealbot_home passes without it; for
    // example, exploration with null information returns false, while dealbot_home returns true.
    return isStaticDestination ||
        (destinationType == "external_url" && isValidParametrisedDestination) ||
        (destinationType == "exploration" && isValidParametrisedDestination) ||
        (destinationType == "user_profile" && isValidParametrisedDestination
            && destinationInformation?.userId != null
            && destinationInformation.username != null) ||
        destinationType == "dealbot_home"
}
