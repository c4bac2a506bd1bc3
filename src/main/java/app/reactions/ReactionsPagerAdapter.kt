/*
 * Turns reactions into pages. The constructor builds one ReactionUsersFragment per reaction up
 * front, in list order, giving each its index as position and a copy of its users. Each page title
 * is that reaction's user count, so 12 users gives "12".
 */
package app.reactions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.pager.FragmentsPagerAdapter
import com.galroro.network.model.PostReaction

class ReactionsPagerAdapter(fm: FragmentManager, private val reactions: ArrayList<PostReaction>) :
    FragmentsPagerAdapter(fm) {
    private val fragments: ArrayList<Fragment>

    init {
        this.fragments = ArrayList<Fragment>()

        var pos = 0
        for (reaction in reactions) {
            fragments.add(ReactionUsersFragment.newInstance(pos++, ArrayList(reaction.users!!)))
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return reactions[position].users?.size!!.toString()
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
