/*
 * Describes a slot as sent over the network and maps it to SlotData and from SlotDto, either one
 * item or a whole iterable at a time.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import local.SlotDto
import data.SlotData

@JsonClass(generateAdapter = true)
data class SlotApiRepresentation(
    @Json(name = "name") val name: String,
    @Json(name = "uid") val id: String,
    @Json(name = "slot_id") val slotId: String,
    @Json(name = "url") val url: String,
    @Json(name = "version") val version: Int,
    @Json(name = "path") val path: String?,
    @Json(name = "unattached") val unattached: Boolean,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int
) {
    companion object {
        val TAG = "SlotApiRepresentation"
    }
}

/**
 * Both dimensions must be at least 1, so a 0x10 slot is invalid.
 */
fun SlotApiRepresentation.isValid() = height >= 1 && width >= 1

/**
 * topicId comes from the caller rather than the slot, and unattached is not passed on.
 */
fun SlotApiRepresentation.toData(topicId: Long?) = SlotData(
    id = id,
    topicId = topicId,
    url = url,
    slotId = slotId,
    path = path,
    name = name,
    height = height,
    width = width,
    version = version
)

/**
 * unattached becomes true whenever the DTO holds any non-null value there, and false only when it
 * is null.
 */
fun SlotDto.toNetwork() = SlotApiRepresentation(
    id = id,
    url = url,
    name = name,
    slotId = slotId,
    path = path,
    version = version,
    height = height,
    width = width,
    unattached = unattached != null
)

fun Iterable<SlotApiRepresentation>.toData(topicId: Long?) = this.map { it.toData(topicId) }

fun Iterable<SlotDto>.toNetwork() = this.map { it.toNetwork() }
