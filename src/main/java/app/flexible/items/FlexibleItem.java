package app.flexible.items;

import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.flexible.adapter.FlexibleAdapter;

/**
 * Defaults: enabled, not draggable, hidden, swipeable and selectable. Hidden is true by default,
 * so an item meant to be displayed must call setHidden(false), as HeaderItem and ExpandableItem
 * do.
 */
public abstract class FlexibleItem<VH extends RecyclerView.ViewHolder> implements BaseItem<VH> {

    /** Flag telling if current item is enabled (true) or disabled (false) */
    protected boolean enabled = true;
    /** Flag telling if current item is draggable (true) or not (false) */
    protected boolean draggable = false;
    /** Flag telling if current item is hidden (true) or shown (false) */
    protected boolean hidden = true;
    /** Flag telling if current item is swipeable (left & right) (true) or not (false) */
    protected boolean swipeable = true;
    /** Flag telling if current item is selectable (true) or not (false) */
    protected boolean selectable = true;

    /**
     * Returns the type of the associated layout resource!<br/>
     *
     * @return the associated layout resource of this item
     */
    @Override
    public abstract int getLayoutId();

    /**
     * Declared abstract so every concrete item has to define its own equality instead of
     * inheriting identity comparison.
     */
    @Override
    public abstract boolean equals(Object o);

    /**
     * @param draggable True to allow internal Drag&Drop (default is false),
     *                  false otherwise.
     */
    @Override
    public void setDraggable(boolean draggable) {
        // Only stores the flag; nothing here checks whether drag is enabled on the adapter.
        this.draggable = draggable;
    }

    /**
     * @param swipeable True to allow Swiping left or right (default is true),
     *                  false otherwise.
     */
    @Override
    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    /**
     * Does nothing by default.
     *
     * @param adapter  The reference to the parent adapter
     * @param holder   The ViewHolder to bind data to
     * @param position The adapter position
     */
    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(FlexibleAdapter<BaseItem> adapter,
                               VH holder, int position) {
    }

    /**
     * Does nothing by default.
     *
     * @param adapter  The reference to the parent adapter
     * @param holder   The ViewHolder to bind data to
     * @param position The adapter position
     */
    @Override
    public void unbindViewHolder(FlexibleAdapter<BaseItem> adapter,
                                 VH holder, int position) {
    }

    /**
     * @return true if the item is hidden, false otherwise
     */
    @Override
    public boolean isHidden() {
        return hidden;
    }

    /**
     * @param hidden True to hide the item, false to show it.
     */
    @Override
    public void setHidden(boolean hidden) {
        // Plain flag; changing it does not notify the adapter.
        this.hidden = hidden;
    }

    /**
     * Always allows swapping with another item.
     */
    @Override
    public boolean isSwappable(BaseItem to) {
        // Places no restriction on swaps; override to forbid moving this item next to certain
        // items.
        return true;
    }

    /**
     * Returns the one-based label of the given position.
     */
    public String getPositionLabel(int position) {
        // Converts a zero-based adapter position to a one-based label: position 0 gives "1",
        // position 9 gives "10".
        return String.valueOf(position + 1);
    }

    /**
     * @return true by default, any item can be part of the selection, false otherwise
     */
    @Override
    public boolean isSelectable() {
        return selectable;
    }

    /**
     * @param selectable True to allow the selection, false to forbid it.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * @return true if flexible item can be dragged and moved, false otherwise.
     */
    @Override
    public boolean isDraggable() {
        return draggable;
    }

    /**
     * @return true if flexible item can be swiped left or right, false otherwise.
     */
    @Override
    public boolean isSwipeable() {
        return swipeable;
    }

    /**
     * @return true if flexible item is enabled, false otherwise
     */
    @Override
    public boolean isEnabled() {
        // This class has no setter for enabled, so it stays true unless a subclass changes the
        // field.
        return enabled;
    }

    /**
     * Does nothing by default.
     *
     * @param adapter  The reference to the parent adapter
     * @param holder   The ViewHolder to bind data to
     * @param position The adapter position
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(FlexibleAdapter<BaseItem> adapter,
                               VH holder, int position) {
    }

    /**
     * @return the item Layout Resource Id, used as itemViewType.
     */
    @Override
    public int getItemViewType() {
        // The view type equals the layout id, so two item classes using the same layout get the
        // same view type.
        return getLayoutId();
    }

}
