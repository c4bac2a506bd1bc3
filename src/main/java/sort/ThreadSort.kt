/*
 * Thread orders; TOP, COMMENTS and DISCUSSED carry no API order string.
 */
package sort

/** The order of a thread list; [order] is the API's name of it where the list API has one. */
enum class ThreadSort(val order: String?) {
    HOT("hot"),
    NEW("new"),
    TOP(null),
    COMMENTS(null),
    DISCUSSED(null)
}
