package app.topicdetails.comments

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTextRowBinding
import app.flexible.adapter.FlexibleAdapter
import app.flexible.holders.AbstractViewHolder
import app.flexible.items.BaseItem
import app.flexible.items.FlexibleItem

@StabilityInferred(parameters = 1)
class PlaceholderItem2 : FlexibleItem<PlaceholderItem2.PlaceholderViewHolder>() {
    override fun getLayoutId(): Int {
        return 2131558620
    }

    /**
     * Never equal to anything, itself included, so the adapter treats every placeholder as a
     * distinct item.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun bindItem(adapter: FlexibleAdapter<BaseItem<RecyclerView.ViewHolder>>?, holder: PlaceholderViewHolder?, position: Int, payloads: List<Any>?) {
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<BaseItem<RecyclerView.ViewHolder>>?): PlaceholderViewHolder {
        return PlaceholderViewHolder(view, adapter)
    }

    @StabilityInferred(parameters = 0)
    class PlaceholderViewHolder(view: View?, adapter: FlexibleAdapter<*>?) : AbstractViewHolder(view, adapter) {
        /**
         * Binding is made once per holder; a null view throws here.
         */
        private val binding: ImageTextRowBinding = ImageTextRowBinding.bind(view!!)
    }
}
