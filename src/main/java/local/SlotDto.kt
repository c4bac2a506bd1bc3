package local

/** An image slot of a thread form as the app keeps it before posting; [unattached] is set while not uploaded. */
data class SlotDto(
    val id: String,
    val url: String,
    val name: String,
    val slotId: String,
    val path: String?,
    val version: Int,
    val height: Int,
    val width: Int,
    val unattached: Boolean?,
)
