/*
 * Keeps two lists: every item in order, and a filtered list of the visible ones that all positions
 * refer to. Each change to the items runs filterShown and then a full dataset refresh. The hidden
 * flag is read only during that filtering, so hiding an item takes effect at the next change. View
 * types are layout ids, and the rows themselves are created, bound and released by the items.
 */
package com.galroro.app.flexible.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.flexible.items.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over items that make and fill their own rows (BaseItem): an item's
 * layout is its view type, the first item of a type makes the holder (createViewHolder), and each
 * item fills the row at its position (bindViewHolder). Hidden items are not shown.
 */
public class FlexibleAdapter<T extends BaseItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Every item, shown or hidden, in order. */
    private final List<T> items = new ArrayList<>();
    /** The items shown. */
    private final List<T> shown = new ArrayList<>();

    public FlexibleAdapter(@Nullable List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        // The shown list is built right away, so counts and positions are valid before any update.
        filterShown();
    }

    /** Replaces the items. */
    public void updateDataSet(@Nullable List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        filterShown();
        // Every change refreshes the whole list; no insert or remove animations are sent.
        notifyDataSetChanged();
    }

    /** Adds an item after the others. */
    public void addItem(@NonNull T item) {
        items.add(item);
        filterShown();
        notifyDataSetChanged();
    }

    /** Removes every item. */
    public void clearItems() {
        items.clear();
        filterShown();
        notifyDataSetChanged();
    }

    /** The item shown at the position, or null. */
    @Nullable
    public T getItem(int position) {
        // Out-of-range positions, including -1, give null instead of throwing.
        return position >= 0 && position < shown.size() ? shown.get(position) : null;
    }

    /** The position at which the item is shown, or -1. */
    public int getGlobalPositionOf(@Nullable BaseItem item) {
        // indexOf compares with equals, so the result depends on how the item type defines
        // equality.
        return item == null ? -1 : shown.indexOf(item);
    }

    private void filterShown() {
        shown.clear();
        for (T item : items) {
            if (!item.isHidden()) {
                shown.add(item);
            }
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items with the same layout share holders, since the layout id is the type.
        return shown.get(position).getLayoutId();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The first shown item with that layout makes the holder; if no shown item has it, the
        // call fails.
        for (T item : shown) {
            if (item.getLayoutId() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return item.createViewHolder(view, (FlexibleAdapter<BaseItem>) this);
            }
        }
        throw new IllegalStateException("No item has the layout " + viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions index the shown list, matching getItemCount.
        shown.get(position).bindViewHolder((FlexibleAdapter<BaseItem>) this, holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; otherwise the item gets the payloads for a
        // partial update.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            shown.get(position).bindViewHolderWithPayloads((FlexibleAdapter<BaseItem>) this, holder,
                    position, payloads);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A holder whose item was already removed reports -1; getItem then gives null and no item
        // is told.
        int position = holder.getBindingAdapterPosition();
        T item = getItem(position);
        if (item != null) {
            item.onViewRecycled((FlexibleAdapter<BaseItem>) this, holder, position);
        }
    }
}
