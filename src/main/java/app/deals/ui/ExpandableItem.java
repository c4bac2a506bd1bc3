package app.deals.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import q8.b_2;

import t8.c_2;
import t8.f_2;

public abstract class ExpandableItem<VH extends ExpandableItem.ExpandableViewHolder> extends c_2<VH> implements f_2<VH, GroupCoOwnerItem> {

    public static class ExpandableViewHolder extends v8.c_2 {
        public ExpandableViewHolder(View view, b_2 adapter) {
            super(view, adapter);
        }
    }

    private List<GroupCoOwnerItem> subItems;

    private boolean expanded;

    /**
     * Items start expanded so their sub items are shown without user action.
     */
    public ExpandableItem() {
        K(false);
        setExpanded(true);
        X(false);
        expanded = true;
    }

    @Override
    public int l() {
        return 1;
    }

    @Override
    public List<GroupCoOwnerItem> getSubItems() {
        // Created lazily so callers never receive null.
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
