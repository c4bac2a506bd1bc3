package ji

/** An entry of the search history: what was opened, when, and how it shows. */
data class HistoryItem(
    val id: String,
    val date: Long,
    val destination: Destination,
    val ocularOnClickEvent: OcularOnClickEvent,
    val display: SearchDisplay,
)

/** The analytics event sent when the entry is opened; [eventData] is its JSON text. */
data class OcularOnClickEvent(val eventName: String, val eventData: String)

/** How a search entry shows: title, image and the layout's name. */
data class SearchDisplay(val id: String, val title: String, val imageUrl: String?, val template: String, val imagePlaceholderType: String?)
