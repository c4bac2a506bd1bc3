/*
 * Shows a list of stores as rating cards in a RecyclerView, each with a name, an image and an
 * average rating, and opens the store's details screen when a card is tapped. setStores replaces
 * or clears the list and redraws everything.
 */
package app.stores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardRatingBinding;

import com.galroro.app.R;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.network.model.Store;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreViewHolder> {

    private List<Store> stores;
    private final Context context;

    public StoreListAdapter(Context context, List<Store> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which is how setStores(null) clears the view.
        return stores != null ? stores.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {
        Store store = stores.get(position);
        holder.binding.titleText.setText(store.getName());
        holder.binding.imageView.loadImage(store.getImage());
        // The average rating arrives as a string, and Float.parseFloat throws on null or on text
        // that is not a number. When that happens, the error goes to Crashlytics and the bar is
        // hidden but keeps its space.
        try {
            float rating = Float.parseFloat(store.getAverageRating());
            holder.binding.ratingBar.setRating(rating);
            // The bar is made visible again here because a recycled holder may have had it hidden
            // by an earlier store.
            holder.binding.ratingBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            holder.binding.ratingBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_rating, parent, false);
        return new StoreViewHolder(view);
    }

    public void setStores(List<Store> stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }

    protected class StoreViewHolder extends RecyclerView.ViewHolder {

        CardRatingBinding binding;

        protected StoreViewHolder(View itemView) {
            super(itemView);
            binding = CardRatingBinding.bind(itemView);
            itemView.setOnClickListener(this::openStoreDetails);
        }

        private void openStoreDetails(View view) {
            int pos = getAdapterPosition();
            // getAdapterPosition is NO_POSITION once the holder is no longer tied to a row, such
            // as during removal, so it cannot be used to index the list.
            if (pos == RecyclerView.NO_POSITION) return;
            Store store = stores.get(pos);
            StoreDetailsActivity.startWithStore(StoreListAdapter.this.context, store, 0);
        }

    }
}
