package suggestion

import ji.Destination

/** A card suggested under a thread, at [displayedPosition] (0 for the first). */
data class ThreadSuggestion(
    val mainScreenFetchingTime: Long,
    val destination: Destination,
    val displayedPosition: Int,
    val displayType: String,
    val impressionTrackingPixel: String?,
    val threadSuggestionContent: ThreadSuggestionContent,
)
