/*
 * Adds a fixed, data-free row using the root_container layout to a FlexibleAdapter list. Its
 * holder binds the view once and sends each tap on the row to the listener given to the item.
 */
package deals.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galroro.app.R
import app.databinding2.RootContainerBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class RecentCommentItem(val recentCommentClickListener: RecentCommentClickListener) :
    AbstractFlexibleItem<RecentCommentItem.RecentCommentViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.root_container
    }

    /**
     * Nothing is bound per position; the row's content comes entirely from the layout.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: RecentCommentViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
    }

    /**
     * Always false, so the adapter never matches this item with another instance, including
     * itself.
     */
    override fun equals(obj: Any?): Boolean {
        return false
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): RecentCommentViewHolder? {
        // Both view and adapter must be non-null, or the !! throws.
        return RecentCommentViewHolder(view!!, adapter!!)
    }

    /**
     * Declared inner so the click handler can reach the outer item's listener through
     * this@RecentCommentItem.
     */
    inner class RecentCommentViewHolder(
        itemView: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) :
        FlexibleViewHolder(itemView, adapter) {
        private val binding: RootContainerBinding

        private fun onItemClicked(recentCommentItem: RecentCommentItem, view: View?) {
            recentCommentItem.recentCommentClickListener.onRecentCommentClick()
        }

        init {
            binding = RootContainerBinding.bind(itemView)
            // The listener is attached once when the holder is created, not on each bind.
            itemView.setOnClickListener { view -> onItemClicked(this@RecentCommentItem, view) }
        }
    }

    interface RecentCommentClickListener {
        fun onRecentCommentClick()
    }
}
