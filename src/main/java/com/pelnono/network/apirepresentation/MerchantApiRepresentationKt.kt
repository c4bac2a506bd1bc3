/*
 * Converts a parsed merchant into the app's MerchantData, copying each field unchanged and adding
 * headerDescriptionLines, which formatDescription derives from the header description.
 */
package com.pelnono.network.apirepresentation

import model.MerchantData
import util.formatDescription

fun MerchantApiRepresentation.toData() = MerchantData(
    id = id,
    name = name,
    headerDescription = headerDescription,
    headerDescriptionLines = formatDescription(headerDescription),
    urlName = urlName,
    pepperUrl = pepperUrl,
    externalUrl = externalUrl,
    iconDetailUrl = iconDetailUrl,
    iconListUrl = iconListUrl,
    heroBannerSmartphoneUrl = heroBannerSmartphoneUrl,
    heroBannerTabletUrl = heroBannerTabletUrl
)
