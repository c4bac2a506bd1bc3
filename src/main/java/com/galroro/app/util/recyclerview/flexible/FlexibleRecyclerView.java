/*
 * Wraps a RecyclerView, a SwipeRefreshLayout and an empty/error panel into one list view that
 * fetches data through a ListChangeListener and shows loading, empty, error, offline and login
 * states. setup installs defaults and attaches the adapter, then either loads at once or, with
 * paging on, leaves the first load to the adapter's endless scrolling, which calls onLoadMore.
 * loadData checks the callback and the network and asks the callback for data; results come back
 * through onSuccess, onEmpty and onError. updateState is the shared sink for states: it shows the
 * message on the footer progress row when items exist and on the full panel otherwise.
 * Configuration setters must run before setup, which only fills in what is still null.
 */
package com.galroro.app.util.recyclerview.flexible;

import app.login2.SpacingItemDecoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.UserSession;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import network.client.ApiServiceFactory;
import app.util.NetworkUtils;
import app.util.StringUtils;

import com.galroro.app.R;
import com.galroro.app.auth.LoginActivity;
import com.galroro.util.view.DDImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import listeners.RecyclerListeners;

import lists.ListChangeListener;
import com.galroro.app.util.recyclerview.items.LoadingItem;

import logging.Logger;

import java.util.List;

