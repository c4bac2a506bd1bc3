/*
 * Header item base whose constructor makes each header draggable and shown, unlike FlexibleItem's
 * defaults.
 */
package app.flexible.items;

import com.galroro.app.flexible.viewholder.AbstractViewHolder;

public abstract class HeaderItem<VH extends AbstractViewHolder> extends FlexibleItem<VH> implements HeaderFlexibleItem<VH> {

    public HeaderItem() {
        setDraggable(true);
        setHidden(false);
    }
}
