package gn

/** The end of a countdown, in milliseconds. */
data class CountdownDate(val date: Long)
