/*
 * Codes are one-based list indices: getValue(1) is "icon_and_title", while getValue(5) or
 * getValue(0) is null.
 */
package jk

/** The kinds of list banner, as int codes with their API values. */
object DisplayType {
    private val values = listOf("icon_and_title", "regular", "gam", "price_comparison")

    fun values(): List<Int> = values.indices.map { it + 1 }
    fun getValue(code: Int): String? = values.getOrNull(code - 1)
}
