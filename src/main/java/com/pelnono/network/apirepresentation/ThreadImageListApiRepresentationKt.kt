/*
 * Validates and converts a thread image list into ThreadImageListData.
 */
package com.pelnono.network.apirepresentation

import vi.ThreadImageListData

/**
 * An empty slot list is valid; otherwise every slot must be valid.
 */
fun ThreadImageListApiRepresentation.isValid(): Boolean {
    return if (threadImageSlots.isNotEmpty()) {
        threadImageSlots.all { it.isValid() }
    } else {
        true
    }
}

/**
 * The thread id is passed down so each slot can be tied to it.
 */
fun ThreadImageListApiRepresentation.toData(threadId: Long) = ThreadImageListData(
    threadImageSlots.toData(threadId),
    displayTrackingPixel
)
