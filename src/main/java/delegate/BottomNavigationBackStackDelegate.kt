/*
 * Keeps the order in which tabs were shown and restores it from saved state. push records each tab
 * shown, while previous drops the latest one and asks the view delegate to show the one before it,
 * with push ignored meanwhile.
 */
package delegate

import android.os.Bundle
import com.pelnono.apps.android.presentation.BottomItem

/**
 * The tabs visited, each once, the one shown last: Back returns to the tab visited before it, and
 * from the only tab left to the Home tab.
 */
class BottomNavigationBackStackDelegate(
    private val bottomNavigationViewDelegate: BottomNavigationViewDelegate,
    private val bottomItemHome: BottomItem,
    savedInstanceState: Bundle?
) {
    val backStack = ArrayList<BottomItem>()

    /** True while [previous] shows a tab, which is then not pushed again. */
    private var goingBack = false

    init {
        savedInstanceState?.getBundle(STATE_BACK_STACK_DELEGATE)
            ?.getParcelableArray(STATE_ITEM_BACK_STACK)
            ?.forEach { backStack.add(it as BottomItem) }
    }

    /** The item's tab is now shown. */
    fun push(item: BottomItem) {
        if (goingBack) return
        // Removing by menu item id first keeps each tab at most once and moves a revisited tab to
        // the end; for example, Home, Search, Home leaves Search, Home.
        backStack.removeAll { it.menuItemId == item.menuItemId }
        backStack.add(item)
    }

    /** Shows the tab before the current one; false when only the Home tab is left. */
    fun previous(): Boolean {
        val previous = when {
            backStack.size >= 2 -> {
                backStack.removeAt(backStack.size - 1)
                backStack.last()
            }
            // A single entry other than Home, or an empty stack, is replaced by Home alone;
            // singleOrNull gives null for an empty stack, which never matches Home's id.
            backStack.singleOrNull()?.menuItemId != bottomItemHome.menuItemId -> {
                backStack.clear()
                backStack.add(bottomItemHome)
                bottomItemHome
            }
            else -> return false
        }
        goingBack = true
        try {
            bottomNavigationViewDelegate.select(previous, false)
        } finally {
            goingBack = false
        }
        return true
    }

    private companion object {
        const val STATE_BACK_STACK_DELEGATE = "state:bottom_navigation_back_stack_delegate"
        const val STATE_ITEM_BACK_STACK = "state:item_back_stack"
    }
}
