/*
 * Lists the users of one reaction. newInstance stores a position and the user list in the
 * arguments bundle, and onArgumentsReceived reads the list back. setupView styles the recycler
 * list and wires it to this fragment. When users are present, it wraps each one in a
 * ReactionUserItem and passes them all to the list in one call. Nothing is fetched: loadData does
 * nothing, and onItemClick returns false, so item clicks are not consumed.
 */
package app.reactions

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.base.FlexibleListFragment
import eu.davidea.flexibleadapter.items.IFlexible
import logging.Logger
import com.galroro.app.R
import com.galroro.network.model.deals.User

class ReactionUsersFragment : FlexibleListFragment() {
    private var reactionUsers: ArrayList<User>? = null

    override fun getLayoutResId(): Int {
        return 0
    }

    protected override fun setupView(view: View?) {
        super.setupView(view)
        try {
            // The drawables below are looked up through the activity and context, so setup stops
            // after logging when no activity is attached.
            if (activity == null) {
                Logger.log()
                return
            }
            Logger.log()
            val itemDecoration = DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL
            )
            recyclerList.setErrorDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.empty_user_list
                )
            )
            recyclerList.setItemAnimator(DefaultItemAnimator())
            val drawable = ContextCompat.getDrawable(getContext()!!, R.drawable.line_divider)
            itemDecoration.setDrawable(drawable!!)
            recyclerList.setItemDecoration(itemDecoration)
            recyclerList.setBackground(
                ContextCompat.getDrawable(
                    getContext()!!,
                    R.drawable.home_screen_bg_color
                )
            )
            recyclerList.setup(this)

            // Items are built only when the arguments held a list and a context is available.
            // Otherwise no items are passed to the list.
            if (reactionUsers != null && getContext() != null) {
                val list = ArrayList<IFlexible<*>>()
                for (user in reactionUsers!!) {
                    println("vote id $user")
                    list.add(ReactionUserItem(getContext()!!, user))
                }
                recyclerList.onSuccess(-1, list, 287)
            }

        } catch (e: java.lang.Exception) {
            // Any exception during setup is printed and swallowed, so the fragment stays on screen
            // with whatever part of the setup finished.
            e.printStackTrace()
        }

    }

    protected override fun initViews() {
        Logger.log()
    }

    protected override fun loadData() {}

    protected override fun onViewInflated(rootView: View?) {
    }

    protected override fun onArgumentsReceived(args: Bundle?) {
        super.onArgumentsReceived(args)
        if (args == null) return

        // This reads the same "reactions" key that newInstance writes. The "position" entry is not
        // read here.
        reactionUsers = args.getParcelableArrayList("reactions")
    }

    public override fun onItemClick(view: View?, position: Int): Boolean {
        return false
    }

    companion object {
        fun newInstance(position: Int, list: ArrayList<User?>): ReactionUsersFragment {
            val args = Bundle()
            val fragment = ReactionUsersFragment()
            args.putInt("position", position)
            args.putParcelableArrayList("reactions", list)
            fragment.setArguments(args)
            return fragment
        }
    }
}
