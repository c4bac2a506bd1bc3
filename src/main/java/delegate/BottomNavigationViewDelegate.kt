/*
 * Wires the bottom bar's listeners and maps menu ids to tab items. select sets pendingItem around
 * a programmatic change, so the listener reports the caller's item, which may carry more, such as
 * a sub-tab index, and sends no analytics event.
 */
package delegate

import android.os.Bundle
import analytics.ActionDispatcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnono.apps.android.presentation.BottomItem
import events.AnalyticsEvent
import ru.pepper.R

/**
 * The bottom bar's tabs. A tap on a tab (or [select]) reports the tab's item to [onSelected]; a
 * tap on the tab shown reports it to [onReselected]. Building the delegate only marks the start
 * tab, it reports nothing.
 */
class BottomNavigationViewDelegate(
    private val bottomNavigationView: BottomNavigationView,
    private val onSelected: (BottomItem) -> Unit,
    private val onReselected: (BottomItem) -> Unit,
    private val bottomItemHome: BottomItem,
    bottomItem: BottomItem,
    savedInstanceState: Bundle?,
    private val analyticsDispatcher: ActionDispatcher
) {
    /** The item that [select] asked for, reported in place of the tab's plain item. */
    private var pendingItem: BottomItem? = null

    init {
        if (savedInstanceState == null) {
            // This runs before the listeners are set, so the start tab is marked without any
            // report.
            bottomNavigationView.selectedItemId = bottomItem.menuItemId
        }
        bottomNavigationView.setOnItemSelectedListener { menuItem ->
            val item = pendingItem?.takeIf { it.menuItemId == menuItem.itemId }
                ?: itemOf(menuItem.itemId)
            // pendingItem is non-null only during select, so only taps are sent to analytics,
            // named bottom_bar_ plus the tab, for example bottom_bar_search.
            if (pendingItem == null) {
                analyticsDispatcher.dispatch(AnalyticsEvent.Action.Custom("bottom_bar_" + nameOf(item)))
            }
            onSelected(item)
            true
        }
        bottomNavigationView.setOnItemReselectedListener { menuItem ->
            onReselected(itemOf(menuItem.itemId))
        }
    }

    /** Shows the item's tab; [reselect] also reports an item whose tab is shown already. */
    fun select(item: BottomItem, reselect: Boolean) {
        if (bottomNavigationView.selectedItemId == item.menuItemId) {
            // The bar fires no listener for its current tab, so onSelected is called directly;
            // without reselect, this happens only when the item is not equal to the plain one,
            // such as an Inbox carrying another sub-tab.
            if (reselect || item != currentPlainItem()) onSelected(item)
            return
        }
        pendingItem = item
        try {
            bottomNavigationView.selectedItemId = item.menuItemId
        } finally {
            // Cleared even if a listener throws, so a later tap is not taken for a programmatic
            // change.
            pendingItem = null
        }
    }

    /** Shows the item's tab when it is enabled; false when it is not. */
    fun selectReturnSuccess(item: BottomItem): Boolean {
        if (!item.enabled) return false
        select(item, false)
        return true
    }

    private fun currentPlainItem(): BottomItem = itemOf(bottomNavigationView.selectedItemId)

    private fun itemOf(menuItemId: Int): BottomItem = when (menuItemId) {
        R.id.bottom_item_search -> BottomItem.Search
        R.id.bottom_item_notifications -> BottomItem.Notifications
        R.id.bottom_item_inbox -> BottomItem.Inbox()
        R.id.bottom_item_profile -> BottomItem.Profile()
        else -> bottomItemHome
    }

    private fun nameOf(item: BottomItem): String = when (item) {
        is BottomItem.Home -> "home"
        is BottomItem.Search -> "search"
        is BottomItem.Notifications -> "notifications"
        is BottomItem.Inbox -> "inbox"
        is BottomItem.Profile -> "profile"
    }
}
