/*
 * Shows festivals in a two-column grid, loaded when the view is created, with paging and lazy
 * loading turned off. loadData checks connectivity, switches the list view to a loading state and
 * asks a DealFetcher for festivals. The fetcher answers through the ResponseCallback methods here,
 * which replace the adapter data or switch the view to an error or empty state. Tapping an item
 * opens FestivalDetailsActivity with that item.
 */
package app.festival;

import api.DealFetcher;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseListFragment2;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import app.util.NetworkUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.festival.FestivalDetailsActivity;
import com.galroro.network.model.DDModel;

import java.util.ArrayList;

public class FestivalListFragment extends BaseListFragment2<FestivalAdapter>
    implements ResponseCallback<DDModel> {

  public FestivalListFragment() {
  }

  public static FestivalListFragment newInstance() {
    Bundle args = new Bundle();
    FestivalListFragment fragment = new FestivalListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Its callback is this fragment, so fetch results come back through onSuccess, onError or
   * onEmpty.
   */
  private DealFetcher presenter;

  protected boolean isLazyLoadEnabled() {
    return false;
  }

  @Override
  protected void initView(View itemView) {
    super.initView(itemView);
    // loadData calls the presenter, so it must be set before the first refresh.
    presenter = new DealFetcher().setCallback(this);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected int getLayoutId() {
    return 0;
  }

  @Override
  public FestivalAdapter createAdapter() {
    // When recyclerView is still null, no layout manager is set here and only the adapter is
    // built.
    if (recyclerView != null) {
      recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    return new FestivalAdapter(new ArrayList<>());
  }

  @Override
  protected boolean isPagingEnabled() {
    return false;
  }

  @Override public void onSuccess(int pageNumber, DDModel data, int action) {
    // setNewData replaces the whole list at once; with paging off, one response holds every item
    // shown.
    listAdapter.setNewData(data.festivals);
    // Each callback checks recyclerView for null, and the state change is skipped when no view is
    // present.
    if (recyclerView != null) recyclerView.setView(5);
  }

  @Override public void onError(int pageNumber, String error, ApiError errorObject, int action) {
    if (recyclerView != null) recyclerView.setViewWithMessage(1, error);
  }

  @Override public void onEmpty(int pageNumber, int action) {
    if (recyclerView != null) recyclerView.setView(3);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

  }

  @Override public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
    return false;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The adapter item at the tapped position is handed to the details screen.
    FestivalDetailsActivity.start(getActivity(),this.listAdapter.getItem(position));
  }

  @Override public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    return false;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Loading starts here rather than waiting for a lazy-load trigger, since isLazyLoadEnabled
    // returns false.
    loadData();
  }

  @Override
  public void loadData() {
    // When offline, the presenter is not called, so no callback follows and the view stays in its
    // offline state.
    if (NetworkUtils.isNetworkAvailable(getActivity())) {
      if (recyclerView != null) recyclerView.setView(4);

      presenter.fetchFestivals(228);
    } else {
      if (recyclerView != null) recyclerView.setView(2);
    }
  }

  /**
   * Both arguments are ignored; the view gets the same state that onEmpty sets.
   */
  public void onStateChanged(int state, int nextPage) {
    if (recyclerView != null) {
      recyclerView.setView(3);
    }
  }
}
