/*
 * Shows a tabbed ViewPager2 of type-3 thread lists, one page per order from a resource array, all
 * filtered to the current group. onViewCreated settles the group, builds an adapter whose page ids
 * depend on it and links the tab titles. selectGroup changes the group and notifies the adapter,
 * which then replaces every page. The group is kept across restores through the instance state.
 */
package vn

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.thread.ThreadListFragment
import ru.pepper.R

/**
 * The discussions section: its newest and its hottest discussions (type 3), one tab each, of the
 * group "arg:group_id" (null: of every group).
 */
class DiscussionsViewPagerFragment : Fragment(R.layout.fragment_viewpager2_tablayout) {

    lateinit var viewPager: ViewPager2

    /** The group shown, -1 for every group. */
    private var groupId = -1L

    /** Whether [groupId] holds the group already shown by an earlier view of this fragment. */
    private var groupKnown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The group is taken from the first source that has one: saved state after a restore, then
        // the value this instance already holds when its view is rebuilt, then the argument, and
        // finally -1.
        groupId = savedInstanceState?.getLong("state:group_id")
            ?: groupId.takeIf { groupKnown }
            ?: requireArguments().get("arg:group_id") as Long? ?: -1L
        // From here on, a rebuilt view keeps the current group, including one set by selectGroup.
        groupKnown = true
        val titles = resources.getStringArray(R.array.tab_titles_discussion_threads)
        val orders = resources.getStringArray(R.array.feedback_threads_tab_orders)
        viewPager = view.findViewById(R.id.pager)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = orders.size
            // A page is one order of one group: another group gives new pages.
            override fun getItemId(position: Int) = (groupId + 1) * orders.size + position
            override fun containsItem(itemId: Long) =
                itemId in (groupId + 1) * orders.size until (groupId + 2) * orders.size
            override fun createFragment(position: Int): Fragment = ThreadListFragment.newInstance(
                Criteria(order = orders[position], typeId = 3L, groupId = groupId.takeIf { it != -1L }),
                "discussions", historyItemNeeded = false)
        }
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tab_layout), viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        if (savedInstanceState == null) {
            // This runs only on a fresh start, since after a restore the pager keeps its saved
            // page; a missing tab argument reads as 0.
            viewPager.setCurrentItem(requireArguments().getInt("arg:selected_tab"), false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("state:group_id", groupId)
    }

    /**
     * Shows the discussions of [groupId] (-1: of every group); [fromFilter] says whether the user
     * picked it in the filter or an intent named it. The tab shown stays.
     */
    fun selectGroup(groupId: Long, fromFilter: Boolean) {
        if (groupId == this.groupId) return
        this.groupId = groupId
        viewPager.adapter?.notifyDataSetChanged()
    }
}
