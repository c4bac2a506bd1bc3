/*
 * Maps banner display names to ids counted from 1: "collapsible" is 1 and "static" is 2; ids
 * outside 1..2 give null, and unknown names throw.
 */
package il

/** How a user type banner is shown, as int ids with API names. */
object DisplayTypes {
    private val names = listOf("collapsible", "static")

    fun ids(): List<Int> = names.indices.map { it + 1 }
    fun nameOf(id: Int): String? = names.getOrNull(id - 1)
    fun fromNameOrThrow(name: String): Int =
        ids().firstOrNull { nameOf(it) == name } ?: throw IllegalArgumentException("Unknown display type $name")
}
