/*
 * A code is a list position plus one, so 1 is "all" and 3 is "local"; label(0) looks up index -1
 * and gives null.
 */
package lk

/** Where an exploration searches, as int codes (0 = nowhere given) with their API labels. */
object Whereabouts {
    private val labels = listOf("all", "online", "local")

    fun codes(): List<Int> = labels.indices.map { it + 1 }
    fun all(): List<Int> = codes()
    fun label(code: Int): String? = labels.getOrNull(code - 1)
    fun key(code: Int): String? = label(code)
}
