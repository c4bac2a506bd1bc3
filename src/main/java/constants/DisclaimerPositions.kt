/*
 * Codes are one-based list positions: 1 gives "top", 2 gives "bottom", anything else null.
 */
package constants

/** Where a disclaimer shows on the thread screen, as int codes with their API values. */
object DisclaimerPositions {
    private val values = listOf("top", "bottom")

    fun values(): List<Int> = values.indices.map { it + 1 }
    fun value(code: Int): String? = values.getOrNull(code - 1)
}
