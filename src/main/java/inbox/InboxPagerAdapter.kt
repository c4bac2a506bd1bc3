/*
 * Always two pages: position 0 gives the bot page, and every other position, which with a count of
 * 2 is only 1, gives a new conversation list.
 */
package inbox

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The inbox's pages: the deal bot's messages, then the private conversations. */
class InboxPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) DealbotMessagesFragment() else ConversationListFragment()
}