public class FlexibleRecyclerView extends FrameLayout
        implements ResponseCallback<List<IFlexible>>, EmptyViewHelper.ScrollListener,
        FlexibleAdapter.EndlessScrollListener, SwipeRefreshLayout.OnRefreshListener,
        RecyclerListeners.ItemActionListener, View.OnClickListener {
    /**
     * Adapter shared by the recycler, the EmptyViewHelper and the load-more logic; it is created
     * in initViews before any setter can run.
     */
    private RecyclerListeners adapter;
    private EmptyViewHelper emptyViewHelper;
    // 1 = message, 3 = error, 4 = no connection, 9 = login required
    private int errorType;
    private String errorTitle;
    private String errorSubtitle;
    private String errorButtonText;
    private Drawable errorDrawable;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    protected View emptyView;
    protected DDImageView errorImage;
    protected AppCompatTextView errorTitleView;
    protected AppCompatTextView errorSubtitleView;
    protected AppCompatButton errorButton;
    /**
     * Chooses between paging (footer progress row, onLoadMore, deferred messages) and a single
     * full load; it is set through configureLoadMore.
     */
    private boolean loadMoreEnabled = false;
    /**
     * Footer row for paging state; a LoadingItem by default, replaced by setProgressItem or
     * configureLoadMore.
     */
    private ProgressItem progressItem;
    private RecyclerView.ItemAnimator itemAnimator;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private RefreshListener refreshListener;
    public ListChangeListener helperCallback;
    /**
     * Object passed to setup; onClick sends retries to it when it implements ItemActionListener.
     */
    private Object callbackObject;
    /**
     * Pages start at 1; pageSize is parsed once at construction, so a non-numeric
     * page size throws here.
     */
    private int pageSize = Integer.parseInt(ApiServiceFactory.timeoutText), pageNumber = 1;
    /**
     * Set by showLoginError and handed to LoginActivity when the button is pressed in state 9.
     */
    private String loginMessage;
    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Only swaps the field; the adapter keeps using the old row until configureLoadMore or
     * setLoadMoreEnabled passes the new one.
     */
    public void setProgressItem(ProgressItem progressItem) {
        this.progressItem = progressItem;
    }

    public void setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
        // Storing the value also stops setup from replacing it with the default.
        this.recyclerView.setItemAnimator(itemAnimator);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.recyclerView.setLayoutManager(layoutManager);
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        // addItemDecoration adds rather than replaces, so each call stacks another decoration on
        // the recycler.
        this.recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Read only by setup, so setShouldLoadMoreAtStartup takes effect only when called before it.
     */
    private boolean shouldLoadMoreAtStartup = true;

    public void setHelperCallback(Object helperCallback) {
        if (helperCallback instanceof ListChangeListener)
            this.helperCallback = (ListChangeListener) helperCallback;
    }

    public void setSwipeTorefreshListener(RefreshListener swipeTorefreshListener) {
        this.refreshListener = swipeTorefreshListener;
    }

    public FlexibleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, @Nullable AttributeSet attrs) {
        adapter = new RecyclerListeners();
        adapter.addListener(this);
        progressItem = new LoadingItem(context);
        inflate(context, R.layout.flexible_recycler, this);
        recyclerView = findViewById(R.id.recycler);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        emptyView = findViewById(R.id.empty_view);
        errorTitleView = findViewById(R.id.tv_title);
        errorSubtitleView = findViewById(R.id.tv_desc);
        errorImage = findViewById(R.id.iv_error_icon);
        errorButton = findViewById(R.id.btn_retry);
        errorButton.setOnClickListener(this);
        // The empty panel becomes the helper's top view and starts GONE. No bottom view is used,
        // and scroll callbacks come back to this view's empty handlers.
        this.emptyViewHelper = new EmptyViewHelper(adapter, emptyView, null, this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    public EmptyViewHelper getEmptyViewHelper() {
        return this.emptyViewHelper;
    }

    private void updateState(String title, String sub_title, Drawable drawable, String buttonText, int type) {
        setRefreshing(false);
        // With items on screen the state goes on the footer row instead of the panel. For example,
        // an error on a later page with paging on sets the row to type 3 with the title; without
        // paging, footers are removed and the panel is hidden, so nothing is shown.
        if (adapter.getMainItemCount() > 0) {
            if (loadMoreEnabled) {
                progressItem.setState(type);
                progressItem.setMessage(title);
                // getGlobalPositionOf returns -1 when the progress row is not in the list, so the row is added
                // rather than refreshed.
                int progressItemIndex = adapter.getGlobalPositionOf(progressItem);
                if (progressItemIndex != -1) {
                    adapter.notifyItemChanged(progressItemIndex);
                } else
                    adapter.addScrollableFooter(progressItem);
            } else adapter.removeAllScrollableFooters();
            emptyViewHelper.hideTopView();
        } else {
            errorTitleView.setText(title);
            errorSubtitleView.setText(sub_title);
            if (drawable != null) {
                // mutate() gives this drawable its own state, so changes applied through the image
                // view do not spread to other drawables from the same resource.
                drawable.mutate();
                errorImage.setVisibility(VISIBLE);
                errorImage.setImage(drawable);
            } else
                errorImage.setVisibility(GONE);
            // The button shows only for a valid text; a click is then handled by onClick according
            // to errorType.
            if (StringUtils.isValidString(buttonText)) {
                errorButton.setText(buttonText);
                errorButton.setVisibility(VISIBLE);
            } else {
                errorButton.setVisibility(GONE);
            }

            emptyViewHelper.showTopView();
            adapter.removeAllScrollableFooters();
        }
        // Stored last, so onClick sees the type of the state now on screen.
        errorType = type;
    }

    public void showLoginError(String title, String buttonMessage, String message) {
        this.pageNumber = 1;
        adapter.clear();
        this.loginMessage = message;
        // Reuses errorDrawable, the last drawable set by setErrorDrawable or a show call.
        updateState(title, null, errorDrawable, buttonMessage, 9);
    }

    public void showNoConnection() {
        // Type 4 with a retry button; pressing the button goes through onClick to a retry.
        updateState(getContext().getString(R.string.error_no_connection),
                null,
                ContextCompat.getDrawable(getContext(), R.drawable.ic_signal_wifi_off_black_24dp),
                getContext().getString(R.string.button_retry),
                4);

    }

    /**
     * With paging on, only onLoadMoreComplete runs; the message appears later through noMoreLoad, after the adapter
     * reports no more items.
     */
    public void showEmptyState(String title, String sub_title, Drawable drawable, String buttonText) {
        errorTitle = title;
        errorSubtitle = sub_title;
        errorDrawable = drawable;
        errorButtonText = buttonText;
        // Type 1 and the texts are kept in fields so that noMoreLoad can show them later.
        errorType = 1;
        if (loadMoreEnabled) {
            adapter.onLoadMoreComplete(null);
        } else {
            adapter.onLoadMoreComplete(null);
            updateState(errorTitle, errorSubtitle, errorDrawable, errorButtonText, errorType);
        }
    }

    public void showMessage(String message) {
        showMessageAndSubtitle(message, null);
    }

    public void showMessageWithIconRes(String title, String subTitle, @DrawableRes int iconRes, String buttonMessage) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), iconRes);
        showEmptyState(title, subTitle, drawable, buttonMessage);
    }

    public void showNoItemsMessage() {
        // no_item_message is used only when the list is empty and a user is logged in; otherwise
        // no_items_message is used.
        showMessage(this.adapter.getMainItemCount() == 0 && UserSession.isLoggedIn() ? getContext().getString(R.string.no_item_message) : getContext().getString(R.string.no_items_message));
    }

    public void showMessageAndSubtitle(String message, String subTitle) {
        showEmptyState(message, null, errorDrawable, subTitle);
    }

    /**
     * Like showEmptyState, except with paging on updateState is deferred to noMoreLoad.
     */
    public void showErrorWithDrawable(String title, String sub_title, Drawable drawable, String buttonMessage) {
        errorTitle = title;
        errorSubtitle = sub_title;
        errorDrawable = drawable;
        errorButtonText = buttonMessage;
        // Type 3 marks an error; the fields feed noMoreLoad when paging defers the display.
        errorType = 3;
        if (loadMoreEnabled) {
            adapter.onLoadMoreComplete(null);
        } else
            updateState(title, sub_title, drawable, buttonMessage, errorType);
    }

    public void showErrorTitle(String title) {
        showErrorTitleAndSubtitle(title, getContext().getString(R.string.button_retry));
    }

    public void showErrorTitleAndSubtitle(String title, String subTitle) {
        showErrorWithDrawable(title, null, errorDrawable, subTitle);
    }

    public void setErrorDrawable(Drawable errorDrawable) {
        this.errorDrawable = errorDrawable;
    }

    @Override
    public void onClick(View v) {
        // Type 9 opens login with loginMessage. Any other type retries through callbackObject when
        // it is an ItemActionListener, and otherwise through this view's onRetry.
        if (errorType == 9)
            LoginActivity.start(getContext(), loginMessage);
        else if ((callbackObject != null && (callbackObject instanceof RecyclerListeners.ItemActionListener)))
            ((RecyclerListeners.ItemActionListener) callbackObject).onRetry();
        else onRetry();
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1 and empties the list before reloading.
        this.pageNumber = 1;
        if (refreshListener != null)
            refreshListener.onRefresh();
        // Turns on the spinner when onRefresh is called from code rather than by a swipe.
        if (!swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(true);
        adapter.clear();
        adapter.onLoadMoreComplete(null, -1);
        onRetry();
    }

    @Override
    public void onRetry() {
        // Hides the empty panel before a reload so that a stale message doesn't stay over the
        // loading list.
        if (emptyViewHelper.getTopView().getAlpha() != 0 || emptyViewHelper.getTopView().getVisibility() == VISIBLE)
            emptyViewHelper.hideTopView();
        if (loadMoreEnabled) {
            // State 0 resets the footer row to loading and clears its message; removing it first
            // keeps a single copy before it is added back at the end.
            progressItem.setState(0);
            adapter.removeScrollableFooter(progressItem);
            adapter.addScrollableFooter(progressItem);
        }
        loadData();
    }

    @Override
    public void onSuccess(int callRecordsCode, List<IFlexible> data, int totalPages) {
        // Without paging, the whole data set is replaced in one go. With paging, code 1 marks a
        // first page: the list is cleared, the footer re-added, the data appended and the view
        // scrolled to the top. Any other code only appends.
        if (!loadMoreEnabled) {
            adapter.updateDataSet(data);
            adapter.onLoadMoreComplete(null);
            setRefreshing(false);
        } else {
            if (callRecordsCode == 1) {
                adapter.clear();
                if (progressItem != null) adapter.addScrollableFooter(progressItem);
                adapter.onLoadMoreComplete(data, -1);
                final View recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    // Posting delays the scroll until queued layout work has run; the field is
                    // checked again because it is read only when the task runs.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (FlexibleRecyclerView.this.recyclerView != null) FlexibleRecyclerView.this.recyclerView.scrollTo(0, 0);
                        }
                    });
                }
            } else
                adapter.onLoadMoreComplete(data, -1);
            Logger.d("items Size : " + adapter.getItemCount());
            Logger.d("recycler isVisible : " + this.recyclerView.getVisibility());
            setRefreshing(false);
        }
    }

    @Override
    public void onEmpty(int callRecordsCode, int totalPages) {
        // Shows the no-items text as a type 1 message through showEmptyState.
        showNoItemsMessage();
    }

    @Override
    public void onLoadMore(int callRecordsCode, int page) {
        Logger.d("Current Page : 1");
        // The page number sent to the callback is one ahead of the adapter's value, e.g. page 1
        // gives pageNumber 2.
        this.pageNumber = page + 1;
        loadData();
    }

    @Override
    public void onError(int callRecordsCode, String errorMessage, ApiError error, int errorCode) {
        // The error text becomes the title, with a retry button and type 3.
        showErrorWithDrawable(errorMessage, null, errorDrawable, getContext().getString(R.string.button_retry));
    }

    @Override
    public void noMoreLoad(int position) {
        // 0 is the field's default before any state is set; it is shown as a plain message.
        if (errorType == 0)
            errorType = 1;
        updateState(errorTitle, errorSubtitle, errorDrawable, errorButtonText, errorType);
    }

    @Override
    public void onTopScrolled(int dy) {
    }

    @Override
    public void onBottomScrolled(int dy) {
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    /**
     * true removes the footer when paging, asks for a load at startup, then signals a finished
     * load with -1; false only signals a finished load with no items.
     */
    public void setLoading(boolean shouldLoad) {
        if (shouldLoad) {
            if (loadMoreEnabled && progressItem != null) {
                this.adapter.removeScrollableFooter(progressItem);
                this.adapter.setLoadingMoreAtStartUp(true);
            }
            adapter.onLoadMoreComplete(null, -1);
        } else adapter.onLoadMoreComplete(null);
    }

    public void setSwipeRefreshLayoutEnabled(boolean enabled) {
        this.swipeRefreshLayout.setEnabled(enabled);
    }

    public void setRefreshing(boolean shouldLoad) {
        this.swipeRefreshLayout.setRefreshing(shouldLoad);
    }

    public void setGridLayoutManager(int spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // FlexibleAdapter items by default use their layout resource as view type, so the
                // footer row spans every column and other rows span one. For example, spanCount 3
                // gives 3 for the footer and 1 elsewhere.
                return (FlexibleRecyclerView.this.adapter.getItemViewType(position) == FlexibleRecyclerView.this.progressItem.getLayoutRes()) ? spanCount : 1;
            }
        });
        this.layoutManager = gridLayoutManager;
        this.recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Defaults fill only a layout manager, animator or decoration that is still null, so custom
     * ones must be set before this call.
     */
    public void setup(Object callback) {
        if (layoutManager == null)
            setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        if (itemAnimator == null)
            setItemAnimator(new DefaultItemAnimator());
        if (itemDecoration == null)
            setItemDecoration(new SpacingItemDecoration(getContext()));
        recyclerView.setAdapter(adapter);
        if (callback != null) {
            this.callbackObject = callback;
            // A callback implementing ListChangeListener becomes helperCallback, the source that
            // loadData asks for data.
            if (callback instanceof ListChangeListener)
                setHelperCallback(callback);
            adapter.addListener(callback);
        }
        if (this.loadMoreEnabled) adapter.setItemActionListener(this);
        this.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // Re-applies the stored flag so the endless listener and the current progress row are
        // installed on the adapter.
        setLoadMoreEnabled(this.loadMoreEnabled);
        // pageSize is read at this point, so setPageSize must come before setup.
        adapter.setEndlessPageSize(pageSize);
        if (loadMoreEnabled && shouldLoadMoreAtStartup) {
            this.adapter.setLoadingMoreAtStartUp(true);
        }
        // Without paging, data loads at once; with paging, the first load is left to the adapter's
        // endless scrolling.
        if (!isLoadMoreEnabled()) loadData();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void clearItems() {
        adapter.onLoadMoreComplete(null, -1);
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public ProgressItem getProgressItem() {
        return progressItem;
    }

    public RecyclerListeners getAdapter() {
        return adapter;
    }

    public void setRecyclerPadding(int padding_left, int padding_top, int padding_right, int padding_bottom) {
        if (this.recyclerView != null)
            this.recyclerView.setPadding(padding_left, padding_top, padding_right, padding_bottom);
    }

    public void setLoadMoreAtStartUpEnabled(boolean shouldLoad) {
        adapter.setLoadingMoreAtStartUp(shouldLoad);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        configureLoadMore(loadMoreEnabled, progressItem);
    }

    public void configureLoadMore(boolean loadMoreEnabled, ProgressItem progressItem) {
        this.loadMoreEnabled = loadMoreEnabled;
        this.progressItem = progressItem;
        // A null listener turns off endless scrolling in the adapter.
        this.adapter.setEndlessScrollListener(loadMoreEnabled ? this : null, progressItem);
    }

    public void setShouldLoadMoreAtStartup(boolean shouldLoadMoreAtStartup) {
        this.shouldLoadMoreAtStartup = shouldLoadMoreAtStartup;
    }

    public void setLoginRequired(String message) {
        pageNumber = 1;
        adapter.clear();
        // showLoginError repeats the page reset and clear; the message is kept for the login
        // screen.
        showLoginError(getContext().getString(R.string.log_in), getContext().getString(R.string.to_continue_please_login), message);
    }

    public void resetLoadMore() {
        if (emptyViewHelper.getTopView().getAlpha() != 0)
            emptyViewHelper.hideTopView();
        // Only a present footer row that is not already in state 0 is reset. An exception while
        // notifying is printed and ignored so that loading continues.
        if (loadMoreEnabled && progressItem != null&&progressItem.state!=0) {
            try {
                progressItem.setState(0);
                adapter.notifyItemChanged(adapter.getItemCount());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void loadData() {
        // Without a ListChangeListener nothing can fetch data, so the call logs, records a
        // non-fatal exception and leaves the list as it is.
        if (helperCallback == null) {
            Logger.d("Callbacks is Null");
            FirebaseCrashlytics.getInstance().recordException(new Exception("HelperCallbacks not Initialised"));
            return;
        }
        // When offline, shows type 4 instead of calling the callback; when online, first resets
        // the footer row and the empty panel.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            resetLoadMore();
            helperCallback.onLoadData();
        } else showNoConnection();
    }
}
