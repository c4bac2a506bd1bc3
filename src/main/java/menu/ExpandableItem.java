/*
 * A drawer entry row that the flexible adapter can expand to show MenuItem rows below it. Its
 * identity is the numeric id alone, which the adapter uses when comparing items. The title and
 * icon are drawn into the single text view that serves as the row's layout. The view holder comes
 * from the library's expandable holder.
 */
package menu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.galroro.app.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * A drawer entry that opens to list its sub-rows (the stores entry with the cached stores); a tap
 * on it toggles the sub-rows.
 */
public class ExpandableItem extends AbstractExpandableItem<ExpandableItem.ViewHolder, MenuItem> {

    private final int id;
    private final String title;
    private final Drawable icon;

    public ExpandableItem(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        // Only the id is compared, so two entries with the same id but a different title are
        // treated as the same item.
        return o instanceof ExpandableItem && ((ExpandableItem) o).id == id;
    }

    @Override
    public int hashCode() {
        // The id serves as the hash, which matches the id-only equals.
        return id;
    }

    @Override
    public int getLayoutRes() {
        // Uses the same layout as the plain drawer rows.
        return R.layout.item_drawer;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.title.setText(title);
        // The icon goes on the start side of the text and is sized to its intrinsic bounds.
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    static class ViewHolder extends ExpandableViewHolder {
        final TextView title;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The layout's root view must be a TextView, otherwise this cast fails.
            title = (TextView) view;
        }
    }
}
