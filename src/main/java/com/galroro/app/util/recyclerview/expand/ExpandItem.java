/*
 * A FlexibleAdapter row tied to one expandable parent. The adapter inflates item_expand_row and
 * builds a ViewHolder that caches the label TextView, and bindViewHolder then copies label and
 * iconRes into it. Because those two fields are public and mutable and are applied only during a
 * bind, the screen sees a change on screen only after the adapter rebinds the row.
 */
package com.galroro.app.util.recyclerview.expand;

import android.view.View;
import android.widget.TextView;

import com.galroro.app.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * The last row of a long expandable parent: its label and icon say whether a tap shows more of
 * the parent's rows or fewer. The screen handles the tap and sets label and icon.
 */
public class ExpandItem extends AbstractFlexibleItem<ExpandItem.ViewHolder> {

    /**
     * Final, so the row stays tied to the same parent for its whole life.
     */
    public final IExpandable parent;
    public String label;
    public int iconRes;

    public ExpandItem(IExpandable parent, String label, int iconRes) {
        this.parent = parent;
        this.label = label;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality, so two rows with the same parent and label still count as different
        // items to the adapter.
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_expand_row;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.label.setText(label);
        // The icon is placed on the label's right side and the zeros leave the other sides empty;
        // an iconRes of 0 shows no icon at all.
        holder.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
    }

    public static class ViewHolder extends FlexibleViewHolder {
        final TextView label;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The view is looked up once per holder, so each bind only sets text and drawable.
            label = view.findViewById(R.id.expand_row_label);
        }
    }
}
