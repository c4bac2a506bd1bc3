/*
 * Wire wrapper holding one required thread object under the key thread.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadVoteApiRepresentation(
    @Json(name = "thread") val thread: ThreadApiRepresentation
)
