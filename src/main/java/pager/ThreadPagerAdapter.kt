/*
 * Makes one ThreadListFragment per home tab from constructor values; the page count comes from
 * count, not from the length of startValues.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.thread.ThreadListFragment
import com.pelnono.presentation.thread.hottest.TimeFrame
import listing.ThreadListing

/**
 * The thread lists of the home tabs: page i lists the threads in the order named by
 * [startValues][i] ("hot" or "new"); the hottest list starts on [startTimeFrame].
 */
class ThreadPagerAdapter(
    fragment: Fragment,
    private val count: Int,
    private val startValues: Array<String>,
    private val startTimeFrame: TimeFrame,
) : FragmentStateAdapter(fragment) {

    /**
     * Must not exceed startValues.size, or createFragment throws on the array lookup.
     */
    override fun getItemCount() = count

    override fun createFragment(position: Int): Fragment {
        // Example: "new" gives criteria with a null type, order "new" and the tag "home_new";
        // "hot" also sets the type to ThreadListing.HOT.
        val order = startValues[position]
        return ThreadListFragment.newInstance(
            Criteria(type = ThreadListing.HOT.takeIf { order == "hot" }, order = order),
            "home_$order", historyItemNeeded = false, timeFrame = startTimeFrame)
    }
}
