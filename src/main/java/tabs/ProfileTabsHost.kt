/*
 * Implemented by tabbed screens so that callers can switch pages by index.
 */
package tabs

/** A tabbed screen that can be told which page to show. */
interface ProfileTabsHost {
    fun setCurrentPage(position: Int)
}
