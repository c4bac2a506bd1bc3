/*
 * Converts a title from its JSON shape into the PriceComparisonTitle model field by field, and
 * joins the two layout checks into one validity flag.
 */
@file:JvmName("PriceComparisonTitleApiRepresentationKt")

package com.pelnono.network.apirepresentation

import model.PriceComparisonTitle
import pricecomparison.PriceComparisonDisplayType

val PriceComparisonTitleApiRepresentation.isValid: Boolean
    get() = isValidTitleOneLine || isValidTitleTwoLinesImage

/**
 * first throws NoSuchElementException when no id's key equals displayType, so call this only once
 * isValid is true, which guarantees a match.
 */
fun PriceComparisonTitleApiRepresentation.toData(): PriceComparisonTitle =

    PriceComparisonTitle(
        PriceComparisonDisplayType.ids().first { displayType == PriceComparisonDisplayType.key(it) },
        displayInformation.toData()
    )

fun PriceComparisonTitleApiRepresentation.DisplayInformationApiRepresentation.toData(): PriceComparisonTitle.TitleDisplayInformation =

    PriceComparisonTitle.TitleDisplayInformation(
        line1,
        line1BoldStart,
        line1BoldLength,
        line2,
        imageUri
    )
