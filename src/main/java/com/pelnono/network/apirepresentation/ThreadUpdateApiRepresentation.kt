/*
 * Describes one thread update read from JSON. The id, content, created time and status are
 * required, while the updated time and the three flags may be missing or null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadUpdateApiRepresentation(
  @Json(name = "thread_update_id") val id: Long,
  @Json(name = "content") val content: String,
  @Json(name = "created") val createdDateInSeconds: Long,
  @Json(name = "updated") val updatedDateInSeconds: Long?,
  @Json(name = "can_edit") val canEdit: Boolean?,
  @Json(name = "priority_update") val priorityUpdate: Boolean?,
  @Json(name = "status") val status: String,
  @Json(name = "top_update") val topUpdate: Boolean?,
)
