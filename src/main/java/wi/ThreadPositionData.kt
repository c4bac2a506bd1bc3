package wi

/** A thread pinned at a position of a listing (0 for the first). */
data class ThreadPositionData(
    val thread: ThreadData.Info,
    val position: Int,
    val pinnedSince: Long,
    val positionTitle: String,
    val utmTracking: String?,
)
