package app.flexible.items;

import com.galroro.app.flexible.viewholder.FlexibleViewHolder;

/**
 * Expandable header item: starts expanded, shown and not draggable.
 * <p>
 * Parameter {@code <S>} can be of any {@link WrappedFlexibleItem} type.
 */
public abstract class ExpandableItem<VH extends FlexibleViewHolder, S extends WrappedFlexibleItem> extends ParentItem<VH, S>
        implements HeaderFlexibleItem<VH> {

    /**
     * Turns visibility on, overriding the FlexibleItem default of hidden, and starts expanded even
     * before any sub-item is added.
     */
    public ExpandableItem() {
        setDraggable(false);
        setExpanded(true);
        setHidden(false);
    }

}
