package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** API representation of keywords in suggestion for a specific thread on remote.  */

@JsonClass(generateAdapter = true)
data class ThreadKeywordSuggestionApiRepresentation(

  @Json(name = "keyword_hash") val hash: String,

  @Json(name = "suggested_configuration") val suggestedKeyword: SuggestedKeywordApiRepresentation,

  @Json(name = "subscribed_configuration") val subscribedKeyword: SubscribedKeywordApiRepresentation?

) {
  /** API representation of subscribed keyword for a specific thread on remote.  */

  @JsonClass(generateAdapter = true)
  data class SubscribedKeywordApiRepresentation(

    @Json(name = "keyword_id") val id: Long,

    @Json(name = "label") val label: String,

    @Json(name = "temperature") val temperature: Int,

    @Json(name = "instant_email") val instantEmail: Boolean

  )

  /** API representation of suggested keyword for a specific thread on remote.  */

  @JsonClass(generateAdapter = true)
  data class SuggestedKeywordApiRepresentation(

    @Json(name = "label") val label: String,

    @Json(name = "temperature") val temperature: Int,

    @Json(name = "instant_email") val instantEmail: Boolean

  )
}
