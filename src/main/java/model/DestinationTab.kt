/*
 * Turns a tab code into its name: nameOf(1) is "hot", while 0 and codes above 3 give null.
 */
package model

/** The tab a destination opens a listing on, as int codes (0 for none) with their names. */
object DestinationTab {
    private val names = listOf("hot", "new", "discussed")

    @JvmStatic
    fun nameOf(tab: Int): String? = names.getOrNull(tab - 1)
}
