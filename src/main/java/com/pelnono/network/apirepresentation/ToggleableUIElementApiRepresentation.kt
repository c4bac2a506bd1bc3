/*
 * Wire shape of an element carrying one required, non-null text label.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToggleableUIElementApiRepresentation(
    val label: String
)
