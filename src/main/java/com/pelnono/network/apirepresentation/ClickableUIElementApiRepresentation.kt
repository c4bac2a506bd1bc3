/*
 * Moshi model of a labelled element with an optional destination; its JSON keys equal the property
 * names.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClickableUIElementApiRepresentation(
    val label: String,
    val destination: DestinationApiRepresentation?
)
