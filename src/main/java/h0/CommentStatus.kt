/*
 * Ids are 1-based positions: label(1) is "published", while 0 or 4 gives null.
 */
package h0

/** The status of a comment, as int ids with their API labels. */
object CommentStatus {
    private val labels = listOf("published", "deleted", "pending")

    fun ids(): List<Int> = labels.indices.map { it + 1 }
    fun label(id: Int): String? = labels.getOrNull(id - 1)
}
