package app.flexible.items;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.flexible.adapter.FlexibleAdapter;

import java.util.List;

/**
 * Base interface of every Flexible item.
 * <p><b>Tree of items</b></p>
 * <pre>
 * BaseItem
 * └─── FlexibleItem
 *      ├─── HeaderItem
 *      ├─── ParentItem
 *      └─── WrapperItem
 * </pre>
 *
 * @param <VH> The type of the ViewHolder associated with this item
 * @see FlexibleItem
 */
public interface BaseItem<VH extends RecyclerView.ViewHolder> {

    /**
     * Returns the type of the associated layout resource!<br/>
     *
     * @return the associated layout resource of this item
     */
    @LayoutRes
    int getLayoutId();

    /**
     * @param draggable True to allow internal Drag&Drop,
     *                  false otherwise.
     */
    void setDraggable(boolean draggable);

    /**
     * @param swipeable True to allow Swiping left or right,
     *                  false otherwise.
     */
    void setSwipeable(boolean swipeable);

    /**
     * When an item is bound to the RecyclerView.ViewHolder, this method is called.
     *
     * @param adapter  The reference to the parent adapter
     * @param holder   The ViewHolder to bind data to
     * @param position The adapter position
     */
    @SuppressWarnings("unchecked")
    void bindViewHolder(FlexibleAdapter<BaseItem> adapter,
                        VH holder, int position);

    /**
     * @return true to hide current item, false otherwise
     */
    boolean isHidden();

    /**
     * Use this method to implement a control on every
     * item: strict contract or not
     *
     * @return true to allow swapping this item with the one chosen,
     * false to not allow swap between items
     */
    boolean isSwappable(BaseItem to);

    /**
     * A calculated value based on the associated layout resource!<br/>
     * {@link FlexibleAdapter} uses this value to create the ViewHolder.
     *
     * @return the associated layout resource of this item
     */
    int getItemViewType();

    /**
     * Used to signal the adapter that a {@link RecyclerView.ViewHolder} is not longer used.<br/>
     * Resources and/or listeners SHOULD be freed in this method.
     *
     * @param adapter  The reference to the parent adapter
     * @param holder   The ViewHolder to bind data to
     * @param position The adapter position
     */
    @SuppressWarnings("unchecked")
    void unbindViewHolder(FlexibleAdapter<BaseItem> adapter,
                          VH holder, int position);

    /**
     * @param hidden True to hide the item, false to show it.
     */
    void setHidden(boolean hidden);

    /**
     * @return true if the item can be part of the selection, false otherwise
     */
    boolean isSelectable();

    /**
     * Returns the drag status of an item, touch being allowed
     * and the intention to drag and move items.
     *
     * @return true if flexible item can be dragged and moved, false otherwise.
     */
    boolean isDraggable();

    /**
     * Returns the swipe status of an item, touch being allowed
     * and the intention to swipe items.
     *
     * @return true if flexible item can be swiped left or right, false otherwise.
     */
    boolean isSwipeable();

    /**
     * Returns if an item can be activated, meaning allowing the gesture events.
     *
     * @return true if flexible item is enabled, false otherwise
     */
    boolean isEnabled();

    /**
     * Called when a {@link RecyclerView.ViewHolder} is recycled.
     *
     * @param adapter  The reference to the parent adapter
     * @param holder   The ViewHolder to bind data to
     * @param position The adapter position
     */
    @SuppressWarnings("unchecked")
    void onViewRecycled(FlexibleAdapter<BaseItem> adapter,
                        VH holder, int position);

    /**
     * Return the item's ViewHolder for the given view.
     *
     * @param view    The {@link View} associated to this item
     * @param adapter The reference to the parent adapter
     * @return The initialized {@link RecyclerView.ViewHolder}
     */
    @SuppressWarnings("unchecked")
    VH createViewHolder(View view, FlexibleAdapter<BaseItem> adapter);

    /**
     * Binds this item to the {@link RecyclerView.ViewHolder} with the given payloads.
     *
     * @param adapter  The reference to the parent adapter
     * @param holder   The ViewHolder to bind data to
     * @param position The adapter position
     * @param payloads List of objects, if present contains the payloads of this Item
     */
    @SuppressWarnings("unchecked")
    void bindViewHolderWithPayloads(FlexibleAdapter<BaseItem> adapter,
                                    VH holder, int position, List<Object> payloads);

}
