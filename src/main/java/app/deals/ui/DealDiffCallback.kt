/*
 * Compares Deals entries for DiffUtil: identity is matched by id first, then content decides
 * whether a bound row needs updating.
 */
package app.deals.ui

import androidx.recyclerview.widget.DiffUtil
import com.galroro.network.model.deals.Deals

class DealDiffCallback internal constructor() : DiffUtil.ItemCallback<Deals>() {

    override fun areItemsTheSame(oldItem: Deals, newItem: Deals): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Deals, newItem: Deals): Boolean {
        // Relies on Deals.equals, so any difference it detects triggers a rebind.
        return oldItem == newItem
    }
}
