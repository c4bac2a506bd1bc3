/*
 * Checks and converts a TopDisplayApiRepresentation into TopDisplayData. It matches the
 * placeholder type and template strings against the entries of ImagePlaceholderTypes and
 * TopDisplayTemplates through their getValue lookup.
 */
@file:JvmName("TopDisplayApiRepresentationKt")

package com.pelnono.network.apirepresentation

import displaydata.TopDisplayData
import topdisplay.ImagePlaceholderTypes
import topdisplay.TopDisplayTemplates

/**
 * Both strings must equal getValue of some entry, and a null placeholder type fails validation.
 */
internal fun TopDisplayApiRepresentation.isValid(): Boolean {
    val isValidImagePlaceholderType = imagePlaceholderType != null &&
        ImagePlaceholderTypes.values().any { type ->
            imagePlaceholderType == ImagePlaceholderTypes.getValue(type)
        }
    val isValidTemplate = TopDisplayTemplates.values().any { key ->
        template == TopDisplayTemplates.getValue(key)
    }
    return isValidImagePlaceholderType && isValidTemplate
}

internal fun TopDisplayApiRepresentation.toData(): TopDisplayData {
    val imagePlaceholderTypeString = imagePlaceholderType
    // 0 stands for a missing image placeholder type
    val imagePlaceholderType = if (imagePlaceholderTypeString == null) {
        0
    } else {
        // first throws NoSuchElementException when no entry matches. toData therefore succeeds
        // only for a template that isValid would accept and a placeholder type that is null or
        // matches.
        ImagePlaceholderTypes.values().first { type ->
            imagePlaceholderTypeString == ImagePlaceholderTypes.getValue(type)
        }
    }
    val templateString = template
    val template = TopDisplayTemplates.values().first { key ->
        templateString == TopDisplayTemplates.getValue(key)
    }
    return TopDisplayData(
        id = id,
        title = title,
        imageUrl = imageUrl,
        imagePlaceholderType = imagePlaceholderType,
        template = template
    )
}

private const val TAG = "TopDisplayApiRepresentation"
