/*
 * Maps the two listing orders to the strings the API expects.
 */
package sort

/** The order of a thread listing; [value] is the API's value. */
enum class SortDirection(val value: String) {
    ASCENDING("asc"),
    DESCENDING("desc"),
}
