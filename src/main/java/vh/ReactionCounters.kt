package vh

/** How many of each reaction a comment got. */
data class ReactionCounters(val like: Int, val helpful: Int, val funny: Int)
