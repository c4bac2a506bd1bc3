package model

/** A badge a user earned, at a level, with the date it was earned. */
data class BadgeUser(val id: Long, val level: Int, val earnedDateInMillis: Long)
