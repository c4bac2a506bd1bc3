/*
 * recyclerList is set up in loadData with this fragment as its listener and asks onLoadData for
 * each page. CouponPresenter answers through onSuccess, onError and onEmpty, which hand the items
 * or the error back to recyclerList for the same page. type and id come from the arguments, while
 * searchQuery and the stores in groups change through applySearch and setGroups, each of which
 * refreshes from page 1 so the next load uses them.
 */
package app.coupons;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import api.CouponPresenter;
import app.filter.CheckableItem;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import app.ui.base.FlexibleListFragment;
import app.util.StringUtils;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.coupons.Coupons;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import lists.ListChangeListener;

/**
 * A page of coupons, one CouponItem a row, loaded through CouponPresenter by the list type it was
 * made with (the search pages use "searchCoupons", a group's page "categoryCoupons" with the group's
 * permalink). A search page waits for a query from applySearch before it loads; the stores chosen in
 * the stores filter narrow the other lists. Tapping a row opens the
 * coupon's sheet, where its code is revealed and copied.
 */
public class CouponSearchFragment extends FlexibleListFragment
        implements ListChangeListener, ResponseCallback<DDModel> {

    /**
     * Picks the list the presenter loads; searchCoupons also makes loading wait for a query.
     */
    private String type;
    /** The group whose coupons are listed; null for the other lists. */
    private String id;
    /**
     * Null until applySearch gets a query, and sent unchanged with every page.
     */
    private String searchQuery;
    /**
     * The chosen stores, whose keys filter every load; the list starts empty.
     */
    private final List<CheckableItem> groups = new ArrayList<>();
    private CouponPresenter presenter;

    public static CouponSearchFragment newInstance(String type) {
        return newInstance(type, null);
    }

    public static CouponSearchFragment newInstance(String type, String id) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        CouponSearchFragment fragment = new CouponSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fragment made without newInstance has no arguments, so type and id stay null.
        type = getArguments() != null ? getArguments().getString("type") : null;
        id = getArguments() != null ? getArguments().getString("id") : null;
        // Results for every page come back to this fragment's onSuccess, onError and onEmpty.
        presenter = new CouponPresenter().setResponseCallback(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    public ViewBinding getBinding() {
        return binding;
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onViewInflated(View view) {
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        loadData();
    }

    /** Sets the list up; pages are asked for through onLoadData. */
    @Override
    protected void loadData() {
        // Without an activity the list is not set up, so no page is ever asked for.
        if (getActivity() == null) {
            return;
        }
        recyclerList.setLoadMoreEnabled(true);
        recyclerList.setup(this);
    }

    /** Loads the list's current page; a search page with no query yet stays empty. */
    @Override
    public void onLoadData() {
        if (isSearch() && !StringUtils.isValidString(searchQuery)) {
            return;
        }
        // Store keys are joined with commas, so keys 12 and 40 give 12,40, and no stores give an
        // empty string.
        StringBuilder storeIds = new StringBuilder();
        for (CheckableItem store : groups) {
            if (storeIds.length() > 0) storeIds.append(',');
            storeIds.append(store.key);
        }
        // The page number comes from recyclerList, so a refresh there decides which page is sent.
        presenter.loadCouponsByType(id, 0, recyclerList.getPageNumber(), type,
                null, storeIds.toString(), searchQuery, 0);
    }

    private boolean isSearch() {
        return "searchCoupons".equals(type);
    }

    /** Searches the coupons for the query from page 1; the same query again changes nothing. */
    public void applySearch(String query) {
        // searchQuery starts null, so the first non-null query always loads.
        if (query == null || query.equals(searchQuery)) {
            return;
        }
        searchQuery = query;
        // Before the list exists the query is only stored, and the first load uses it.
        if (recyclerList != null) {
            recyclerList.onRefresh();
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect the next load.
     */
    public List<CheckableItem> getGroups() {
        return groups;
    }

    /** Narrows the list to the given stores and loads it again from page 1. */
    public void setGroups(List<CheckableItem> items) {
        groups.clear();
        if (items != null) {
            groups.addAll(items);
        }
        if (recyclerList != null) {
            recyclerList.onRefresh();
        }
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        List<IFlexible> items = new ArrayList<>();
        for (Coupons coupon : model.coupons) {
            // requireContext throws if the fragment is detached when the answer arrives.
            items.add(new CouponItem(requireContext(), coupon));
        }
        recyclerList.onSuccess(page, items, requestCode);
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        recyclerList.onError(page, message, error, requestCode);
    }

    /** No coupons: the first page shows the list's empty message, later pages end the paging. */
    @Override
    public void onEmpty(int page, int requestCode) {
        if (page == 1) {
            recyclerList.onEmpty(page, requestCode);
        } else {
            recyclerList.onSuccess(page, new ArrayList<>(), requestCode);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // A row that is not a CouponItem, or a tap with no activity, opens nothing.
        IFlexible item = recyclerList.getAdapter().getItem(position);
        if (item instanceof CouponItem && getActivity() != null) {
            // The sheet goes on the child fragment manager, so it is tied to this fragment, under
            // the tag coupon_code.
            CouponBottomSheet.newInstance(getActivity(), ((CouponItem) item).coupon)
                    .show(getChildFragmentManager(), "coupon_code");
        }
        return false;
    }
}
