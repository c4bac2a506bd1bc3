/*
 * Data class of four UTM parameters, each defaulting to an empty string.
 */
package com.galroro.network.model

data class UTMTracking(var utmSource: String = "",
                       var utmMedium: String = "",
                       var utmTerm: String = "",
                       var utmCampaign: String = "")
