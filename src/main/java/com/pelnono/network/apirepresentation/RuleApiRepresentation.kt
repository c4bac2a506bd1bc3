/*
 * Maps the required max_character_count and the optional min_character_count to Kotlin properties.
 * The min value may be absent or JSON null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RuleApiRepresentation(
  @Json(name = "max_character_count")
  public val maxCharacterCount: Int,
  @Json(name = "min_character_count")
  public val minCharacterCount: Int?,
)
