package badge

/** The id of a badge a user earned. */
data class BadgeId(val value: Long)
