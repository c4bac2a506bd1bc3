package wi

/** A thread of a listing with the title and date of the section it sorts into. */
data class ThreadSortData(
    val thread: ThreadData.Info,
    val sectionTitle: String,
    val sectionDate: Long,
    val utmTracking: String?,
)
