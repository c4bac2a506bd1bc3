/*
 * Turns decoded events into EventData objects and checks that their color strings parse with
 * Android's Color.parseColor. Validation and conversion are separate: toData never calls isValid,
 * so an event that fails isValid still converts, with 0 in place of each color that does not
 * parse.
 */
package com.pelnono.network.apirepresentation

import android.graphics.Color
import event.EventData
import html.htmlAsPlainText
import mh.TimeProvider
import java.util.concurrent.TimeUnit

/**
 * Any exception from parsing, such as an unknown color name or malformed hex, makes the event
 * invalid; both colors must parse.
 */
fun EventApiRepresentation.isValid() = try {
    Color.parseColor(backgroundColor)
    Color.parseColor(foregroundColor)
    true
} catch (e: Exception) {
    false
}

fun EventApiRepresentation.toData(timeProvider: TimeProvider): EventData {
    val backgroundColorInt = try {
        Color.parseColor(backgroundColor)
    } catch (e: Exception) {
        0 // No color
    }

    val foregroundColorInt = try {
        Color.parseColor(foregroundColor)
    } catch (e: Exception) {
        0 // No color
    }

    // Seconds become milliseconds, so 1700000000 becomes 1700000000000. A missing date becomes 0L
    // and a missing banner flag becomes false.
    return EventData(
        id = id,
        title = title,
        headerDescription = headerDescription,
        headerDescriptionPlainText = headerDescription.htmlAsPlainText(),
        eventDateMillis = eventDateInSeconds?.let { it * TimeUnit.SECONDS.toMillis(1L) } ?: 0L,
        foregroundColor = foregroundColor,
        foregroundColorInt = foregroundColorInt,
        backgroundColor = backgroundColor,
        backgroundColorInt = backgroundColorInt,
        iconDetailUrl = iconDetailUrl,
        iconListUrl = iconListUrl,
        pepperUrl = pepperUrl,
        dashboardLogosSmartphoneUrl = dashboardLogosSmartphoneUrl,
        dashboardLogosTabletUrl = dashboardLogosTabletUrl,
        heroBannerSmartphoneUrl = heroBannerSmartphoneUrl,
        heroBannerTabletUrl = heroBannerTabletUrl,
        shouldBeDisplayedAsBanner = shouldBeDisplayedAsABannerInMainThreadLists ?: false,
        destination = destination.toData(timeProvider),
    )
}

/**
 * An empty collection counts as valid, and all stops at the first invalid event.
 */
fun Iterable<EventApiRepresentation>.isValid() = all { it.isValid() }

fun Iterable<EventApiRepresentation>.toData(timeProvider: TimeProvider): List<EventData> {
    return map { it.toData(timeProvider) }
}
