/*
 * Marker interface for header items whose holders extend AbstractViewHolder; adds no methods.
 */
package app.flexible.items;

import com.galroro.app.flexible.viewholder.AbstractViewHolder;

public interface HeaderFlexibleItem<VH extends AbstractViewHolder> extends BaseItem<VH> {
}
