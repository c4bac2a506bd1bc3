/*
 * Maps the three comment orders to the strings sent to the API.
 */
package sorting

/** The order of a comment listing; [value] is the API's value. */
enum class SortByOption(val value: String) {
    OLD("old"),
    NEW("new"),
    POPULAR("popular"),
}
