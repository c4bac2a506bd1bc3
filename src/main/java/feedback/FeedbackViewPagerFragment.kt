/*
 * Builds a tabbed pager of thread lists from two string arrays read by the same position. The
 * orders array sets the number of pages and the order each page lists, and the titles array labels
 * the tabs. Every page lists threads of type 4 under the "feedbacks" key, without a history item.
 */
package feedback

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

/** The feedback section: its newest and its hottest feedback threads (type 4), one tab each. */
class FeedbackViewPagerFragment : Fragment(R.layout.fragment_viewpager2_tablayout) {

    lateinit var viewPager: ViewPager2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // titles needs at least as many entries as orders, since each tab position indexes both
        // arrays.
        val titles = resources.getStringArray(R.array.tab_titles_feedback_threads)
        val orders = resources.getStringArray(R.array.feedback_threads_tab_orders)
        viewPager = view.findViewById(R.id.pager)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = orders.size
            override fun createFragment(position: Int): Fragment = ThreadListFragment.newInstance(
                Criteria(order = orders[position], typeId = 4L), "feedbacks", historyItemNeeded = false)
        }
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tab_layout), viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // After recreation the pager restores its own page, so "arg:selected_tab" is applied only
        // on first creation. Without arguments the pager opens on the first tab.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(arguments?.getInt("arg:selected_tab") ?: 0, false)
        }
    }
}
