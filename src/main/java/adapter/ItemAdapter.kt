/*
 * Leaves all per-kind work to a Binder: the adapter only inflates binder.layoutRes, hands each row
 * and its item to bind and sets the click. AdapterFactory fixes the binder, so callers supply only
 * the id and click functions.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter for items of one kind: each row is inflated from the binder's layout, bound by
 * the binder and reports clicks to [onClick]. Ids come from [itemId], so rows keep them across
 * updates.
 */
class ItemAdapter<T>(
    private val binder: Binder<T>,
    private val itemId: (T) -> Long,
    private val onClick: (T) -> Unit
) : RecyclerView.Adapter<ItemAdapter.Holder>() {

    /** Inflates and fills the row of one kind of item. */
    interface Binder<T> {
        @get:LayoutRes
        val layoutRes: Int

        fun bind(view: View, item: T)
    }

    /** Makes the adapters of one kind of item; the graph provides one per kind. */
    class AdapterFactory<T>(private val binder: Binder<T>) {
        fun create(itemId: (T) -> Long, onClick: (T) -> Unit): ItemAdapter<T> =
            ItemAdapter(binder, itemId, onClick)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    var items: List<T> = emptyList()
        set(value) {
            field = value
            /**
             * Every assignment rebinds all rows with no diffing, even when the new list equals the
             * old one.
             */
            notifyDataSetChanged()
        }

    init {
        // Stable ids must be set before the adapter is attached to a RecyclerView, and itemId
        // should give each item in a list a distinct value.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = itemId(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(binder.layoutRes, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        binder.bind(holder.itemView, item)
        // The listener is replaced at each bind and captures the item of that bind.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
