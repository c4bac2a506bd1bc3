/*
 * TabsHostDelegate reads the current page of the screen through this.
 */
package tabs

import androidx.viewpager2.widget.ViewPager2

/** A screen part whose pages sit in one ViewPager2. */
interface ViewPagerProvider {
    fun viewPager(): ViewPager2
}
