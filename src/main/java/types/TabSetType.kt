/*
 * Same mapping as the filter sets: 1 gives "default", 2 gives "none", and any other code gives
 * null.
 */
package types

/** The set of tabs an exploration screen shows, as int codes with their API keys. */
object TabSetType {
    private val keys = listOf("default", "none")

    fun all(): List<Int> = keys.indices.map { it + 1 }
    fun key(code: Int): String? = keys.getOrNull(code - 1)
}
