/*
 * Abstract FlexibleItem that keeps the header item given to its constructor in a protected field;
 * setItem replaces it and getItem returns whichever is current.
 */
package app.flexible.items;

import androidx.recyclerview.widget.RecyclerView;

public abstract class WrapperItem<VH extends RecyclerView.ViewHolder, H extends HeaderFlexibleItem> extends FlexibleItem<VH>
        implements WrappedFlexibleItem<VH, H> {

    protected H item;

    public WrapperItem(H item) {
        this.item = item;
    }

    @Override
    public void setItem(H item) {
        this.item = item;
    }

    @Override
    public H getItem() {
        return this.item;
    }
}
