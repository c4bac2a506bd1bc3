/*
 * Top-level, level-0 row of the groups list that shows up to four avatars: the group owner and
 * three co-owner slots. It is expandable and acts as a header, with ExpandableItem rows added as
 * children through addChild and removed with clearChildren. The avatar URLs are read once in the
 * constructor from the Groups model and only turned into images at bind time, when a badge icon is
 * also rotated to reflect the expanded state.
 */
package app.deals.ui;

import android.view.View;

import app.databinding2.AvatarRowBinding;

import app.util.StringUtils;

import com.galroro.network.model.GroupCoOwners;
import com.galroro.network.model.Groups;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;

public class GroupItem extends AbstractFlexibleItem<GroupItem.GroupViewHolder> implements IExpandable<GroupItem.GroupViewHolder, ExpandableItem>, IHeader<GroupItem.GroupViewHolder> {
    protected static class GroupViewHolder extends eu.davidea.viewholders.ExpandableViewHolder {
        AvatarRowBinding binding;

        public GroupViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            binding = AvatarRowBinding.bind(view);
        }
    }

    private boolean expanded;
    private List<ExpandableItem> children;
    private String ownerAvatar;
    private String coOwner1Avatar;
    private String coOwner2Avatar;
    private String coOwner3Avatar;

    /**
     * isParent becomes the initial expanded state and overwrites the setExpanded(false) call just
     * before it. A null group leaves every avatar unset, so bind hides all four slots.
     */
    public GroupItem(boolean isParent, Groups mGroup) {
        setHidden(false);
        setExpanded(false);
        setSelectable(false);
        expanded = isParent;

        if (mGroup == null) return;

        ownerAvatar = mGroup.getUser().getImageMedium();
        List<GroupCoOwners> coOwners = mGroup.getGroupCoOwners();
        // Slots follow list index, not a running count: a skipped null or pending entry at index 0
        // leaves coOwner1Avatar unset, and entries past index 2 are never shown. For example, with
        // [pending, A, B, C] only A and B fill the second and third slots.
        if (coOwners != null && coOwners.size() != 0) {
            for (int i = 0; i < coOwners.size(); i++) {
                GroupCoOwners owner = coOwners.get(i);
                if (owner == null) continue;
                if ("pending".equals(owner.getState())) continue;

                if (i == 0) {
                    coOwner1Avatar = owner.getImageMedium();
                } else if (i == 1) {
                    coOwner2Avatar = owner.getImageMedium();
                } else if (i == 2) {
                    coOwner3Avatar = owner.getImageMedium();
                }
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group_avatars;
    }

    @Override
    public int getExpansionLevel() {
        return 0;
    }

    /**
     * The list is created on the first add; index must lie within 0..size, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void addChild(int index, ExpandableItem child) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(index, child);
    }

    @Override
    public GroupViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new GroupViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, GroupViewHolder holder, int position, List<Object> payloads) {
        // Each slot is either loaded or set to GONE, so a recycled holder does not keep a stale
        // visible avatar in an empty slot.
        if (StringUtils.isValidString(ownerAvatar)) {
            holder.binding.avatarOne.loadImage(ownerAvatar);
            holder.binding.avatarOne.setVisibility(View.VISIBLE);
        } else {
            holder.binding.avatarOne.setVisibility(View.GONE);
        }

        if (StringUtils.isValidString(coOwner1Avatar)) {
            holder.binding.avatarTwo.loadImage(coOwner1Avatar);
            holder.binding.avatarTwo.setVisibility(View.VISIBLE);
        } else {
            holder.binding.avatarTwo.setVisibility(View.GONE);
        }

        if (StringUtils.isValidString(coOwner2Avatar)) {
            holder.binding.avatarThree.loadImage(coOwner2Avatar);
            holder.binding.avatarThree.setVisibility(View.VISIBLE);
        } else {
            holder.binding.avatarThree.setVisibility(View.GONE);
        }

        if (StringUtils.isValidString(coOwner3Avatar)) {
            holder.binding.avatarFour.loadImage(coOwner3Avatar);
            holder.binding.avatarFour.setVisibility(View.VISIBLE);
        } else {
            holder.binding.avatarFour.setVisibility(View.GONE);
        }

        // Badge rotation reflects expansion: 0 degrees when open and 270 when collapsed.
        if (isExpanded()) {
            holder.binding.badgeIcon.setRotation(0);
        } else {
            holder.binding.badgeIcon.setRotation(270);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to itself, so each group row is always treated as a distinct item.
        return this == o;
    }

    @Override
    public List<ExpandableItem> getSubItems() {
        return children;
    }

    public void clearChildren() {
        if (children != null) {
            children.clear();
        }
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
