/*
 * Search input for Moshi: query must be present and non-null, while tab may be missing or null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCriteriaApiRepresentation(
	@Json(name = "query") val query: String,
	@Json(name = "tab") val tab: String?
)
