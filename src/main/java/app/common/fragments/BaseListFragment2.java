/*
 * Builds its view in onCreate and hands it out through an anonymous ViewBinding. onRestoreArgs
 * runs when arguments arrive, onPrepareData runs from initViews, and setupView finds the list,
 * makes this fragment every list and adapter listener and loads. Every load path (first load,
 * refresh, more and retry) ends in the single onRefreshData, which reads the page to load from the
 * list itself.
 */
package app.common.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.R;
import com.galroro.app.common.activities.DDActivity;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

/**
 * A screen that is one paged list (a MultiStateRecyclerView) of a BaseQuickAdapter. The subclass
 * makes the adapter and loads the list's current page in onRefreshData: once the views are set
 * up, again from page 1 on a pull to refresh or a retry, and with the page raised when the list's
 * end comes into view. Taps on rows and their child views reach the subclass through the
 * adapter's listeners.
 */
public abstract class BaseListFragment2<A extends BaseQuickAdapter> extends BaseFragment
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener,
        MultiStateRecyclerView.RefreshListener, MultiStateRecyclerView.LoadMoreListener,
        MultiStateRecyclerView.RetryListener {

    /**
     * Wraps the root inflated in onCreate and has no typed views.
     */
    private ViewBinding binding;
    protected MultiStateRecyclerView recyclerView;
    protected A listAdapter;
    /** The screen the list is on, when it is a DDActivity; null otherwise. */
    protected DDActivity parentActivity;
    /** The text the list is searched for; null until a search is set. */
    protected String searchQuery;

    /** A layout holding a MultiStateRecyclerView with the id list_states; 0 for the list alone. */
    protected abstract int getLayoutId();

    /** Makes the list's adapter; called once the views exist. */
    public abstract A createAdapter();

    /** Called before the views are set up. */
    protected abstract void onPrepareData();

    /** Loads the list's current page (recyclerView.getPageNumber()). */
    public abstract void onRefreshData();

    /** The screen's name in analytics. */
    public String getTitle() {
        return null;
    }

    /** Reads the fragment's arguments; called only when it has some. */
    protected void onRestoreArgs(Bundle args) {
    }

    /** Called as the list is scrolled by dx, dy. */
    public void onScrolled(int dx, int dy) {
    }

    /** Sets the adapter and the list's listeners. */
    @SuppressWarnings("unchecked")
    protected void setupViews(View parent) {
        // The layout must hold a view with the id list_states, because the calls below use it
        // without a null check.
        recyclerView = parent.findViewById(R.id.list_states);
        listAdapter = createAdapter();
        recyclerView.setAdapterInternal(listAdapter, true);
        recyclerView.setRefreshListener(this);
        recyclerView.setLoadMoreListener(this);
        recyclerView.setRetryListener(this);
        listAdapter.setOnItemClickListener(this);
        listAdapter.setOnItemLongClickListener(this);
        listAdapter.setOnItemChildClickListener(this);
        listAdapter.setOnItemChildLongClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves parentActivity null, so subclasses must check it before use.
        if (context instanceof DDActivity) {
            parentActivity = (DDActivity) context;
        }
    }

    @Override
    protected void onArgumentsReceived(Bundle bundle) {
        super.onArgumentsReceived(bundle);
        // Subclasses get the arguments through onRestoreArgs only after the base class has handled
        // them.
        onRestoreArgs(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The views are made here, so getBinding has its root when onCreateView asks for it.
        int layoutId = getLayoutId();
        // Inflating with no parent drops the layout_ attributes of the layout's root, and a 0 from
        // getLayoutId picks fragment_list_states.
        final View root = getLayoutInflater().inflate(
                layoutId != 0 ? layoutId : R.layout.fragment_list_states, null, false);
        binding = new ViewBinding() {
            @NonNull
            @Override
            public View getRoot() {
                return root;
            }
        };
    }

    @Override
    public ViewBinding getBinding() {
        return binding;
    }

    @Override
    protected void initViews() {
        onPrepareData();
    }

    /** Sets the list up and loads its first page. */
    @Override
    protected void setupView(View view) {
        setupViews(view);
        // Loading follows setupViews, so recyclerView and listAdapter exist when onRefreshData
        // reads the page number.
        onRefreshData();
    }

    /** A pull to refresh: back to page 1 and load again. */
    @Override
    public void onRefresh() {
        // reset comes first, so the load reads page 1 and not the page reached by scrolling.
        recyclerView.reset();
        onRefreshData();
    }

    /** The end of the list came into view: load the next page. */
    @Override
    public void onLoadMore(int page) {
        // The page argument goes unused, because onRefreshData reads the number from recyclerView.
        onRefreshData();
    }

    /** The retry button of the error state: load again. */
    @Override
    public void onRetry() {
        // Retry loads the same page again, since nothing here resets or moves the page number.
        onRefreshData();
    }
}
