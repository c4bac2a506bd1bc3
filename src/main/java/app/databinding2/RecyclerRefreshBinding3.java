/*
 * Declares the binding for a list screen: a swipe-to-refresh layout, a recycler view and an inner
 * LinearLayout. It provides inflate helpers that build the view tree from
 * R.layout.layout_recycler_refresh3.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

public abstract class RecyclerRefreshBinding3 extends ViewDataBinding {


    /**
     * This is the rootBinding argument, an inner LinearLayout; in the subclass the tree's root
     * view is refreshLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FlexibleRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;


    protected RecyclerRefreshBinding3(Object bindingComponent, View root, int localFieldCount,
                                      LinearLayout rootBinding, FlexibleRecyclerView recyclerView,
                                      SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RecyclerRefreshBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerRefreshBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Inflates without a parent and unattached, so the caller adds getRoot() to its container.
        // The cast assumes the layout produces this binding type.
        return (RecyclerRefreshBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_refresh3,
                null, false, component);
    }

}
