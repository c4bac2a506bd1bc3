/*
 * Shows one User in the circular avatar layout. Each view holder binds that layout once, when it
 * is created. bindViewHolder then puts the user's login into the name view and loads the medium
 * image into the avatar.
 */
package app.reactions

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CircularAvatarBinding2
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.galroro.app.R
import com.galroro.network.model.deals.User

class ReactionUserItem (private var context: Context, private var user: User) :
    AbstractFlexibleItem<ReactionUserItem.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.circullar_avatar

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        if (holder != null) {
            holder.binding?.nameView?.setText(user.login)
        }

        println("userLogin " + user.login)
        if (holder != null) {
            holder.binding?.avatar?.loadImage(user.imageMedium)
        }
    }

    /**
     * Equality is by identity, so two items that wrap the same user still count as different items
     * to the adapter.
     */
    override fun equals(obj: Any?): Boolean {
        return this === obj
    }

    class ViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter) {
        /**
         * The binding is made once per holder from the inflated view, so the view must not be null
         * here.
         */
        val binding: CircularAvatarBinding2? = CircularAvatarBinding2.bindView(view!!)
    }
}
