/*
 * Supplies two profile pages to a ViewPager2, each a thread list fragment built from the page's
 * listing type, the owner id and the order "new".
 */
package userprofile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.thread.ThreadListFragment
import listing.ThreadListing

/**
 * The pages of the signed-in user's profile ([userId] null until it is known): the threads their
 * keyword alerts found, then the threads they saved.
 */
class UserProfilePagerAdapter(fragment: Fragment, val userId: Long?) : FragmentStateAdapter(fragment) {

    /**
     * Position 0 is keyword alerts and position 1 is saved threads; getItemCount follows this
     * list.
     */
    private val pages = listOf(ThreadListing.KEYWORD_ALERTS, ThreadListing.SAVED)

    override fun getItemCount() = pages.size

    /**
     * The second argument is "profile_" plus the page's listing value; a null userId is passed on
     * as a null owner.
     */
    override fun createFragment(position: Int): Fragment = ThreadListFragment.newInstance(
        Criteria(type = pages[position], ownerId = userId, order = "new"),
        "profile_${pages[position].listing}", historyItemNeeded = false)
}
