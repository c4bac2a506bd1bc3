package com.galroro.util.view.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import res.ColorIds;
import res.DrawableIds;
import app.util.LayoutIds;
import app.util.ResIds;
import app.util.StringIds;
import app.util.StringUtils;
import res.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import app.ui.widgets.AppLoadMoreView;

import com.galroro.app.flexible.adapter.FlexibleAdapter;

import app.flexible.items.FlexibleItem;

import decoration.DividerDecoration;

/**
 * SwipeRefreshLayout wrapping a RecyclerView with screen states: 1 no internet, 2 error, 3 empty
 * or no more data, 4 loading, 5 content, 6 login required. On page 1 a state becomes the adapter's
 * empty view; on later pages it drives the load-more footer.
 */
public class MultiStateRecyclerView extends SwipeRefreshLayout
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected RecyclerView.ItemAnimator itemAnimator;
    protected BaseQuickAdapter adapter;
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerView.ItemDecoration itemDecoration;
    /**
     * Starts at 0, which matches no state, so the first showState call is never skipped as a
     * repeat.
     */
    private int currentView;
    private LoadMoreView loadMoreView;
    /**
     * Starts at 1. It is raised before each load-more callback, except when a failed later page
     * is requested again, and set back to 1 by reset().
     */
    private int pageNumber = 1;
    private RefreshListener refreshListener;
    private LoginListener loginListener;
    private LoadMoreListener loadMoreListener;
    /** Set by disableLoadMore. */
    private boolean loadMoreDisabled;
    private RetryListener retryListener;
    private AppCompatImageView iconView;
    private View emptyView;
    private View emptyItemsView;
    private AppCompatTextView messageView;
    private AppCompatButton retryButton;
    private RecyclerView recyclerView;
    private boolean swipeEnabled = true;

    public MultiStateRecyclerView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Inflates the state views and wires the retry button
     */
    private void initViews(LayoutInflater inflater) {
        // initialise empty text and view object
        emptyView = inflater.inflate(LayoutIds.stateEmpty, this, false);
        // The loading layout, used as the empty view while the first page loads with no items.
        emptyItemsView = inflater.inflate(LayoutIds.stateLoading, this, false);
        iconView = emptyView.findViewById(ViewIds.stateIcon);
        messageView = emptyView.findViewById(ViewIds.stateMessage);
        retryButton = emptyView.findViewById(ViewIds.stateButton);
        // The same button is the login button in state 6 and the retry button otherwise. Tapping
        // it throws if the matching listener is not set.
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // login state
                if (getCurrentView() == 6) {
                    if (loginListener == null) {
                        throw new NullPointerException("Initialise LoginListener first");
                    }
                    loginListener.onLoginRequired();
                } else {
                    if (retryListener == null) {
                        throw new NullPointerException("Initialise RetryListener first");
                    }
                    retryListener.onRetry();
                }
            }
        });
    }

    /**
     * This method initialises the internal objects of the class
     */
    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutId = LayoutIds.multiStateRecycler;

        // With attachToRoot true, inflate returns this view, so the lookup searches the inflated
        // children.
        View view = inflater.inflate(layoutId, this, true);

        recyclerView = view.findViewById(ViewIds.recyclerView);

        // Must follow the recyclerView lookup, because setDefaultParams throws when it is null.
        setDefaultParams(context);

        // set up swipe refresh layout and its listener
        setEnabled(swipeEnabled);

        setSwipeRefreshColorScheme(
                ColorIds.swipeRefreshPrimary,
                ColorIds.swipeRefreshSecondary
        );
        setOnRefreshListener(this);

        initViews(inflater);
    }

    /**
     * This method sets up load more
     */
    private void setupLoadMore() {
        // set up load more
        loadMoreView = new AppLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        // Needs the adapter already set. The RecyclerView is passed so load more can be triggered
        // from its scrolling.
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    /**
     * Later pages only. States 1 and 2 mark the load as failed, 3 ends load more and 5 completes
     * it. States 4 and 6 change nothing.
     */
    private void updateLoadMoreState(int state, String message) {
        Resources resources = getResources();
        switch (state) {
            case 2:
                // error while loading more data
                if (!StringUtils.isValidString(message)) {
                    message = resources.getString(StringIds.errorMessage);
                }
                failLoadMore();
                break;
            case 1:
                // no internet while loading more data
                if (!StringUtils.isValidString(message)) {
                    message = resources.getString(StringIds.noInternetMessage);
                }
                failLoadMore();
                break;
            case 3:
                // no more data found
                if (StringUtils.isBlank(message)) {
                    message = resources.getString(StringIds.noMoreDataMessage);
                }
                endLoadMore();
                break;
            case 5:
                // content loaded
                completeLoadMore();
                break;
            default:
                break;
        }
    }

    /**
     * Page 1 only. States 2, 3 and 6 replace the caller's message with a fixed string. drawableRes
     * is 0 when called through setView or setViewWithMessage.
     */
    private void updateEmptyState(int state, String message, @DrawableRes int drawableRes) {
        Resources resources = getResources();
        Drawable drawable = null;
        switch (state) {
            case 1:
                // no internet found
                adapter.setEmptyView(emptyView);

                retryButton.setVisibility(VISIBLE);
                retryButton.setText(resources.getString(StringIds.retry));
                iconView.setVisibility(GONE);
                break;
            case 2:
                // error while loading data
                adapter.isUseEmpty(false);
                adapter.setEmptyView(emptyView);

                drawable = ContextCompat.getDrawable(getContext(), DrawableIds.errorImage);

                message = resources.getString(StringIds.errorMessage);
                retryButton.setVisibility(VISIBLE);
                retryButton.setText(resources.getString(StringIds.retry));
                iconView.setVisibility(VISIBLE);
                break;
            case 3:
                // no data found
                adapter.isUseEmpty(false);
                adapter.setEmptyView(emptyView);

                retryButton.setVisibility(GONE);
                message = resources.getString(StringIds.emptyMessage);
                retryButton.setVisibility(GONE);
                iconView.setVisibility(VISIBLE);
                iconView.setImageResource(drawableRes);
                break;
            case 4:
                // loading
                if (adapter.getItemCount() > 0) {
                    // refresh the layout
                    setRefreshing(true);
                    message = null;
                } else {
                    adapter.isUseEmpty(false);
                    adapter.setEmptyView(emptyItemsView);
                    iconView.setVisibility(GONE);

                    message = null;
                }
                break;
            case 5:
                // content
                adapter.isUseEmpty(false);
                iconView.setVisibility(GONE);
                message = null;
                break;
            case 6:
                // login required
                adapter.isUseEmpty(false);
                adapter.setEmptyView(emptyView);

                message = resources.getString(StringIds.loginRequiredMessage);
                retryButton.setVisibility(VISIBLE);
                iconView.setVisibility(GONE);
                retryButton.setText(resources.getString(StringIds.login));
                break;
            default:
                message = null;
                break;
        }

        // Only state 2 sets a drawable this way. State 3 sets its image resource directly.
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
        }

        // A null or empty message leaves the previous text in messageView.
        if (StringUtils.isValidString(message)) {
            messageView.setText(message);
        }
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        recyclerView.addItemDecoration(itemDecoration);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Current view state of content
     *
     * @return int
     */
    public int getCurrentView() {
        return currentView;
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this;
    }

    public void removeItemDecoration() {
        if (recyclerView != null && itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
            // Removing the decoration also zeroes the list padding. Only the most recently added
            // decoration is tracked.
            recyclerView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Requires an adapter. Returns to page 1, drops footers and re-enables load more.
     */
    public void reset() {
        // reset the page number
        setPageNumber(1);

        adapter.removeAllFooterView();

        // mark load more as complete
        completeLoadMore();
    }

    /** Keeps load more off for the adapter set next: the list is one page. */
    public void disableLoadMore() {
        loadMoreDisabled = true;
    }

    public void setAdapterInternal(BaseQuickAdapter adapter, boolean callDefaultSetup) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);

        // set up load more if enabled
        if (callDefaultSetup && !loadMoreDisabled) {
            setupLoadMore();
        }
    }

    /**
     * Call this method when data loading completes. This method stops the refresh process and,
     * on the first page, calls {@link #completeLoadMore()}
     */
    public void onLoadComplete() {
        // Later pages are completed through showState with state 5 instead.
        if (getPageNumber() == 1) {
            completeLoadMore();
        }

        stopRefreshing();
    }

    @Override
    public void onLoadMoreRequested() {
        // Deferred to a post. Without a listener the page number is not raised.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreListener != null) {
                    // A failed later page is requested again under the same number.
                    if (getPageNumber() == 1 || (currentView != 1 && currentView != 2)) {
                        setPageNumber(getPageNumber() + 1);
                    }
                    // The first state shown for this request is not skipped as a repeat.
                    setCurrentView(0);
                    loadMoreListener.onLoadMore(getPageNumber());
                }
            }
        });
    }

    /**
     * Callback method of {@link OnRefreshListener}
     */
    @Override
    public void onRefresh() {
        // Swipe is enabled by default, so a pull before setRefreshListener throws.
        if (!isNotNull(refreshListener)) {
            throw new NullPointerException("Please initialise RefreshListener in ParamBuilder");
        }

        refreshListener.onRefresh();
    }

    public void completeLoadMore() {
        adapter.loadMoreComplete();
    }

    public void endLoadMore() {
        adapter.loadMoreEnd();
    }

    public void failLoadMore() {
        adapter.loadMoreFail();
    }

    /**
     * Sets {@link #adapter} with load more enabled.
     *
     * @param adapter to be set
     * @see #setAdapterInternal(BaseQuickAdapter, boolean)
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        setAdapterInternal(adapter, true);
    }

    public void setCurrentView(int currentView) {
        this.currentView = currentView;
    }

    /**
     * Set's layout manager, item decoration and item animator with default
     * settings.
     */
    public void setDefaultParams(Context context) {
        if (recyclerView == null) {
            throw new NullPointerException("RecyclerView reference not found");
        }

        recyclerView.setHasFixedSize(true);

        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // set up recyclerview's layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        // Lets nested prefetch prepare 8 items ahead.
        layoutManager.setInitialPrefetchItemCount(8);

        // Default divider. A later addItemDecoration adds another one rather than replacing it.
        addItemDecoration(new DividerDecoration(getContext(),
                ResIds.divider));

        // set recycler view item default animator
        setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * @param itemAnimator to be set
     */
    public void setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
        recyclerView.setItemAnimator(this.itemAnimator);
    }

    /**
     * Uses {@link RecyclerView#setLayoutManager(RecyclerView.LayoutManager)} internally
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        recyclerView.setLayoutManager(this.layoutManager);
    }

    /**
     * Uses {@link BaseQuickAdapter#loadMoreEnd(boolean)} internally
     */
    public void setLoadMoreEnd(boolean gone) {
        adapter.loadMoreEnd(gone);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoginListener(LoginListener listener) {
        loginListener = listener;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setRetryListener(RetryListener listener) {
        retryListener = listener;
    }

    public void setSwipeRefreshColorScheme(@ColorRes int... colors) {
        setColorSchemeResources(colors);
    }

    /**
     * Enables swipe refresh layout
     *
     * @param enabled true to enable, false otherwise
     */
    public void setSwipeRefreshEnabled(boolean enabled) {
        swipeEnabled = enabled;
        // getSwipeRefreshLayout() returns this view.
        getSwipeRefreshLayout().setEnabled(swipeEnabled);
    }

    /**
     * This method shows the given state of the screen
     *
     * @see #setViewWithMessage(int, String)
     */
    public void setView(int stateView) {
        // An empty message means the state's own text, or the previous text where the state has
        // none.
        setViewWithMessage(stateView, "");
    }

    /**
     * Shows view with drawable
     *
     * @param drawable resource for empty view
     */
    public void setViewWithDrawable(int stateView, @DrawableRes int drawable) {
        showState(stateView, "", drawable);
    }

    /**
     * Shows view with message
     *
     * @param message for empty view
     */
    public void setViewWithMessage(int stateView, String message) {
        showState(stateView, message, 0);
    }

    /**
     * This method configures view with the current state of screen
     *
     * @param state view state to show
     * @param message for empty view
     */
    public void showState(int state, String message, @DrawableRes int drawableRes) {
        // On later pages a repeat of the current state is ignored; on page 1 every call is
        // applied. With no adapter, the state is not recorded.
        if (getPageNumber() != 1 && currentView == state) {
            // already showing this state
            return;
        }

        if (adapter == null) {
            return;
        }

        setCurrentView(state);

        // loading while items are already shown
        if (getPageNumber() == 1 && adapter.getItemCount() > 0 && state == 4) {
            // refresh the layout
            setRefreshing(true);
            return;
        }

        // Every other state ends the pull-to-refresh spinner.
        stopRefreshing();
        if (getPageNumber() == 1) {
            updateEmptyState(state, message, drawableRes);
        } else {
            updateLoadMoreState(state, message);
        }
    }

    /**
     * Call this method to stop refreshing of swipe refresh layout
     */
    public void stopRefreshing() {
        if (isRefreshing()) {
            setRefreshing(false);
        }
    }

    /**
     * Only attaches to the RecyclerView. The adapter field is left as it was, so state and
     * load-more methods keep using the earlier BaseQuickAdapter, or do nothing in showState if
     * none was set.
     */
    public void setAdapter(FlexibleAdapter<FlexibleItem> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public interface LoadMoreListener {

        void onLoadMore(int page);
    }

    public interface LoginListener {

        void onLoginRequired();
    }

    public interface RefreshListener {

        void onRefresh();
    }

    public interface RetryListener {

        void onRetry();
    }
}
