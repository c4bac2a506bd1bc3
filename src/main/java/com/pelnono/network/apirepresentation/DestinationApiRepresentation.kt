/*
 * Holds one destination record as read from JSON, with each property bound to its snake_case key;
 * only hash and destinationType are required. Because preCachedUrls is an array, equals and
 * hashCode are written by hand so that records with the same URL contents compare equal and hash
 * alike.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinationApiRepresentation(
    @Json(name = "hash")
    val hash: String,
    @Json(name = "destination_type")
    val destinationType: String,
    @Json(name = "destination_information")
    val destinationInformation: DestinationInformationApiRepresentation?,
    @Json(name = "mascotcard_campaign_id")
    val mascotcardCampaignId: String?,
    @Json(name = "mascotcard_campaign_url")
    val mascotcardCampaignUrl: String?,
    @Json(name = "pre_cached_urls")
    val preCachedUrls: Array<String>?,
    @Json(name = "canonical_url")
    val canonicalUrl: String?
) {

    /**
     * Arrays compare by reference under ==, so preCachedUrls uses contentEquals, under which two
     * null arrays also count as equal.
     */
    override fun equals(other: Any?) = when (other) {
        is DestinationApiRepresentation -> {
            hash == other.hash &&
                destinationType == other.destinationType &&
                destinationInformation == other.destinationInformation &&
                mascotcardCampaignId == other.mascotcardCampaignId &&
                mascotcardCampaignUrl == other.mascotcardCampaignUrl &&
                preCachedUrls.contentEquals(other.preCachedUrls) &&
                canonicalUrl == other.canonicalUrl
        }
        else -> false
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 step, using 0 for null
     * and contentHashCode for the array, so records that are equal under equals give equal hashes.
     */
    override fun hashCode(): Int {
        var result = hash.hashCode()
        result = 31 * result + destinationType.hashCode()
        result = 31 * result + (destinationInformation?.hashCode() ?: 0)
        result = 31 * result + (mascotcardCampaignId?.hashCode() ?: 0)
        result = 31 * result + (mascotcardCampaignUrl?.hashCode() ?: 0)
        result = 31 * result + (preCachedUrls?.contentHashCode() ?: 0)
        result = 31 * result + (canonicalUrl?.hashCode() ?: 0)
        return result
    }
}
