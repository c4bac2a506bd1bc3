/*
 * Int.hashCode is the value itself, so each code hashes to its own number, e.g. 3 hashes to 3.
 */
package enumsupport

/** Hash codes of the int-coded enums (1, 2, ... for their constants). */
object EnumHashes {
    @JvmStatic
    fun hash(code: Int): Int = code.hashCode()
}
