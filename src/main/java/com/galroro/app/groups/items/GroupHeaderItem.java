/*
 * A row that cannot be selected or enabled and shows a title only when one is given. Two headers
 * are equal only when they are the same object, so several untitled gaps can sit in one list.
 */
package com.galroro.app.groups.items;

import android.view.View;
import android.widget.TextView;

import com.galroro.app.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * A titled row above the group categories, or without a title the gap that closes a category.
 */
public class GroupHeaderItem extends AbstractFlexibleItem<GroupHeaderItem.ViewHolder> {

    private final String title;

    /** The untitled gap after a category. */
    public GroupHeaderItem() {
        this(null);
    }

    public GroupHeaderItem(String title) {
        this.title = title;
        // Disabled and not selectable, so taps and selection skip this row.
        setSelectable(false);
        setEnabled(false);
    }

    /** Each header is its own row. */
    @Override
    public boolean equals(Object o) {
        // Identity equality keeps headers with the same or no title apart in the adapter.
        return this == o;
    }

    @Override
    public int hashCode() {
        // Matches the identity-based equals.
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_groups_header;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // With no title the view is removed from layout, leaving only the gap row; setText with
        // null clears any text left from an earlier bind.
        holder.title.setVisibility(title != null ? View.VISIBLE : View.GONE);
        holder.title.setText(title);
    }

    public static class ViewHolder extends FlexibleViewHolder {
        final TextView title;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            title = view.findViewById(R.id.groups_header_title);
        }
    }
}
