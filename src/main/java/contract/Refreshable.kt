/*
 * One call whose reloading behaviour each implementing screen part defines.
 */
package contract

/** A screen part that can load its content again, e.g. when its tab is tapped a second time. */
interface Refreshable {
    fun refresh()
}
