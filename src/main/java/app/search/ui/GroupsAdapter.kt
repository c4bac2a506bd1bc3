/*
 * Backs a RecyclerView list whose first row is a header and whose remaining rows each show one
 * group's rounded image and name. Adapter position 0 maps to the header, and position n maps to
 * groups[n - 1]. Binding and click handling both rely on that offset. Tapping a group row opens
 * its details screen by permalink.
 */
package app.search.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SmallRowBinding
import app.util.ImageUtils
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity
import com.galroro.network.model.Groups

class GroupsAdapter(val context: Context, val groups: List<Groups>) :
    RecyclerView.Adapter<GroupsAdapter.GroupViewHolder>() {

    override fun equals(other: Any?): Boolean = false

    /**
     * With three groups this returns 4: position 0 is the header, and positions 1 to 3 show
     * groups[0] to groups[2].
     */
    override fun getItemCount(): Int = groups.size + 1  // +1 for the header item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_small_row, parent, false)
        return GroupViewHolder(view)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        // Both views are toggled on every bind because holders are recycled. Without this, a
        // holder that last showed the header would keep its row hidden when reused for a group.
        if (position == 0) {
            holder.binding.valueText.visibility = View.VISIBLE
            holder.binding.row.visibility = View.GONE

        } else {
            holder.binding.valueText.visibility = View.GONE
            holder.binding.row.visibility = View.VISIBLE
            val image = holder.binding.iconImage
            ImageUtils.loadImageRounded(
                context,
                image,
                groups.get(position - 1).image,
                R.drawable.group,
                R.drawable.group,
                false,
            )

            holder.binding.titleText.text = groups[position - 1].name
        }
    }

    inner class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder, and onBindViewHolder only rewrites its contents.
         */
        val binding: SmallRowBinding = SmallRowBinding.from(view)

        init {
            // The listener is installed once per holder, so the group is looked up from the
            // holder's current position at click time rather than captured during binding.
            binding.row.setOnClickListener { v1: View? ->
                handleItemClick(this@GroupViewHolder, this@GroupsAdapter, v1)
            }
        }

        private fun handleItemClick(
            holder: GroupViewHolder,
            adapter: GroupsAdapter,
            v1: View?,
        ) {
            // This skips the header at position 0 and RecyclerView's NO_POSITION (-1) for a holder
            // that is no longer bound.
            if (holder.adapterPosition > 0) {
                SystemGroupDetailsActivity.start(
                    adapter.context ,
                    adapter.groups[holder.adapterPosition - 1].permalink ,
                )
            }
        }
    }
}
