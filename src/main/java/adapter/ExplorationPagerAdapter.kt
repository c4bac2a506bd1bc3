/*
 * Builds one ThreadListFragment per ExplorationTab value, so the page count and the page order
 * both follow the enum's declaration order. Both pages share the community-promo flag and differ
 * only in their criteria and their fixed label.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelnono.presentation.exploration.ExplorationTab
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.thread.ThreadListFragment

/**
 * The two pages of an exploration with filters: the deals listed by [dealsCriteria], then the
 * discussions listed by [discussionsCriteria] (ExplorationTab order).
 */
class ExplorationPagerAdapter(
    fragment: Fragment,
    private val dealsCriteria: Criteria,
    private val discussionsCriteria: Criteria,
    private val showCommunityPromo: Boolean,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = ExplorationTab.values().size

    /**
     * The position indexes values() directly, so position 0 is the first declared tab. The when
     * covers every tab, so it needs no else branch.
     */
    override fun createFragment(position: Int): Fragment = when (ExplorationTab.values()[position]) {
        ExplorationTab.TAB_DEALS -> ThreadListFragment.newInstance(dealsCriteria, "exploration_deals", showCommunityPromo)
        ExplorationTab.TAB_DISCUSSIONS -> ThreadListFragment.newInstance(discussionsCriteria, "exploration_discussions", showCommunityPromo)
    }
}
