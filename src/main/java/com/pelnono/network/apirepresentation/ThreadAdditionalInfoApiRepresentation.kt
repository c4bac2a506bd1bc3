/*
 * Carries one thread additional-info entry in its wire shape; each property maps to the JSON key
 * named in its annotation.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The three Boolean? flags may be absent or null; every other property is required when parsing.
 */
@JsonClass(generateAdapter = true)
data class ThreadAdditionalInfoApiRepresentation(
	@Json(name = "additional_info_id") val id: Long,
	@Json(name = "poster")val user: UserFullApiRepresentation,
	@Json(name = "can_edit") val canEdit: Boolean?,
	@Json(name = "can_like") val canLike: Boolean?,
	@Json(name = "content") val content: String,
	@Json(name = "liked") val liked: Boolean?,
	@Json(name = "likes") val likes: Int,
	@Json(name = "status") val status: String,
	@Json(name = "created") val createdDateInSeconds: Long,
	@Json(name = "updated") val updatedDateInSeconds: Long,
)
