/*
 * Item carrying one header item, read and replaced through getItem and setItem.
 */
package app.flexible.items;

import androidx.recyclerview.widget.RecyclerView;

public interface WrappedFlexibleItem<VH extends RecyclerView.ViewHolder, T extends HeaderFlexibleItem> extends BaseItem<VH> {

    void setItem(T item);

    T getItem();
}
