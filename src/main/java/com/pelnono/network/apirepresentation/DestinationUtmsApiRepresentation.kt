/*
 * Holds the optional thread_list and referrer strings of a destination's JSON, and toData copies
 * both unchanged into the DestinationUtms model.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.DestinationUtms

@JsonClass(generateAdapter = true)
data class DestinationUtmsApiRepresentation(
    @Json(name = "thread_list")
    val threadList: String?,
    @Json(name = "referrer")
    val referrer: String?
)

fun DestinationUtmsApiRepresentation.toData(): DestinationUtms =
    DestinationUtms(
        threadList = threadList,
        referrer = referrer
    )
