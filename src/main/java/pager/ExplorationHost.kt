/*
 * Lets an exploration's pages report a thread's collapsed state and hand over their fragment
 * manager.
 */
package pager

import androidx.fragment.app.FragmentManager

/** The screen of an exploration's tabs, told of its threads' collapsed state and of its pages' manager. */
interface ExplorationHost {
    fun updateThreadState(threadId: Long, isCollapsed: Boolean)
    fun attachFragmentManager(fragmentManager: FragmentManager)
}
