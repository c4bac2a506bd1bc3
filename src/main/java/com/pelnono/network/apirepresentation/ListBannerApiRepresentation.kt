/*
 * Holds one list banner decoded from JSON and decides whether its content is usable for its
 * display type. Each isValid property first compares banner.displayType with one fixed string and
 * returns false for any other type, then checks the fields that type needs. isDisplayTypeUnknown
 * flags types outside DisplayType. The companion constants set the minimum position and the
 * minimum ad frequency these checks use.
 */
package com.pelnono.network.apirepresentation

import bs.LogLevel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import logging.Logger
import jk.DisplayType
import org.json.JSONException
import org.json.JSONObject

/**
 * Each field maps to the snake_case key beside it; position, canBeHidden and banner are required,
 * and the rest may be null.
 */
@JsonClass(generateAdapter = true)
data class ListBannerApiRepresentation(
    @param:Json(name = "position") val position: Int,
    @param:Json(name = "can_be_hidden") val canBeHidden: Boolean,
    @param:Json(name = "start_time") val startTime: Long?,
    @param:Json(name = "stop_time") val stopTime: Long?,
    @param:Json(name = "analytics_identifier") val analyticsIdentifier: String?,
    @param:Json(name = "banner") val banner: BannerApiRepresentation
) {
    /**
     * Collects the string DisplayType.getValue gives for every constant and is true when
     * banner.displayType matches none of them; such banners pass isValid but are dropped by
     * toData.
     */
    val isDisplayTypeUnknown: Boolean
        get() = !DisplayType.values().map { DisplayType.getValue(it) }.contains(banner.displayType)

    val isValidIconAndTitle: Boolean
        get() {
            val isDisplayTypeValid = banner.displayType == "icon_and_title"
            if (!isDisplayTypeValid) return false

            return banner.destination != null &&
                    banner.displayInformation.backgroundImageSmartphoneUrl != null &&
                    banner.displayInformation.backgroundImageTabletUrl != null &&
                    banner.displayInformation.iconUrl != null &&
                    banner.displayInformation.backgroundColor != null &&
                    banner.displayInformation.title != null &&
                    banner.displayInformation.titleColor != null
        }

    /**
     * Regular banners need only a destination and both background images, so the title, icon and
     * colors may be null.
     */
    val isValidRegular: Boolean
        get() {
            val isDisplayTypeValid = banner.displayType == "regular"
            if (!isDisplayTypeValid) return false

            return banner.destination != null &&
                    banner.displayInformation.backgroundImageSmartphoneUrl != null &&
                    banner.displayInformation.backgroundImageTabletUrl != null
        }

    /**
     * A GAM banner needs an ad unit id, a native ad format id, a title and an information button
     * destination. Frequency may be absent, but if present it must reach
     * GAM_LIST_BANNER_MINIMAL_FREQUENCY, so 1 fails and 2 passes.
     */
    val isValidGam: Boolean
        get() {
            val isDisplayTypeValid = banner.displayType == "gam"
            if (!isDisplayTypeValid) return false

            // Validate customTargetingValues as JSON if provided
            val isCustomTargetingValidJson = banner.displayInformation.customTargetingValues?.let {
                // JSONObject throws JSONException for text that is not a JSON object, such as
                // "[1,2]" or "a=b", so such a value is logged and makes the banner invalid.
                try {
                    // Attempt to parse the string as JSON
                    JSONObject(it)
                    true
                } catch (e: JSONException) {
                    Logger.log(LogLevel.ERROR, TAG, e)
                    false
                }
            } ?: true // If customTargetingValues is null, we consider it valid

            // Ensure all required fields are non-null and customTargetingValues is a valid JSON
            return isDisplayTypeValid &&
                    banner.displayInformation.adUnitId != null &&
                    banner.displayInformation.nativeAdFormatId != null &&
                    isCustomTargetingValidJson &&
                    banner.displayInformation.title != null &&
                    banner.displayInformation.informationButtonDestination != null && (
                            banner.displayInformation.frequency == null ||
                                    banner.displayInformation.frequency.toInt() >= GAM_LIST_BANNER_MINIMAL_FREQUENCY
                            )
        }

    val isValidPriceComparison: Boolean
        get() {
            val isDisplayTypeValid = banner.displayType == "price_comparison"
            if (!isDisplayTypeValid) return false

            val priceComparisonTitle = banner.displayInformation.priceComparisonTitle

            // A missing title fails, and a present one must also pass its own isValid check.
            val isPriceComparisonTitleValid = priceComparisonTitle != null && priceComparisonTitle.isValid

            // Products must hold at least one entry, so both null and an empty list fail.
            return isPriceComparisonTitleValid &&
                    banner.displayInformation.informationModalTitle != null &&
                    banner.displayInformation.informationModalPartnerLogoUri != null &&
                    banner.displayInformation.informationModalContent != null &&
                    !banner.displayInformation.products.isNullOrEmpty()
        }

    companion object {
        /**
         * Server positions are 1-based: isValid rejects anything below this, and toData subtracts
         * one.
         */
        const val LIST_BANNER_MINIMAL_POSITION = 1
        private const val GAM_LIST_BANNER_MINIMAL_FREQUENCY = 2

        val TAG = "ListBannerApiRepresentation"
    }
}
