/*
 * Lists a user's karma log, fetched by loadData only while the network is available. initView
 * creates the request object and registers this fragment as its callback, and createAdapter starts
 * with an empty list. onSuccess either replaces or extends the adapter data depending on the
 * response code. Empty and error responses switch the list to their own view states.
 */
package app.profile.fragments;

import api.UserApi;

import android.os.Bundle;
import android.view.View;

import app.network.api.ResponseCallback;
import app.util.NetworkUtils;

import base.BaseListFragment2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.R;
import com.galroro.app.myzone.adapter.KarmaLogAdapter;
import com.galroro.network.model.DDModel;

import app.network.ApiError;

import java.util.ArrayList;

public class KarmaLogFragment extends BaseListFragment2<KarmaLogAdapter> implements ResponseCallback<DDModel> {

    private UserApi presenter;

    /**
     * Puts the user id in the arguments so it is kept when the system recreates the fragment.
     */
    public static KarmaLogFragment newInstance(int userId) {

        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        KarmaLogFragment fragment = new KarmaLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The presenter is only created here, so loadData must not run before initView or
        // presenter is still null.
        presenter = new UserApi().setActivityCallback(this);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    public KarmaLogAdapter createAdapter() {
        // Starts empty; rows arrive only through onSuccess.
        return new KarmaLogAdapter(new ArrayList<>());
    }

    @Override
    public void onSuccess(int code, DDModel model, int requestCode) {
        if (recyclerView != null)
            recyclerView.setView(5);
        // code 1 replaces the list, anything else appends a page
        if (code == 1) {
            listAdapter.setNewData(model.karmaLog);
        } else {
            // For example, a reply with code 1 and 20 entries replaces the list, and a later reply
            // with any other code adds its entries after those 20.
            listAdapter.addData(model.karmaLog);
        }
    }

    @Override
    public void onError(int code, String message, ApiError error, int requestCode) {
        if (recyclerView != null)
            recyclerView.setViewWithMessage(1, message);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return false;
    }

    @Override
    public void loadData() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (recyclerView != null)
                recyclerView.setView(4);
            // Falls back to page 1 when the list view is missing; the fetch is tagged with request
            // code 221.
            presenter.fetchKarmaLog((recyclerView != null ? recyclerView.getPageNumber() : 1), 221);
        } else {
            if (recyclerView != null)
                recyclerView.setView(2);
        }
    }

    @Override
    public String getScreenName() {
        return "User Karma Log";
    }

    @Override
    public void onEmpty(int code, int requestCode) {
        // An empty result shows state 3 with a notification icon.
        if (recyclerView != null)
            recyclerView.setViewWithDrawable(3, R.drawable.ic_notifcation);
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
    }
}
