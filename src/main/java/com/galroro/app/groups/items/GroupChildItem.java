/*
 * A group row shown under a category; it differs from GroupItem only in its layout and its link
 * back to the category.
 */
package com.galroro.app.groups.items;

import com.galroro.app.R;
import com.galroro.network.model.Groups;

/**
 * A group row under its category (GroupParentItem); tapping it opens the group. Each row is its
 * own (GroupItem's identity equals), so a category can hold its own group as well as its children.
 */
public class GroupChildItem extends GroupItem {

    /**
     * The category this row was made for; it is set once and never changed.
     */
    public final GroupParentItem parent;

    public GroupChildItem(GroupParentItem parent, Groups group) {
        super(group);
        this.parent = parent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_groups_child;
    }
}
