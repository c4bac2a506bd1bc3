package vh

/** The comment a reply answers and its author. */
data class ReplyTo(val commentId: Long, val userId: Long, val username: String)
