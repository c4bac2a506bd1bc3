package eventstate

/** What the event screen tells its pages. */
sealed class EventUpdate {

    /** The screen now shows the event [eventId]. */
    data class Changed(val eventId: Long) : EventUpdate()
}
