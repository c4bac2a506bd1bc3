/*
 * Asks a fragment, and each of its direct child fragments, to load again when they implement
 * Refreshable; all others are skipped.
 */
package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import contract.Refreshable

/** Helpers for fragments. */
object FragmentUtils {

    /** Loads again the fragment itself when it can, and each page it holds in [childManager]. */
    @JvmStatic
    fun refresh(fragment: Fragment, childManager: FragmentManager) {
        (fragment as? Refreshable)?.refresh()
        // Only one level of children is visited.
        childManager.fragments.filterIsInstance<Refreshable>().forEach { it.refresh() }
    }
}
