/*
 * Holds three required, non-null JSON members: comment_id, user_id and username. The Json
 * annotations map them onto camel-case properties.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ReplyToApiRepresentation(
  @Json(name = "comment_id")
  public val commentId: Long,
  @Json(name = "user_id")
  public val userId: Long,
  @Json(name = "username")
  public val username: String,
)
