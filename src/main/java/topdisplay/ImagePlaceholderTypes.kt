/*
 * Codes are 1-based positions in the values list: 1 is user, 2 is merchant and 3 is thread_group.
 * getValue returns null for a code outside 1 to 3, while name throws for it, and valueOf throws
 * for an unknown constant.
 */
package topdisplay

/** The placeholder an exploration header shows while its image loads, as int codes with API values. */
object ImagePlaceholderTypes {
    private val values = listOf("user", "merchant", "thread_group")

    fun values(): List<Int> = values.indices.map { it + 1 }
    fun getValue(code: Int): String? = values.getOrNull(code - 1)

    /** The constant name of a placeholder type code, e.g. for a parcel. */
    fun name(code: Int): String = values[code - 1].uppercase().replace('-', '_')

    /** The code of a constant name given by [name]. */
    fun valueOf(constant: String): Int = values().first { name(it) == constant }

    /** A placeholder type code as text. */
    fun toString(code: Int): String = name(code)
}
