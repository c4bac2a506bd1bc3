/*
 * A row that shows one group's name. Like the other group items, two rows are equal only when they
 * are the same object, so the same group can appear in several rows.
 */
package com.galroro.app.groups.items;

import android.view.View;
import android.widget.TextView;

import com.galroro.app.R;
import com.galroro.network.model.Groups;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * A popular group's tile in the row of PopularGroupsItem.
 */
public class GroupItem extends AbstractFlexibleItem<GroupItem.ViewHolder> {

    public final Groups group;

    public GroupItem(Groups group) {
        this.group = group;
    }

    @Override
    public boolean equals(Object o) {
        // Two items for the same group are still different rows.
        return this == o;
    }

    @Override
    public int hashCode() {
        // Matches the identity-based equals.
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_groups_tile;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // A null group clears the name instead of failing.
        holder.name.setText(group != null ? group.getName() : null);
    }

    public static class ViewHolder extends FlexibleViewHolder {
        final TextView name;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            name = view.findViewById(R.id.group_name);
        }
    }
}
