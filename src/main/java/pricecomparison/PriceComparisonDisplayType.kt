/*
 * Maps display ids to API keys by list position: id 1 gives "title_one_line", 2 gives
 * "title_two_lines_image", any other id null.
 */
package pricecomparison

/** The layouts of a price comparison title, as int ids with their API keys. */
object PriceComparisonDisplayType {
    private val keys = listOf("title_one_line", "title_two_lines_image")

    /**
     * Ids start at 1, so each id is its key's index plus one.
     */
    fun ids(): List<Int> = keys.indices.map { it + 1 }
    fun key(id: Int): String? = keys.getOrNull(id - 1)
}
