/*
 * Raises a ViewPager2's drag threshold by reflection on its inner RecyclerView.
 */
package viewpager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Helpers for ViewPager2. */
object ViewPagerUtils {

    /**
     * A swipe must go twice as far before the pager takes it, so vertical lists inside its pages
     * keep their scrolls (the pager's RecyclerView keeps the slop in mTouchSlop).
     */
    fun reduceDragSensitivity(viewPager: ViewPager2) {
        // The pager's first child is expected to be its RecyclerView; any other child leaves the
        // pager unchanged.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return
        val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
        // Each call doubles the current value, so two calls make it four times the original.
        touchSlop.setInt(recyclerView, touchSlop.getInt(recyclerView) * 2)
    }
}
