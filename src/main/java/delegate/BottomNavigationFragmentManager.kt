/*
 * Swaps the container's fragment whenever a tab is shown, saving the outgoing fragment's instance
 * state under its menu item id and giving it back as the initial state of that tab's next
 * fragment. Each show then updates the toolbar, header and back stack delegates, in that order.
 * After a restore it only reloads the saved states.
 */
package delegate

import android.os.Bundle
import android.util.SparseArray
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelnono.apps.android.presentation.AuthenticatedUserProfileViewPagerFragment
import com.pelnono.apps.android.presentation.BottomItem
import com.pelnono.apps.android.presentation.InboxViewPagerFragment
import com.pelnono.presentation.home.MainViewPagerFragment
import contract.Refreshable
import search.SearchFragment

/**
 * Shows each tab's fragment in the main screen's content. Leaving a tab keeps its fragment's
 * state, so coming back to it shows it as it was left. On a fresh start the start tab is shown.
 */
class BottomNavigationFragmentManager(
    private val backStackDelegate: BottomNavigationBackStackDelegate,
    private val toolbarDelegate: ToolbarDelegate,
    private val headerDelegate: HeaderDelegate,
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int,
    bottomItem: BottomItem,
    savedInstanceState: Bundle?
) {
    /** The saved state of each tab's fragment, by the tab's menu item id. */
    val fragmentSavedStates = SparseArray<Fragment.SavedState>()

    private var currentItem: BottomItem = bottomItem

    init {
        val state = savedInstanceState?.getBundle(STATE_FRAGMENT_MANAGER)
        if (state == null) {
            showFragment(bottomItem)
        } else {
            // Keys and values are parallel arrays, with the index-th key paired with the index-th
            // value; a missing array is read as empty.
            val keys = state.getIntArray(STATE_KEYS) ?: IntArray(0)
            val values = state.getParcelableArray(STATE_VALUES) ?: emptyArray()
            keys.forEachIndexed { index, key -> fragmentSavedStates.put(key, values[index] as Fragment.SavedState) }
            // After a restore, the current tab is whatever the toolbar delegate holds at this
            // point, not the bottomItem argument.
            currentItem = toolbarDelegate.currentBottomItem
        }
    }

    /** Shows the item's tab. */
    fun showFragment(item: BottomItem) {
        val current = fragmentManager.findFragmentById(containerId)
        if (current != null) {
            // The state is saved under the tab that was current, not the incoming one; for
            // example, leaving Search for Inbox stores Search's state before Inbox's is looked up.
            fragmentSavedStates.put(currentItem.menuItemId, fragmentManager.saveFragmentInstanceState(current))
        }
        val fragment = fragmentFor(item)
        val transaction = fragmentManager.beginTransaction()
        if (fragment != null) {
            // A tab never shown before has no entry, so get gives null and the fragment starts
            // fresh; a new instance is built on every show and carries the previous one's state.
            fragment.setInitialSavedState(fragmentSavedStates.get(item.menuItemId))
            transaction.replace(containerId, fragment, TAG_PREFIX + item.menuItemId)
        } else if (current != null) {
            // For a tab with no fragment the old one is still removed, so the container is emptied
            // instead of keeping the previous tab's screen.
            transaction.remove(current)
        }
        // commitNow applies the change before returning, so a later findFragmentById, as in
        // onReselected, sees the new fragment.
        transaction.commitNow()
        currentItem = item
        toolbarDelegate.currentBottomItem = item
        headerDelegate.currentBottomItem = item
        backStackDelegate.push(item)
    }

    /** The tab shown was tapped again: its content loads again. */
    fun onReselected() {
        (fragmentManager.findFragmentById(containerId) as? Refreshable)?.refresh()
    }

    /**
     * The fragment of a tab: home feeds, search, inbox and profile. The notifications tab has no
     * screen in the app (see the README), so its content is empty.
     */
    private fun fragmentFor(item: BottomItem): Fragment? = when (item) {
        is BottomItem.Home -> MainViewPagerFragment()
        is BottomItem.Search -> SearchFragment()
        is BottomItem.Notifications -> null
        is BottomItem.Inbox -> InboxViewPagerFragment().apply {
            arguments = bundleOf("arg:selected_tab" to item.selectedTabIndex)
        }
        is BottomItem.Profile -> AuthenticatedUserProfileViewPagerFragment().apply {
            arguments = bundleOf("arg:selected_tab" to item.selectedTabIndex)
        }
    }

    private companion object {
        const val TAG_PREFIX = "bottom_item_"
        const val STATE_FRAGMENT_MANAGER = "state:bottom_navigation_fragment_manager"
        const val STATE_KEYS = "state:fragment_saved_state_keys"
        const val STATE_VALUES = "state:fragment_saved_state_values"
    }
}
