package com.pelnono.network.apirepresentation

import local.SlotDto
import data.SlotData

/**
 * Rejects slots with a zero or negative size in either dimension; for example, width 0 and height
 * 10 is invalid.
 */
fun SlotApiRepresentation.isValid() = height >= 1 && width >= 1

/**
 * The unattached flag is dropped here, and topicId comes from the caller instead of the JSON.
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
 * Any non-null unattached value, whatever it holds, maps to true; only null maps to false.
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
