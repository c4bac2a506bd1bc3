package app.flexible.items;

import com.galroro.app.flexible.viewholder.FlexibleViewHolder;

import java.util.List;

/**
 * Expandable items expose their sub-items, expanded state and tree level.
 */
public interface ExpandableInterface<VH extends FlexibleViewHolder, S extends BaseItem>
        extends BaseItem<VH> {

    /**
     * ParentItem returns null here until a sub-item is added, so callers must be ready for null.
     */
    List<S> getSubItems();

    /**
     * Returns if an expandable header item is expanded or collapsed.
     *
     * @return true if Expanded; false otherwise.
     */
    boolean isExpanded();

    /**
     * Returns the level of the item, the root level being zero.
     *
     * @return the level of the item
     */
    int getLevel();

    /** Sets the expanded parameter indicating the new status of the expandable item. */
    void setExpanded(boolean expanded);
}
