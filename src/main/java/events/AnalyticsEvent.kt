/*
 * A sealed hierarchy in which every event exposes the name it is recorded under. Kind-numbered
 * events carry keyed parameters and their own name, screen views carry details of where they came
 * from, and custom actions carry only a name.
 */
package events

/** Something the user did that the app's analytics records. */
sealed class AnalyticsEvent {
    /** The name the event is recorded under. */
    abstract val name: String

    /** An event of a kind (its number) with its parameters. */
    data class Event(
        val type: Int,
        val params: Map<ke.AnalyticsKeys, String>,
        override val name: String,
    ) : AnalyticsEvent()

    /** A screen shown, of a kind (its number), with where it was opened from and its context. */
    data class ScreenView(
        val ocularContext: String? = null,
        val type: Int,
        val source: String? = null,
        val utmReferrer: String?,
        val mssuConfig: config.MssuConfig?,
        val flags: Int = 0,
    ) : AnalyticsEvent() {
        /**
         * Every screen view shares this one name; type is what tells the screens apart.
         */
        override val name: String get() = "screen_view"
    }

    /** An action of the user. */
    sealed class Action : AnalyticsEvent() {
        /** An action recorded under a name of its own. */
        data class Custom(override val name: String) : Action()
    }
}
