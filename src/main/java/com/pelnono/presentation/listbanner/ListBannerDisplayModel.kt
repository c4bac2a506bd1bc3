/*
 * Models list banners as three sealed variants, each carrying a shared DataHolder with hash,
 * analytics, destination, tracking pixel and information-modal data. Every variant's isContentSame
 * compares only its own fields and leaves dataHolder out. Two banners that differ only in
 * DataHolder data therefore count as the same content, even though the generated data-class equals
 * still tells them apart.
 */
package com.pelnono.presentation.listbanner

import android.os.Parcelable
import ji.Destination
import fm.DisplayItem
import gn.CountdownDate
import gn.ImageUrl
import gn.Text
import kotlinx.parcelize.Parcelize
import pricecomparison.PriceComparisonProduct
import model.PriceComparisonTitle

sealed class ListBannerDisplayModel: DisplayItem {

    /**
     * None of these fields take part in any isContentSame check.
     */
    data class DataHolder(
        val hash: String,
        val analyticsIdentifier: String?,
        val destination: Destination?,
        val bannerShownTrackingPixelUrl: String?,
        val informationModal: PriceComparison.InformationModalModel?,
    )

    data class Regular(
        override val id: Long,
        val dataHolder: DataHolder,
        val canBeHidden: Boolean,
        val backgroundImageSmartphoneUrl: ImageUrl,
        val backgroundImageTabletUrl: ImageUrl,
        val foregroundImageSmartphoneUrl: ImageUrl?,
        val foregroundImageTabletUrl: ImageUrl?,
    ): ListBannerDisplayModel() {
        /**
         * The javaClass check runs before the casts, so the casts cannot fail. Example: two
         * Regular banners with the same id and image URLs but canBeHidden true and false give
         * false. Two that differ only in dataHolder.hash give true.
         */
        override fun isContentSame(other: Any?): Boolean =
            this === other || (javaClass == other?.javaClass &&
                    id == (other as Regular).id &&
                    canBeHidden == (other as Regular).canBeHidden &&
                    backgroundImageSmartphoneUrl == (other as Regular).backgroundImageSmartphoneUrl &&
                    backgroundImageTabletUrl == (other as Regular).backgroundImageTabletUrl &&
                    foregroundImageSmartphoneUrl == (other as Regular).foregroundImageSmartphoneUrl &&
                    foregroundImageTabletUrl == (other as Regular).foregroundImageTabletUrl)
    }

    data class IconAndTitle(
        override val id: Long,
        val dataHolder: DataHolder,
        val backgroundImageSmartphoneUrl: ImageUrl,
        val backgroundImageTabletUrl: ImageUrl,
        val iconUrl: ImageUrl,
        val title: Text,
        val countdownDate: CountdownDate?,
    ): ListBannerDisplayModel() {
        /**
         * countdownDate is nullable, so two banners that both lack a countdown compare as equal on
         * that field.
         */
        override fun isContentSame(other: Any?): Boolean =
            this === other || (javaClass == other?.javaClass &&
                    id == (other as IconAndTitle).id &&
                    backgroundImageSmartphoneUrl == (other as IconAndTitle).backgroundImageSmartphoneUrl &&
                    backgroundImageTabletUrl == (other as IconAndTitle).backgroundImageTabletUrl &&
                    iconUrl == (other as IconAndTitle).iconUrl &&
                    title == (other as IconAndTitle).title &&
                    countdownDate == (other as IconAndTitle).countdownDate)
    }

    data class PriceComparison(
        override val id: Long,
        val dataHolder: DataHolder,
        val title: PriceComparisonTitle,
        val products: List<PriceComparisonProduct>,
    ): ListBannerDisplayModel() {
        /**
         * After the first cast, other is smart-cast, so title and products need no cast. products
         * uses List equality, which is element by element and in order, so the same products
         * reordered give false.
         */
        override fun isContentSame(other: Any?): Boolean = this === other || (javaClass == other?.javaClass &&
                id == (other as PriceComparison).id &&
                title == other.title &&
                products == other.products)

        @Parcelize
        data class InformationModalModel(
            val title: String,
            val partnerLogoUri: String,
            val content: String,
        ): Parcelable
    }
}
