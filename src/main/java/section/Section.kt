/*
 * Lists the two sections with their API strings.
 */
package section

/** A section the group list can be opened for; [value] is the API's section value. */
enum class Section(val value: String) {
    DEALS("deals"),
    DISCUSSIONS("discussions"),
}
