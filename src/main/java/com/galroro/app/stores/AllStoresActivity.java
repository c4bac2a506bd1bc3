/*
 * Shows an alphabetical store directory with a block of popular stores at the top. Two presenter
 * requests are started from onCreate: request 102 loads popular stores and inserts them as the
 * first row, and REQUEST_LOAD_STORES fetches numbered pages of all stores. Those pages are turned
 * into rows under letter headers and appended by the endless-scroll footer. The page counter, the
 * footer state and selectedLetter are shared between the load callbacks, onLoadMore and
 * buildItems. Tapping a store row opens its details by permalink.
 */
package com.galroro.app.stores;

import api.StoreReviewPresenter;
import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import app.databinding2.AppBarContentBinding;
import app.filter.CheckableItem;
import app.login2.FooterLoadMoreItem;
import app.network.ApiError;
import app.realm.StoreCache;
import app.stores.StoreListItem;
import app.stores.TextItem;
import app.util.NetworkUtils;
import app.util.StringUtils;
import storefilter.StoresAdapter;

import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

@WebDeepLink
public class AllStoresActivity extends BaseActivity
        implements StoreReviewPresenter.StoreView,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.EndlessScrollListener {
  private static final int REQUEST_LOAD_STORES = 101;
  /**
   * Page number for the next all-stores request; raised before each load-more and lowered again
   * when that request fails.
   */
  private int currentPage = 1;

  private StoreCache storeDetailsTracker;
  private StoreReviewPresenter presenter;
  private StoresAdapter adapter;
  private FooterLoadMoreItem paginator;
  /**
   * First character of the last store added. It carries across pages, so a page that continues the
   * same letter adds no second header.
   */
  String selectedLetter;
  private AppBarContentBinding binding;

  @Override public int getLayoutId() {
    return R.layout.activity_all_stores;
  }

  @Override public void onStoreLoaded(DDModel model, int requestCode) {

    if (requestCode==102){
      if (model.stores != null && !model.stores.isEmpty()) {
        StoreListItem storeListItem = new StoreListItem(this, model.stores);
        // Placed at index 0, ahead of any pages already loaded; the scroll is posted so it runs
        // after the adapter has laid out the inserted row.
        adapter.addItem(0, storeListItem);

        binding.recyclerView.post(new Runnable() {
          @Override public void run() {
            binding.recyclerView.scrollToPosition(0);
          }
        });
      }
    } else {
      // A null or empty page ends pagination: the footer goes to state 2, which blocks onLoadMore() from
      // loading more.
      if (model.stores == null) {
        paginator.setState(2);
        adapter.onLoadMoreComplete(null);
        return;
      } else if (model.stores.isEmpty()) {
        paginator.setState(2);
        adapter.onLoadMoreComplete(null);
        return;
      }
      final List<AbstractFlexibleItem> list = buildItems(model.stores);
      Log.e("AllStoresActivity", "data Size : "+list.size());
      adapter.onLoadMoreComplete(list);

      // When fewer than two items exist after a page has been added, the whole activity is
      // recreated.
      if (adapter.getItemCount() < 2) {
        recreate();
      }
    }
  }

  @Override public void onStoreError(ApiError apiError, int requestCode) {
    // A failed store page is given back to the counter, and the footer shows the error instead of
    // the spinner.
    if (requestCode == REQUEST_LOAD_STORES) {
      // Lowering the counter means the next onLoadMore asks again for the page that failed instead
      // of skipping it. Errors for request 102 are not handled here.
      currentPage--;
      adapter.onLoadMoreComplete(null);
      paginator.setState(3);
      adapter.addScrollableFooter(paginator);
    }
  }

  public int getCurrentPosition() {
    return 4;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = (AppBarContentBinding) ddLayoutBinding.contentStub.getBinding();

    setToolbar(binding.fastScroller.toolbar, getString(R.string.title_stores_name),
        true);

    storeDetailsTracker = new StoreCache("store_details");

    presenter = new StoreReviewPresenter(this);

    setupRecycler();
    loadPopularStores();
    // Both requests start one after the other, without waiting; either reply can arrive first.
    loadAllStores();
  }

  public void loadPopularStores() {
    if (!NetworkUtils.isNetworkAvailable(this)) {
      showNoInternetSnackBar();
      return;
    }

    // Popular stores always ask for page "1" under request code 102, which onStoreLoaded sends
    // down the insert-at-top path.
    presenter.loadReviewPage("popular", 102, "1", null);
  }

  @Override protected void onDestroy() {
    if (storeDetailsTracker != null) {
      storeDetailsTracker.close();
    }
    super.onDestroy();
  }

  private void loadAllStores() {
    if (!NetworkUtils.isNetworkAvailable(this)) {
      showNoInternetSnackBar();
      return;
    }
    presenter.loadReviewPage("all",
            REQUEST_LOAD_STORES, currentPage+"", null);
  }

  /**
   * Turns one page of stores into rows. Only page 1 gets the title row. A store whose first
   * character differs from selectedLetter opens a new header, and a matching one gets none. For
   * example, "Apple", "Amazon", "Best" yields header A over Apple, no header on Amazon, and header
   * B over Best.
   */
  public List<AbstractFlexibleItem> buildItems(List<Store> data) {
    List<AbstractFlexibleItem> itemList = new ArrayList<>();

    if (currentPage == 1) {
      TextItem textItem = new TextItem(getString(R.string.title_stores_name));
      itemList.add(textItem);
    }

    for (Store store : data) {
      String label = store.getName();
      // A digit or '#' store gets a "0-9" header only while no letter has been recorded yet. After
      // "1stop" sets selectedLetter to "1", a following "24seven" differs from it and goes through
      // the digit branch below without a header.
      if (StringUtils.isBlank(selectedLetter) && startsWithDigit(label)) {
        app.filter.TextItem headerItem = new app.filter.TextItem("0-9");
        addStoreItem(store.getPermalink(), store.getName(), headerItem,  itemList);
        continue;
      }
      if (label != null && !label.substring(0, 1).equals(selectedLetter)) {
        app.filter.TextItem headerItem;
        if (startsWithDigit(label)) {
          headerItem = null;
        } else {
          headerItem = new app.filter.TextItem(label.substring(0, 1));
        }
        addStoreItem(store.getPermalink(), store.getName(), headerItem,  itemList);
      } else if (label != null && label.substring(0, 1).equals(selectedLetter)) {
        addStoreItem(store.getPermalink(), store.getName(), null, itemList);
      }
    }
    return itemList;
  }

  // Digits and '#' are grouped under the "0-9" section.
  private boolean startsWithDigit(String str) {
    if (str != null && !str.isEmpty()) {
      char ch = str.charAt(0);
      if (Character.isDigit(ch) || ch == '#') {
        return true;
      }
    }
    return false;
  }

  private void addStoreItem(String key, String name, app.filter.TextItem headerItem,
                            List<AbstractFlexibleItem> items) {
    CheckableItem storeItem = new CheckableItem(headerItem, key, name, false, true);
    // Updating the letter here is what lets buildItems decide whether the next store needs a
    // header.
    selectedLetter = name.substring(0, 1);
    items.add(storeItem);
  }

  private void setupRecycler() {
    adapter = new StoresAdapter(new ArrayList<>(), this);
    adapter.setHeadersShown(true);

    binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    binding.recyclerView.addItemDecoration(
            new FlexibleItemDecoration(this).addItemViewType(R.layout.header_row, 8, 8, 8, 16)
                    .addItemViewType(R.layout.chat_row_message)
                    .addItemViewType(R.layout.item_deal)
                    .addItemViewType(R.layout.header_row_custom)
                    .withSectionGapOnLastItem(true)
                    .withEdge(true)
    );
    adapter.setStickyHeaderElevation(5);
    binding.recyclerView.setAdapter(adapter);

    adapter.setFastScroller(binding.footer.scroller);
    // Headers are drawn from the start and stick to the top while their section scrolls.
    adapter.setDisplayHeadersAtStartUp(true).setStickyHeaders(true);
    adapter.setNotifyChangeOfUnfilteredItems(true).setAnimationOnForwardScrolling(true);

    paginator = new FooterLoadMoreItem();
    // Starts in state 0; onStoreLoaded and noMoreLoad move it to 2, and onStoreError moves it to
    // 3.
    paginator.setState(0);
    adapter.setEndlessScrollListener(this, paginator);
  }

  @Override public String getAnalyticsScreenLabel() {
    return "All Stores";
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, AllStoresActivity.class);
    context.startActivity(intent);
  }

  @Override public boolean onItemClick(View view, int position) {
    final AbstractFlexibleItem item = adapter.getItem(position);

    if (item instanceof CheckableItem) {
      CheckableItem checkableItem = (CheckableItem) item;
      StoreDetailsActivity.start(this, checkableItem.key);
    }
    return true;
  }

  /**
   * Setting state 2 makes any later onLoadMore return without requesting a page.
   */
  @Override public void noMoreLoad(int selectedItemPosition) {
    paginator.setState(2);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    // The shared search action is hidden here, after the base class has built the menu, so this
    // directory has no search entry.
    mSearchMenuItem.setVisible(false);
    return true;
  }

  /**
   * The currentPage parameter comes from the adapter and shadows the field; only the field, used
   * by loadAllStores, is incremented.
   */
  @Override public void onLoadMore(int currentItems, int currentPage) {
    Log.e("AllStoresActivity","currentPage :: "+ currentPage);
    if (paginator.getState() == 2) return;
    this.currentPage++;
    loadAllStores();
  }
}
