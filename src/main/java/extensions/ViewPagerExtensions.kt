/*
 * Extensions on ViewPager2 that look up the fragment of the page shown and turn off the overscroll
 * glow.
 */
package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

/** The page shown, found in [fragmentManager] under the tag ViewPager2's adapter gives it ("f" + its position). */
fun ViewPager2.currentFragment(fragmentManager: FragmentManager): Fragment? =
    fragmentManager.findFragmentByTag("f$currentItem")

/** Turns off the edge glow of the pager's inner list. */
fun ViewPager2.resetPagerScroll() {
    // The ?. skips a pager that has no child yet.
    getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
}
