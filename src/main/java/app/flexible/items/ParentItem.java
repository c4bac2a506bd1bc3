package app.flexible.items;

import com.galroro.app.flexible.viewholder.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Sub-items live in a lazily created list, so a parent with no sub-items has a null list, not an
 * empty one.
 */
public abstract class ParentItem<VH extends FlexibleViewHolder, S extends BaseItem> extends FlexibleItem<VH> implements ExpandableInterface<VH, S> {

    /** List that contains the sub-items */
    protected List<S> subItems;
    /** Flag telling if the item is expanded (true) or collapsed (false) */
    protected boolean expanded = false;

    /**
     * Adds a sub-item to the current {@link ParentItem}. Automatically, the initialization of the list
     * is done at the first addition.
     *
     * @param subItem The object to add
     * @return The reference of the parent which allows double concatenation of methods.
     */
    public ParentItem addSubItem(S subItem) {
        // The list is created on the first add, so getSubItems returns null until then and callers
        // must check for null.
        if (subItems == null) subItems = new ArrayList<>();
        subItems.add(subItem);
        return this;
    }

    /**
     * Returns the number of sub-items implemented by an expandable header item.
     *
     * @return Number of Sub-items
     */
    public final int getSubItemCount() {
        // Counts zero for a missing list; with three added sub-items this returns 3.
        return subItems != null ? subItems.size() : 0;
    }

    /**
     * Returns the sub-items that belong to an expandable header item.
     *
     * @return The list of {@link BaseItem}s or {@code null} if none.
     */
    @Override
    public final List<S> getSubItems() {
        return subItems;
    }

    /**
     * Returns if an expandable header item is expanded or collapsed.
     *
     * @return true if Expanded; false otherwise.
     */
    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public int getLevel() {
        // Always root level; no other value is returned here, even for parents nested under other
        // items.
        return 0;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

}
