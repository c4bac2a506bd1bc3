/*
 * Validates lists of decoded list banners and maps them to ListBannerData. isValid accepts an
 * entry when its position is at least 1 and one display-type check passes, or when its display
 * type is unknown. toData drops unknown display types and maps the rest, turning 1-based positions
 * into 0-based ones, seconds into milliseconds and color strings into ints.
 */
package com.pelnono.network.apirepresentation

import android.graphics.Color
import gi.ListBannerData
import jk.DisplayType
import mh.TimeProvider
import java.util.concurrent.TimeUnit

/**
 * An empty list is valid, since all returns true when there are no elements.
 */
internal fun Iterable<ListBannerApiRepresentation>.isValid() =
  all { it.isValid }

/**
 * && binds tighter than ||, so an unknown display type makes an entry valid whatever its position.
 */
internal val ListBannerApiRepresentation.isValid
  get() = position >= ListBannerApiRepresentation.LIST_BANNER_MINIMAL_POSITION &&
    (
      isValidIconAndTitle ||
        isValidRegular ||
        isValidGam ||
        isValidPriceComparison
      ) ||
    isDisplayTypeUnknown

private fun ListBannerApiRepresentation.toData(timeProvider: TimeProvider): ListBannerData {
  // For example, a position of 1 becomes index 0.
  val position = position - 1
  val canBeHidden = canBeHidden
  // TimeUnit gives 1000 milliseconds per second, so 90 becomes 90000, and null stays null;
  // countdownDate below is converted the same way.
  val startTime = startTime?.times(TimeUnit.SECONDS.toMillis(1))
  val stopTime = stopTime?.times(TimeUnit.SECONDS.toMillis(1))
  val analyticsIdentifier = analyticsIdentifier

  // DisplayType.values().first throws NoSuchElementException when no constant matches, so the
  // public toData drops unknown types before calling this. Color.parseColor turns a string such as
  // "#FF0000" into an ARGB int and throws IllegalArgumentException for text it cannot parse.
  val banner = ListBannerData.BannerData(
    id = banner.id,
    destination = banner.destination?.toData(timeProvider),
    displayType = DisplayType.values().first { banner.displayType == DisplayType.getValue(it) },
    displayInformation = ListBannerData.BannerData.ListBannerDisplayInfoData(
      backgroundImageSmartphoneUrl = banner.displayInformation.backgroundImageSmartphoneUrl,
      backgroundImageTabletUrl = banner.displayInformation.backgroundImageTabletUrl,
      foregroundImageSmartphoneUrl = banner.displayInformation.foregroundImageSmartphoneUrl,
      foregroundImageTabletUrl = banner.displayInformation.foregroundImageTabletUrl,
      iconUrl = banner.displayInformation.iconUrl,
      backgroundColor = banner.displayInformation.backgroundColor?.let { Color.parseColor(it) },
      title = banner.displayInformation.title,
      titleColor = banner.displayInformation.titleColor?.let { Color.parseColor(it) },
      countdownDate = banner.displayInformation.countdownDate?.times(TimeUnit.SECONDS.toMillis(1)),
      frequency = banner.displayInformation.frequency,
      adUnitId = banner.displayInformation.adUnitId,
      nativeAdFormatId = banner.displayInformation.nativeAdFormatId,
      customTargetingValues = banner.displayInformation.customTargetingValues,
      informationButtonDestination = banner.displayInformation.informationButtonDestination?.toData(timeProvider),
      priceComparisonTitle = banner.displayInformation.priceComparisonTitle?.toData(),
      informationModalTitle = banner.displayInformation.informationModalTitle,
      informationModalPartnerLogoUri = banner.displayInformation.informationModalPartnerLogoUri,
      informationModalContent = banner.displayInformation.informationModalContent,
      bannerShownTrackingPixelUrl = banner.displayInformation.bannerShownTrackingPixelUrl,
      products = banner.displayInformation.products?.toData(timeProvider)
    )
  )

  return ListBannerData(position, canBeHidden, startTime, stopTime, analyticsIdentifier, banner)
}

/**
 * The filter must run before map, because the private toData cannot resolve an unknown display
 * type.
 */
internal fun Iterable<ListBannerApiRepresentation>.toData(timeProvider: TimeProvider) =
  filter { it.isDisplayTypeUnknown.not() }.map { it.toData(timeProvider) }
