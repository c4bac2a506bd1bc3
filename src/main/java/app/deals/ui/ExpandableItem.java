/*
 * Base for the second-level rows of the groups list: each one sits under a level-0 group row, can
 * itself be expanded, and holds a lazily created list of co-owner rows. Subclasses supply the
 * layout, binding and view holder, while this class only tracks the expanded flag and the
 * children.
 */
package app.deals.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;

public abstract class ExpandableItem<VH extends ExpandableItem.ExpandableViewHolder> extends AbstractFlexibleItem<VH> implements IExpandable<VH, GroupCoOwnerItem> {

    public static class ExpandableViewHolder extends eu.davidea.viewholders.ExpandableViewHolder {
        public ExpandableViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }

    private List<GroupCoOwnerItem> subItems;

    private boolean expanded;

    /**
     * Items start visible, expanded and not selectable.
     */
    public ExpandableItem() {
        setHidden(false);
        setExpanded(true);
        setSelectable(false);
        expanded = true;
    }

    @Override
    public int getExpansionLevel() {
        return 1;
    }

    @Override
    public List<GroupCoOwnerItem> getSubItems() {
        // The list is created on first access, so callers never get null; an item with no
        // co-owners returns an empty list.
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        return subItems;
    }

    public void addSubItem(GroupCoOwnerItem item) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(item);
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
