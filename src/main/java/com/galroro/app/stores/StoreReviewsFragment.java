/*
 * Lists a store's reviews as plain strings, with a button that opens the review form for the same
 * store. The view is built in code in onCreateView. Every onStart clears the adapter and asks the
 * presenter for the reviews, and onSuccess appends one row per review. The permalink travels in
 * the fragment's arguments and is read each time it is needed.
 */
package com.galroro.app.stores;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import api.StoreReviewPresenter;
import app.network.ApiError;
import app.network.api.ResponseCallback;

import com.galroro.app.R;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.StoreReviews;

/**
 * The reviews page of a store (StoreDetailsActivity): the store's reviews, newest first, each as
 * its title with its average rating and its text, loaded by the store's permalink; its button
 * opens the review form (StoreReviewActivity).
 */
public class StoreReviewsFragment extends Fragment implements ResponseCallback<DDModel> {

    static final String ARG_PERMALINK = "permalink";

    private ArrayAdapter<String> adapter;

    public static StoreReviewsFragment newInstance(String permalink) {
        Bundle args = new Bundle();
        args.putString(ARG_PERMALINK, permalink);
        StoreReviewsFragment fragment = new StoreReviewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        Button write = new Button(inflater.getContext());
        write.setId(android.R.id.button1);
        write.setText(R.string.store_review_write);
        // The permalink is read from the arguments at click time, and arguments survive fragment
        // recreation.
        write.setOnClickListener(v -> StoreReviewActivity.start(v.getContext(), requireArguments().getString(ARG_PERMALINK)));
        page.addView(write);
        ListView list = new ListView(inflater.getContext());
        list.setId(android.R.id.list);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        page.addView(list);
        return page;
    }

    /** Loads the reviews each time the page shows, so a review just written or changed is in it. */
    @Override
    public void onStart() {
        super.onStart();
        // onStart always follows onCreateView, so the adapter exists here. Clearing first keeps a
        // reload from duplicating rows.
        adapter.clear();
        new StoreReviewPresenter().setReviewsCallback(this)
                .loadStoreReviews("stores_reviews", requireArguments().getString(ARG_PERMALINK), 1, 0);
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        for (StoreReviews review : model.storeReviews) {
            String text = review.getContentHtml() == null ? ""
                    : Html.fromHtml(review.getContentHtml(), Html.FROM_HTML_MODE_COMPACT).toString().trim();
            // Example: title "Great", average 4.5 and body "<p>Fast</p>" give "Great (4.5)" with
            // "Fast" on the next line. A null body leaves the second line empty.
            adapter.add(review.getTitle() + " (" + review.getAverageRating() + ")\n" + text);
        }
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        // An answer can arrive after the fragment is detached, when getContext() is null, so the
        // toast is skipped then.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty answer leaves the list empty, since onStart already cleared it.
     */
    @Override
    public void onEmpty(int page, int requestCode) {
    }
}
