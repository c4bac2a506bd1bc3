/*
 * Binds drawer entries for ItemAdapter using the item_drawer layout.
 */
package drawermenu

import android.view.View
import android.widget.TextView
import adapter.ItemAdapter
import ru.pepper.R

/** Shows a drawer entry as its title. */
object DrawerItemBinder : ItemAdapter.Binder<DrawerItem> {
    override val layoutRes: Int = R.layout.item_drawer

    /**
     * The layout's root must be a TextView, or the cast throws.
     */
    override fun bind(view: View, item: DrawerItem) {
        (view as TextView).setText(item.title)
    }
}
