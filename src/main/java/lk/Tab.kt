/*
 * Tab names paired with the lower-case value the API expects.
 */
package lk

/** The tab of a thread listing an exploration opens on. */
enum class Tab(val value: String) {
    HOT("hot"),
    NEW("new"),
    DISCUSSED("discussed"),
}
