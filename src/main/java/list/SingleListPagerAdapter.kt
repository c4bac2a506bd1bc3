/*
 * Supplies one thread list page per ExplorationTab value, each built from the same criteria.
 */
package list

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelnono.presentation.exploration.ExplorationTab
import com.pelnono.presentation.model.ExplorationDefinition
import com.pelnono.presentation.thread.ThreadListFragment

/**
 * The pages of an exploration without filters: the deals, then the discussions, both of the
 * list's own criteria (ExplorationTab order).
 */
class SingleListPagerAdapter(
    fragment: Fragment,
    private val multiList: ExplorationDefinition.MultiList,
    private val showCommunityPromo: Boolean,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = ExplorationTab.values().size

    override fun createFragment(position: Int): Fragment {
        // The page's tab sets isDiscussion, so the tab order fixes which position shows
        // discussions. copy leaves the shared criteria unchanged for the other page.
        val isDiscussion = ExplorationTab.values()[position] == ExplorationTab.TAB_DISCUSSIONS
        return ThreadListFragment.newInstance(multiList.criteria.copy(isDiscussion = isDiscussion),
            multiList.analyticsScreenName, showCommunityPromo)
    }
}
