/*
 * Prepares a paged list screen in stages: onCreate inflates fragment_base_list and wraps its root
 * in binding, initViews finds the list, the chips and the header frame, and setupView creates the
 * adapter and registers this fragment as every listener of both the list and the adapter. The
 * list's refresh, load-more and retry callbacks all end in loadDiscussions; only a refresh resets
 * the list first and calls onDataReset. Subclasses read the page number from recyclerView, and
 * taps reach them through the listener interfaces they implement.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.R;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;
import com.google.android.material.chip.ChipGroup;

/**
 * A screen that is one paged list (a MultiStateRecyclerView) of a BaseQuickAdapter, with an
 * optional header layout (getLayoutId) and a row of filter chips above it. The subclass makes the
 * adapter and loads the list's current page in loadDiscussions: once the views are set up, again
 * from page 1 on a pull to refresh or a retry, and with the page raised when the list's end comes
 * into view. Taps on rows and their child views reach the subclass through the adapter's listeners.
 */
public abstract class BaseListFragment<A extends BaseQuickAdapter> extends BaseFragment
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener,
        MultiStateRecyclerView.RefreshListener, MultiStateRecyclerView.LoadMoreListener,
        MultiStateRecyclerView.RetryListener {

    /** The screen's views: the header frame, the chip row and the list. */
    protected ViewBinding binding;
    /**
     * recyclerView is null until initViews runs; scrollToTop checks for that.
     */
    protected MultiStateRecyclerView recyclerView;
    protected ChipGroup chipGroup;
    /**
     * adapter is null until setupView creates it.
     */
    protected A adapter;
    /** The text the list is searched for; null or empty lists everything of its type. */
    protected String searchKey;

    /** The binding whose root is the screen; the base's own binding unless a subclass has another. */
    public abstract ViewBinding getViewBinding();

    /** Makes the list's adapter; called once the views exist. */
    public abstract A createAdapter();

    /** A header layout shown above the list, or 0 for none. */
    public abstract int getLayoutId();

    /** Loads the list's current page (recyclerView.getPageNumber()). */
    public abstract void loadDiscussions();

    /** The screen's name in analytics events. */
    public abstract String getTitle();

    /** Reads the fragment's arguments; called only when it has some. */
    protected void readArguments(Bundle bundle) {
    }

    /** Wires the header views inflated from getLayoutId. */
    protected void onContentInflated(View view) {
    }

    /** True to let a pull reload the list. */
    protected boolean isSwipeRefreshEnabled() {
        // Read only once, in setupView.
        return true;
    }

    /** Reports a filter change to analytics. */
    protected void logFilterEvent(String type) {
    }

    /** Called when the list goes back to page 1, before it loads again. */
    protected void onDataReset() {
    }

    @Override
    protected void onArgumentsReceived(Bundle bundle) {
        // The base handling runs first, then readArguments.
        super.onArgumentsReceived(bundle);
        readArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The views are made here, so getBinding has its root when onCreateView asks for it.
        final View root = getLayoutInflater().inflate(R.layout.fragment_base_list, null, false);
        // The anonymous ViewBinding only wraps the root; views are found by id in initViews, not
        // through generated fields.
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
        // The base class gets its view from here, so getViewBinding must return a binding with a
        // root by the time the view is made.
        return getViewBinding();
    }

    /** Finds the list and the chip row and inflates the header layout, if any. */
    @Override
    protected void initViews() {
        View root = binding.getRoot();
        recyclerView = root.findViewById(R.id.list_states);
        chipGroup = root.findViewById(R.id.chipGroup);
        // 0 means no header. Otherwise the layout is inflated into headerFrame with attachToRoot
        // true, so onContentInflated receives headerFrame itself, not the header layout's own
        // root.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            ViewGroup header = root.findViewById(R.id.headerFrame);
            onContentInflated(LayoutInflater.from(getContext()).inflate(layoutId, header, true));
        }
    }

    /** Sets the adapter and the list's listeners. */
    @SuppressWarnings("unchecked")
    @Override
    protected void setupView(View view) {
        adapter = createAdapter();
        // Paging is always on here; BaseListFragment2 asks isPagingEnabled instead.
        recyclerView.setAdapterInternal(adapter, true);
        recyclerView.setRefreshListener(this);
        recyclerView.setLoadMoreListener(this);
        recyclerView.setRetryListener(this);
        // Changes to isSwipeRefreshEnabled after setup have no effect.
        recyclerView.setSwipeRefreshEnabled(isSwipeRefreshEnabled());
        // The adapter reports row and child taps and long presses to this fragment, which passes
        // them to the subclass's implementations of the listener interfaces.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
    }

    /** The first page loads once the subclass has set itself up in setupView. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // super runs first, so the views and the adapter are set up before the first load reads
        // the page.
        loadDiscussions();
    }

    /** A pull to refresh: back to page 1 and load again. */
    @Override
    public void onRefresh() {
        // reset puts the list back to page 1 before onDataReset and the load, so loadDiscussions
        // reads page 1.
        recyclerView.reset();
        onDataReset();
        loadDiscussions();
    }

    /** The end of the list came into view: load the next page. */
    @Override
    public void onLoadMore(int page) {
        // The page argument is not read; loadDiscussions takes the page from recyclerView.
        loadDiscussions();
    }

    /** The retry button of the error state: load again. */
    @Override
    public void onRetry() {
        // There is no reset, so the current page loads again.
        loadDiscussions();
    }

    @Override
    public void scrollToTop() {
        // recyclerView is null before initViews, and the call then does nothing.
        if (recyclerView != null) {
            recyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
    }
}
