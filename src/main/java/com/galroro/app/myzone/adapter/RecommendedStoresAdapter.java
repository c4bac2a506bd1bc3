/*
 * Binds store rows: the store's name and its recommendation count.
 */
package com.galroro.app.myzone.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galroro.app.R;
import com.galroro.app.common.BaseAdapter;
import com.galroro.network.model.Store;

import java.util.List;

/**
 * Rows of stores (a user's recommended stores or a store search): the store's name and how many
 * users recommend it.
 */
public class RecommendedStoresAdapter extends BaseAdapter<Store, BaseViewHolder> {

    public RecommendedStoresAdapter(@Nullable List<Store> data) {
        super(R.layout.item_recommended_store, data);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, Store store) {
        // A null name shows as empty text.
        helper.setText(R.id.tv_store_name, store.getName() != null ? store.getName() : "");
        // The count is passed as a string, because an int would be read as a string resource id.
        helper.setText(R.id.tv_store_recommendations, String.valueOf(store.getRecommendationCount()));
    }
}
