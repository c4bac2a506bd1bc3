/*
 * Codes are 1-based positions in the values list. Code 2 is title-and-circle-image, and name turns
 * it into TITLE_AND_CIRCLE_IMAGE by uppercasing and replacing hyphens with underscores; valueOf
 * maps that back to 2. Out-of-range codes give null from getValue, but name throws for them.
 */
package topdisplay

/** The layouts of an exploration header, as int codes with API values. */
object TopDisplayTemplates {
    private val values = listOf("title", "title-and-circle-image", "title-and-squircle-image")

    fun values(): List<Int> = values.indices.map { it + 1 }
    fun getValue(code: Int): String? = values.getOrNull(code - 1)

    /** The constant name of a template code, e.g. for a parcel. */
    fun name(code: Int): String = values[code - 1].uppercase().replace('-', '_')

    /** The code of a constant name given by [name]. */
    fun valueOf(constant: String): Int = values().first { name(it) == constant }

    /** A template code as text. */
    fun toString(code: Int): String = name(code)
}
