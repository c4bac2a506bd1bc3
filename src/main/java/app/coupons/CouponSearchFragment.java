package app.coupons;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galroro.app.common.BaseAdapter;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.coupons.Coupons;

import java.util.ArrayList;
import java.util.List;

import api.CouponPresenter;
import app.filter.CheckableItem;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import base.BaseListFragment2;

/**
 * A page of coupons of one kind, as CouponPresenter.loadCouponsByType lists them (e.g. the coupons
 * of a group, "categoryCoupons", by the group's permalink), narrowed to the stores chosen in the
 * stores filter.
 */
public class CouponSearchFragment extends BaseListFragment2<CouponSearchFragment.CouponAdapter>
        implements ResponseCallback<DDModel> {

    private String type;
    /** The group, festival or store whose coupons are listed; null for all coupons. */
    @Nullable
    private String id;
    /** The stores chosen in the stores filter. */
    private List<CheckableItem> groups = new ArrayList<>();
    private CouponPresenter presenter;

    public static CouponSearchFragment newInstance(String type) {
        return newInstance(type, null);
    }

    public static CouponSearchFragment newInstance(String type, @Nullable String id) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        CouponSearchFragment fragment = new CouponSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        type = bundle.getString("type");
        id = bundle.getString("id");
    }

    public List<CheckableItem> getGroups() {
        return groups;
    }

    /** Narrows the list to the given stores and loads it again from page 1. */
    public void setGroups(List<CheckableItem> stores) {
        groups = new ArrayList<>(stores);
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }

    @Override
    public CouponAdapter createAdapter() {
        return new CouponAdapter();
    }

    @Override
    protected void initData() {
        presenter = new CouponPresenter().setResponseCallback(this);
    }

    @Override
    public void loadData() {
        if (recyclerView == null) {
            return;
        }
        int page = recyclerView.getPageNumber();
        if (page == 1) {
            recyclerView.setView(4);
        }
        StringBuilder storeIds = new StringBuilder();
        for (CheckableItem store : groups) {
            storeIds.append(storeIds.length() == 0 ? "" : ",").append(store.key);
        }
        presenter.loadCouponsByType(id, 0, page, type, null, storeIds.toString(), null, 0);
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        if (!isAdded() || recyclerView == null) {
            return;
        }
        recyclerView.setView(5);
        if (page == 1) {
            listAdapter.setNewData(model.coupons);
        } else {
            listAdapter.addData(model.coupons);
        }
    }

    @Override
    public void onEmpty(int page, int requestCode) {
        if (isAdded() && recyclerView != null && page == 1) {
            recyclerView.setView(3);
        }
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        if (isAdded() && recyclerView != null) {
            recyclerView.setViewWithMessage(1, message);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    /** Rows of coupons: each coupon's title. */
    static class CouponAdapter extends BaseAdapter<Coupons, BaseViewHolder> {

        CouponAdapter() {
            super(android.R.layout.simple_list_item_1, new ArrayList<>());
        }

        @Override
        protected void bindItem(BaseViewHolder helper, Coupons coupon) {
            helper.setText(android.R.id.text1, coupon.getTitle());
        }
    }
}
