/*
 * Lists stores a page at a time, either one user's recommended stores or store search results, as
 * chosen by the type argument. onRestoreArgs reads the user id and type, and setupViews creates
 * the presenter with this fragment as its store callback. onRefreshData then picks the request
 * from the type and the current page. onSuccess replaces the list for page 1 and appends for later
 * pages. setSearchQuery empties the list and restarts paging whenever the query changes.
 */
package app.profile.fragments;

import api.StoreReviewPresenter;

import app.network.ApiError;
import app.network.api.ResponseCallback;
import app.common.fragments.BaseListFragment2;
import app.util.NetworkUtils;
import app.util.StringUtils;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.R;
import com.galroro.app.myzone.adapter.RecommendedStoresAdapter;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.network.model.Store;

import java.util.ArrayList;
import java.util.List;

public class RecommendedStoresFragment extends BaseListFragment2<RecommendedStoresAdapter> implements ResponseCallback<List<Store>> {

    private int userId;
    private String type;
    private StoreReviewPresenter presenter;

    public static RecommendedStoresFragment newInstance(int id, String type) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("type", type);
        RecommendedStoresFragment fragment = new RecommendedStoresFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupViews(View parent) {
        super.setupViews(parent);
        // onRefreshData uses this presenter, so setupViews must run before any refresh.
        presenter = new StoreReviewPresenter().setStoresCallback(this);
    }

    @Override
    protected void onPrepareData() {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public RecommendedStoresAdapter createAdapter() {
        return new RecommendedStoresAdapter(new ArrayList<Store>());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item, such as a stale position, ends the click without doing anything.
        Store store = listAdapter.getItem(position);
        if (store == null) return;
        // Without a network the details screen is not opened; the parent activity shows its
        // no-internet snackbar instead.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            parentActivity.showNoInternetSnackBar();
            return;
        }
        StoreDetailsActivity.startWithStore(getActivity(), listAdapter.getItem(position), 0);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void onRefreshData() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (recyclerView != null) recyclerView.setView(4);
            // type cannot be null after onRestoreArgs, because getString returns the default when
            // the key is missing or holds null.
            switch (type) {
                case "profile_recommended_stores":
                    // The page number comes from the list view and falls back to 1 when the view
                    // is absent. The request types 101 and 102 tell the two requests apart.
                    presenter.loadRecommendedStores(userId, recyclerView != null ? recyclerView.getPageNumber() : 1, 101);
                    break;
                case "SEARCH_STORES":
                    // A blank or invalid query sends no request and only switches the view to
                    // state 5.
                    if (StringUtils.isValidString(searchQuery)) {
                        presenter.searchStores(searchQuery, recyclerView != null ? recyclerView.getPageNumber() : 1, 102);
                    } else {
                        recyclerView.setView(5);
                    }
                    break;
                default:
                    // Any other type shows the error state with an empty message.
                    if (recyclerView != null) recyclerView.setViewWithMessage(1, "");
            }
        } else {
            // With no network, no request is made and the view shows state 2.
            if (recyclerView != null) recyclerView.setView(2);
        }
    }

    @Override
    public String getTitle() {
        return "User Recommended Stores";
    }

    @Override
    public void onSuccess(int pageNumber, List<Store> stores, int reqType) {
        if (recyclerView != null) recyclerView.setView(5);
        // Page 1 replaces the adapter's data and any later page appends to it. For example, page 2
        // adds its stores after those of page 1.
        if (pageNumber == 1) {
            listAdapter.setNewData(stores);
        } else {
            listAdapter.addData(stores);
        }
    }

    public void setSearchQuery(String query) {
        try {
            // Repeating the current query does nothing. A null query throws here, and the catch
            // below prints the stack trace, so the state is left unchanged.
            if (query.equals(searchQuery)) {
                return;
            }
            searchQuery = query;
            // Emptying the list before reset and onRefresh keeps old results from mixing with the
            // new first page.
            listAdapter.setNewData(new ArrayList<Store>());
            if (recyclerView != null) {
                recyclerView.reset();
                recyclerView.onRefresh();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Any scroll switches the view to state 3 with the up-arrow drawable.
        if (recyclerView != null)
            recyclerView.setViewWithDrawable(3, R.drawable.fab_up_arrow_white);
    }

    @Override
    public void onError(int statusCode, String message, ApiError error, int requestType) {
        if (recyclerView != null) recyclerView.setViewWithMessage(1, message);
    }

    @Override
    protected void onRestoreArgs(Bundle args) {
        super.onRestoreArgs(args);
        // A missing id becomes 0 and a missing type becomes the recommended-stores type.
        userId = args.getInt("id", 0);
        type = args.getString("type", "profile_recommended_stores");
    }
}
