package gn

/** A text to show as given. */
data class Text(val value: String)
