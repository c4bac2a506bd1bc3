/*
 * Groups banners, an optional gift image, header and body text and a link for a bottom sheet, with
 * banners empty by default.
 */
package com.galroro.network.model.giftRedemption

import com.galroro.network.model.deals.BannerData

data class GiftBottomSheet(
    var banners: List<BannerData> = emptyList(),
    var giftImage: BannerData? = null,
    var headerText: String? = null,
    var bodyText: String? = null,
    var knowMoreLink: String? = null
)
