package data

/** An image slot of a thread's gallery. */
data class SlotData(
    val id: String,
    val topicId: Long?,
    val url: String,
    val slotId: String,
    val path: String?,
    val name: String,
    val height: Int,
    val width: Int,
    val version: Int,
)
