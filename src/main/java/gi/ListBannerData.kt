/*
 * Holds a list banner as immutable data: where it goes in the list, its display window and whether
 * the user can hide it. It wraps the banner's id, destination, display type and everything needed
 * to draw it. Almost every display field is nullable, so an absent value stays unset.
 */
package gi

import ji.Destination
import model.PriceComparisonTitle
import pricecomparison.PriceComparisonProduct

/** A banner shown between the threads of a list at [position] (0 for the first). */
data class ListBannerData(
    val position: Int,
    val canBeHidden: Boolean,
    val startTime: Long?,
    val stopTime: Long?,
    val analyticsIdentifier: String?,
    val banner: BannerData,
) {
    /** [displayType] is a jk.DisplayType code. */
    data class BannerData(
        val id: String,
        val destination: Destination?,
        val displayType: Int,
        val displayInformation: ListBannerDisplayInfoData,
    ) {
        /**
         * Phone and tablet image URLs are held side by side, so a caller can choose by form
         * factor.
         */
        data class ListBannerDisplayInfoData(
            val backgroundImageSmartphoneUrl: String?,
            val backgroundImageTabletUrl: String?,
            val foregroundImageSmartphoneUrl: String?,
            val foregroundImageTabletUrl: String?,
            val iconUrl: String?,
            val backgroundColor: Int?,
            val title: String?,
            val titleColor: Int?,
            val countdownDate: Long?,
            val frequency: Int?,
            val adUnitId: String?,
            val nativeAdFormatId: String?,
            val customTargetingValues: String?,
            val informationButtonDestination: Destination?,
            val priceComparisonTitle: PriceComparisonTitle?,
            val informationModalTitle: String?,
            val informationModalPartnerLogoUri: String?,
            val informationModalContent: String?,
            val bannerShownTrackingPixelUrl: String?,
            val products: List<PriceComparisonProduct>?,
        )
    }
}
