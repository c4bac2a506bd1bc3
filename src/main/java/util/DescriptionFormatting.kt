package util

/** Splits a description into its non-blank lines, e.g. "a\n\nb" gives ["a", "b"]. */
fun formatDescription(description: String): List<String> =
    description.lines().map { it.trim() }.filter { it.isNotEmpty() }
