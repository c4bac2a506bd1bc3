/*
 * A fun interface, so any lambda that takes an AnalyticsEvent can serve as one.
 */
package analytics

import events.AnalyticsEvent

/** Where the screens of the threads app send their analytics events. */
fun interface ActionDispatcher {
    fun dispatch(event: AnalyticsEvent)
}
