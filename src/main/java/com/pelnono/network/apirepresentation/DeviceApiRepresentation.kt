/*
 * Carries the required numeric device_id from JSON, and toData copies it unchanged into the Device
 * model.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.Device

@JsonClass(generateAdapter = true)
data class DeviceApiRepresentation(
    @Json(name = "device_id")
    val deviceId: Long
)

fun DeviceApiRepresentation.toData(): Device = Device(deviceId = deviceId)
