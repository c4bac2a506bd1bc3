package ji

/** The banner of a user's type (e.g. a verified shop); [displayType] is a DisplayTypes id. */
data class UserTypeBanner(
    val caption: String,
    val iconUrl: String,
    val backgroundStyle: String?,
    val expandedByDefault: Boolean,
    val displayType: Int,
    val title: String,
    val description: String,
    val button1Text: String?,
    val button1Destination: Destination?,
    val button2Text: String?,
    val button2Destination: Destination?,
    val tag: String?,
)
