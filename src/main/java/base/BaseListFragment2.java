/*
 * Runs a list screen from the fragment's own lifecycle: onCreate creates prefs and reads the
 * arguments, onCreateView inflates the subclass's layout or fragment_list_states, and
 * onViewCreated calls initData, initView and loadData in that order. Visibility is checked from
 * both onResume and setUserVisibleHint, and each calls onVisible only when the other condition
 * also holds, so the screen view and onFragmentVisible fire once the fragment is both resumed and
 * shown. The list's refresh, load-more and retry callbacks all end in loadData, and only a refresh
 * resets the page first.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import analytics.AnalyticsHelper;
import app.core.AppPreferences;
import app.login2.SnackbarUtils;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.R;
import com.galroro.app.auth.LoginActivity;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

/**
 * A screen that is one list (a MultiStateRecyclerView) of a BaseQuickAdapter. The subclass makes
 * the adapter (createAdapter), loads the data (loadData) and shows its states through
 * recyclerView.setView. A pull to refresh starts again from page 1, and with paging on, the list
 * asks for the next page (loadData again, with recyclerView.getPageNumber() raised) when its end
 * comes into view; the retry button loads again and the log-in button opens the log-in screen.
 * Taps on rows and on their child views come to the subclass through the adapter's listeners.
 */
public abstract class BaseListFragment2<A extends BaseQuickAdapter> extends Fragment
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener,
        MultiStateRecyclerView.RefreshListener, MultiStateRecyclerView.LoadMoreListener,
        MultiStateRecyclerView.RetryListener, MultiStateRecyclerView.LoginListener {

    /**
     * rootView is set in onCreateView; showMessage anchors its snack bar to it, so messages need
     * the view to exist.
     */
    protected View rootView;
    protected MultiStateRecyclerView recyclerView;
    /**
     * listAdapter is created in initView, after initData.
     */
    protected A listAdapter;
    /** The app's preferences: the signed-in user and the stored counts. */
    protected AppPreferences prefs;
    /** Set by a screen once its first data is on the way. */
    protected boolean dataLoaded;

    /** The screen's layout, holding a MultiStateRecyclerView with the id list_states; 0 for the list alone. */
    protected abstract int getLayoutId();

    /** True to load the list page by page. */
    protected abstract boolean isPagingEnabled();

    /** Makes the list's adapter; called once the list view exists. */
    public abstract A createAdapter();

    /** Loads the data of the list's current page. */
    public abstract void loadData();

    /** Called before the views are set up (the adapter may need what it makes) and the first loadData. */
    protected abstract void initData();

    /** Wires the screen's header views, which stand in its layout above the list; nothing by default. */
    protected void bindHeader(View headerView) {
    }

    /** Shows a message in a snack bar over the screen. */
    protected void showMessage(String message) {
        SnackbarUtils.showMessage(rootView, message);
    }

    /** Reads the fragment's arguments; called only when it has some. */
    protected void handleArguments(Bundle bundle) {
    }

    /** The screen's name in analytics; null reports nothing. */
    public String getScreenName() {
        return null;
    }

    /** Called when the screen becomes visible to the user. */
    public void onFragmentVisible() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs exists from onCreate on, before any view or data step runs.
        prefs = new AppPreferences(requireContext());
        if (getArguments() != null) {
            handleArguments(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself; 0 gives the bare list layout.
        rootView = inflater.inflate(layoutId != 0 ? layoutId : R.layout.fragment_list_states, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This order means loadData can rely on both listAdapter and recyclerView, because
        // initView has created them first.
        initData();
        initView(view);
        loadData();
    }

    /** Finds the list, sets its adapter and listeners. */
    @SuppressWarnings("unchecked")
    protected void initView(View view) {
        // When the layout has no list_states view, recyclerView is null: the list's listeners are
        // then skipped, but the adapter still gets its tap listeners.
        recyclerView = view.findViewById(R.id.list_states);
        // bindHeader gets the whole root view, so it finds the header views by id inside it.
        bindHeader(view);
        listAdapter = createAdapter();
        if (recyclerView != null) {
            // isPagingEnabled decides here whether the list asks for further pages.
            recyclerView.setAdapterInternal(listAdapter, isPagingEnabled());
            recyclerView.setRefreshListener(this);
            recyclerView.setLoadMoreListener(this);
            recyclerView.setRetryListener(this);
            recyclerView.setLoginListener(this);
        }
        listAdapter.setOnItemClickListener(this);
        listAdapter.setOnItemLongClickListener(this);
        listAdapter.setOnItemChildClickListener(this);
        listAdapter.setOnItemChildLongClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible and getUserVisibleHint must both hold. setUserVisibleHint covers the other
        // order, where the hint turns true after the fragment has resumed; for example, a pager
        // page resumed while off screen waits until it is selected.
        if (isVisible() && getUserVisibleHint()) {
            onVisible();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only a change to visible on a resumed fragment is reported here; a hint set before
        // onResume is picked up there instead.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onVisible();
        }
    }

    private void onVisible() {
        // A name that StringUtils.isValidString rejects skips the tracking, but onFragmentVisible
        // still runs.
        String screenName = getScreenName();
        if (StringUtils.isValidString(screenName)) {
            AnalyticsHelper.trackScreen(screenName, getActivity());
        }
        onFragmentVisible();
    }

    /** A pull to refresh: back to page 1 and load again. */
    @Override
    public void onRefresh() {
        // Without the list there is no page to reset, but loadData still runs.
        if (recyclerView != null) {
            recyclerView.reset();
        }
        loadData();
    }

    /** The end of the list came into view: load the next page. */
    @Override
    public void onLoadMore(int page) {
        // page is not read; loadData takes the page from recyclerView.
        loadData();
    }

    /** The retry button of the error state: load again. */
    @Override
    public void onRetry() {
        // There is no reset, so the current page loads again.
        loadData();
    }

    /** The log-in button of the signed-out state opens the log-in screen for a result. */
    @Override
    public void onLoginRequired() {
        // getClass() is the concrete subclass, so each screen passes its own simple name;
        // requireActivity throws if the fragment is detached.
        LoginActivity.launchForResult(requireActivity(), getClass().getSimpleName());
    }
}
