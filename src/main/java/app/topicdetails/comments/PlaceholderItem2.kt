/*
 * List item for a FlexibleAdapter that inflates a fixed placeholder image-and-text layout and
 * binds nothing to it, so each row shows the layout's own content.
 */
package app.topicdetails.comments

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTextRowBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.galroro.app.R

@StabilityInferred(parameters = 1)
class PlaceholderItem2 : AbstractFlexibleItem<PlaceholderItem2.PlaceholderViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_placeholder_image_text
    }

    override fun equals(other: Any?): Boolean {
        // Always false, so the adapter never matches this placeholder with any other item.
        return false
    }

    /**
     * Left empty because the row has no data to show.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: PlaceholderViewHolder?, position: Int, payloads: List<Any>?) {
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): PlaceholderViewHolder {
        return PlaceholderViewHolder(view, adapter)
    }

    @StabilityInferred(parameters = 0)
    class PlaceholderViewHolder(view: View?, adapter: FlexibleAdapter<*>?) : FlexibleViewHolder(view, adapter) {
        /**
         * Throws if the adapter passes a null view, since the layout binding needs a real view.
         */
        private val binding: ImageTextRowBinding = ImageTextRowBinding.bind(view!!)
    }
}
