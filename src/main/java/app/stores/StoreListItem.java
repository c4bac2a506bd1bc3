/*
 * A header row for the flexible adapter that holds a horizontal RecyclerView of store cards with
 * spacing between them. Each bind gives the holder a new StoreListAdapter over this item's store
 * list, and each unbind empties that adapter.
 */
package app.stores;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardRecyclerBinding;
import app.login2.SpacingItemDecoration;

import com.galroro.app.R;
import com.galroro.network.model.Store;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

public class StoreListItem extends AbstractHeaderItem<StoreListItem.StoreListViewHolder> {

    private final List<Store> stores;
    private final Context context;

    public StoreListItem(Context context, List<Store> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.card_recycler;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, StoreListViewHolder holder, int position, List<Object> payloads) {
        // A fresh adapter on every bind, so a recycled holder never shows stores from the item it
        // held before.
        holder.adapter = new StoreListAdapter(context, stores);
        holder.binding.recycler.setAdapter(holder.adapter);
    }

    @Override
    public boolean equals(Object o) {
        // Never equal to anything, itself included.
        return false;
    }

    @Override
    public StoreListViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new StoreListViewHolder(context, view, adapter);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, StoreListViewHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        // setStores(null) leaves the inner list empty, since StoreListAdapter counts a null list
        // as zero items.
        holder.adapter.setStores(null);
    }

    public static final class StoreListViewHolder extends FlexibleViewHolder {

        CardRecyclerBinding binding;
        private StoreListAdapter adapter;

        public StoreListViewHolder(Context context, View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = CardRecyclerBinding.bind(view);
                // The layout manager and decoration are set once per holder here; adding the
                // decoration on every bind would stack the spacing.
                binding.recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.recycler.setHasFixedSize(true);
            binding.recycler.addItemDecoration(new SpacingItemDecoration(context, 10));
        }

    }
}
