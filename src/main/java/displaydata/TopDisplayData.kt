package displaydata

/** The header of an exploration; the types are codes of ImagePlaceholderTypes and TopDisplayTemplates. */
data class TopDisplayData(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val imagePlaceholderType: Int,
    val template: Int,
)
