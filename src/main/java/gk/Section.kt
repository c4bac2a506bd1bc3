/*
 * Maps each group section to the string the API uses for it.
 */
package gk

/** A section of a group; [value] is the API's value. */
enum class Section(val value: String) {
    DEALS("deals"),
    VOUCHERS("vouchers"),
    DISCUSSIONS("discussions"),
    FEEDBACK("feedback"),
}
