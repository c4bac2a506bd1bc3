/*
 * A top-level expandable item that owns its rows in sub-item order: group rows first, then any
 * extra rows. refreshChildren hides every group row after the fourth, collects them in childItems
 * and marks the category collapsed, leaving the other rows alone. Expanded state and collapsed
 * state are separate flags, and only refreshChildren sets collapsed. The header view does not
 * toggle expansion on click.
 */
package com.galroro.app.groups.items;

import android.view.View;
import android.widget.TextView;

import com.galroro.app.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A group category: its title row, and under it (it starts expanded) its groups (GroupChildItem)
 * and, for a long category, the row that shows or hides the rest (ExpandItem). A collapsed
 * category shows its first four groups.
 */
public class GroupParentItem extends AbstractFlexibleItem<GroupParentItem.ViewHolder>
        implements IExpandable<GroupParentItem.ViewHolder, IFlexible> {

    /** How many groups a collapsed category shows. */
    private static final int SHOWN_COLLAPSED = 4;

    private final String name;
    /**
     * getSubItems returns this same list, so what is added here appears under the category once
     * the adapter reads it.
     */
    private final List<IFlexible> subItems = new ArrayList<>();
    /** The groups a collapsed category hides (refreshChildren). */
    private final List<GroupChildItem> childItems = new ArrayList<>();
    /**
     * Categories start expanded.
     */
    private boolean expanded = true;
    /** Whether the category shows only its first groups. */
    public boolean collapsed;

    public GroupParentItem(String name) {
        this.name = name;
        setSelectable(false);
    }

    /** Adds a group of the category. */
    public void addChild(GroupChildItem child) {
        // Groups must be added before other rows, as refreshChildren counts only group rows and
        // keeps their order.
        subItems.add(child);
    }

    /** Adds a row after the groups. */
    public void addSubItem(IFlexible item) {
        subItems.add(item);
    }

    /** Collapses the category: the groups past the first four are hidden and become the child items. */
    public void refreshChildren() {
        // Cleared first, so calling it again rebuilds the list rather than adding duplicates.
        childItems.clear();
        int groups = 0;
        for (IFlexible item : subItems) {
            if (item instanceof GroupChildItem) {
                GroupChildItem child = (GroupChildItem) item;
                // Example: with six groups and one more row, groups 0-3 stay visible, groups 4 and
                // 5 are hidden and collected, and the extra row is not touched.
                child.setHidden(groups >= SHOWN_COLLAPSED);
                if (groups >= SHOWN_COLLAPSED) {
                    childItems.add(child);
                }
                groups++;
            }
        }
        // Set here and never reset in this class.
        collapsed = true;
    }

    /** The groups the collapsed category hides. */
    public List<GroupChildItem> getChildItems() {
        // Returns the live list, which the next refreshChildren clears and refills.
        return childItems;
    }

    public int getSubItemCount() {
        // Counts every sub-item, hidden groups and extra rows included.
        return subItems.size();
    }

    @Override
    public List<IFlexible> getSubItems() {
        return subItems;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getExpansionLevel() {
        // Level 0 marks a top-level category.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_groups_parent;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.name.setText(name);
    }

    public static class ViewHolder extends ExpandableViewHolder {
        final TextView name;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            name = view.findViewById(R.id.groups_parent_name);
        }

        /** The title row does not toggle the category; its ExpandItem does. */
        @Override
        protected boolean isViewExpandableOnClick() {
            // Returning false stops a click on the title row from toggling expansion.
            return false;
        }
    }
}
