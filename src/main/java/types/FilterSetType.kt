/*
 * Maps one-based codes to API keys: code 1 gives "default", 2 gives "none", and any other code
 * gives null.
 */
package types

/** The set of filters an exploration screen offers, as int codes with their API keys. */
object FilterSetType {
    private val keys = listOf("default", "none")

    fun all(): List<Int> = keys.indices.map { it + 1 }
    fun key(code: Int): String? = keys.getOrNull(code - 1)
}
