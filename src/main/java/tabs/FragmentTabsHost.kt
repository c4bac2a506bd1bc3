/*
 * Callers pick a tab by thread type id and say whether to scroll it to the top.
 */
package tabs

import androidx.fragment.app.FragmentManager

/** A tabbed screen of thread lists: it selects the tab of a thread type and takes its pages in. */
interface FragmentTabsHost {
    fun selectThreadTab(typeId: Long, scrollToTop: Boolean)
    fun attachTabs(manager: FragmentManager)
}
