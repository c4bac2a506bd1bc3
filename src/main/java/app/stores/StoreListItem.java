package app.stores;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardRecyclerBinding;
import app.decoration.SpacingItemDecoration;

import com.galroro.network.model.Store;

import java.util.List;

import q8.b_2;

import t8.h;

/**
 * Row holding a nested horizontal list of stores.
 */
public class StoreListItem extends t8.d_2<StoreListItem.StoreListViewHolder> {

    private final List<Store> stores;
    private final Context context;

    public StoreListItem(Context context, List<Store> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int I() {
        return 2131558679;
    }

    @Override
    public void m(b_2<h> adapter, StoreListViewHolder holder, int position, List<Object> payloads) {
        // A fresh adapter is built on every bind, so each bind shows the list given to this item's
        // constructor.
        holder.adapter = new StoreListAdapter(context, stores);
        holder.binding.recycler.setAdapter(holder.adapter);
    }

    @Override
    public boolean equals(Object o) {
        // Never equal to anything, not even itself, so this row is never matched as the same item.
        return false;
    }

    @Override
    public StoreListViewHolder k(View view, b_2 adapter) {
        return new StoreListViewHolder(context, view, adapter);
    }

    @Override
    public void M(b_2<h> adapter, StoreListViewHolder holder, int position) {
        super.M(adapter, holder, position);
        // Clears the nested list on unbind so a recycled row shows no stale stores before its next
        // bind.
        holder.adapter.setStores(null);
    }

    public static final class StoreListViewHolder extends v8.d_2 {

        CardRecyclerBinding binding;
        private StoreListAdapter adapter;

        /**
         * Layout manager, fixed size and spacing are set once per holder; adding the decoration in
         * bind would stack spacing on every rebind.
         */
        public StoreListViewHolder(Context context, View view, b_2 adapter) {
            super(view, adapter);
            binding = CardRecyclerBinding.bind(view);
                binding.recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.recycler.setHasFixedSize(true);
            binding.recycler.addItemDecoration(new SpacingItemDecoration(10));
        }

    }
}
