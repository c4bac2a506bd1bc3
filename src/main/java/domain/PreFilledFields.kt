package domain

/** Values a thread form starts with. */
data class PreFilledFields(
    val title: String?,
    val description: String?,
    val url: String?,
    val code: String?,
    val imageList: List<String>?,
)
