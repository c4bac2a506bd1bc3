/*
 * Shows one topic update as a collapsible header row in a FlexibleAdapter list, titled by its list
 * position and showing a relative timestamp. In compact mode the description is always visible and
 * there is no toggle. Otherwise a tap on the row flips the item's expanded flag, which shows or
 * hides the description group and rotates the arrow image. The flag lives on the item rather than
 * the holder, so a recycled or rebound row is redrawn in the state the user left it.
 */
package app.topicdetails.comments

import android.content.Context
import android.util.Log
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemDetailBinding2
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import app.util.DateFormatter
import com.galroro.app.R
import com.galroro.network.model.deals.TopicUpdate
import java.util.Locale

@StabilityInferred(parameters = 0)
class TopicUpdateItem(
    private val context: Context,
    private val updateData: TopicUpdate,
    private val isCompactMode: Boolean
) : AbstractHeaderItem<TopicUpdateItem.TopicUpdateViewHolder>() {
    /**
     * Starts collapsed on each new item; read by bindViewHolder and flipped only by
     * toggleExpanded.
     */
    private var expanded = false

    private fun populateUpdateText(holder: TopicUpdateViewHolder, item: TopicUpdateItem) {
        holder.binding.description.text = item.updateData.update
    }

    /**
     * Expanding shows the group before posting the text update, so the text is set on a later
     * main-thread pass after the visibility change; collapsing only hides the group and leaves the
     * old text in place.
     */
    private fun toggleExpanded(item: TopicUpdateItem, holder: TopicUpdateViewHolder, v: View?) {
        if (item.expanded) {
            item.expanded = false
            holder.binding.group.visibility = View.GONE
            holder.binding.image.rotation = 0f
        } else {
            item.expanded = true
            holder.binding.group.visibility = View.VISIBLE
            holder.binding.description.post { item.populateUpdateTextDeferred(holder, item) }
            // 180 degrees marks expanded and 0 marks collapsed, matching what bindViewHolder
            // restores.
            holder.binding.image.rotation = 180f
        }
    }

    private fun populateUpdateTextDeferred(holder: TopicUpdateViewHolder, item: TopicUpdateItem) {
        holder.binding.description.text = item.updateData.update
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_topic_update
    }

    override fun equals(other: Any?): Boolean {
        return if (other is TopicUpdateItem) {
            // Items match by update id alone, so a rebuilt item for the same update counts as the
            // same row.
            updateData.id == other.updateData.id
        } else {
            false
        }
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: TopicUpdateViewHolder?, position: Int, payloads: List<Any>?) {
        val item = this
        Log.e("TopUpdateItem", "Locale Default : " + Locale.getDefault())
        // Numbered from one: position 0 gives the title string followed by " 1".
        val titleText: String = context.getString(R.string.topic_update_title) + " " + (position + 1)
        // Nothing to bind without a holder
        if (holder == null) return
        holder.binding.title.text = titleText
        holder.binding.subtitle.text = DateFormatter.getRelativeTimeFromString( context, updateData.updatedAt)
        // Compact rows always show the description and have no toggle. Full rows show the item's
        // expansion state and toggle on tap.
        if (isCompactMode) {
            holder.binding.icon.visibility = View.VISIBLE
            holder.binding.image.visibility = View.GONE
            holder.binding.group.visibility = View.VISIBLE
            holder.binding.description.post { populateUpdateText(holder, item) }
        } else {
            holder.binding.icon.visibility = View.GONE
            holder.binding.image.visibility = View.VISIBLE
            holder.binding.group.visibility = if (expanded) View.VISIBLE else View.GONE
            holder.binding.image.rotation = if (expanded) 180f else 0f
            if (expanded) holder.binding.description.post { populateUpdateText(holder, item) }
            // The listener is reset on every bind so it refers to the current holder and this
            // item.
            holder.binding.root.setOnClickListener { view -> toggleExpanded(item = item, holder = holder, v = view)}
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): TopicUpdateViewHolder {
        return TopicUpdateViewHolder(view, adapter)
    }

    @StabilityInferred(parameters = 0)
    class TopicUpdateViewHolder(view: View, adapter: FlexibleAdapter<*>?) : FlexibleViewHolder(view, adapter) {
        val binding: ItemDetailBinding2 = ItemDetailBinding2.bind(view)
    }
}
