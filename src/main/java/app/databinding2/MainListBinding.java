/*
 * Declares the typed fields of a list screen layout: a toolbar include, a recycler view, a swipe
 * refresh container and a stub for an error view. The binding logic is left to a concrete
 * subclass. The static inflate methods inflate activity_main_list through the data binding
 * runtime, which picks the concrete binding for that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galroro.app.R;

public abstract class MainListBinding extends ViewDataBinding {

    @NonNull
    public final SettingsToolbarBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * A ViewStubProxy stands in for the stub until it is inflated; its view and binding are
     * available only after inflation.
     */
    @NonNull
    public final ViewStubProxy errorStub;

    protected MainListBinding(Object component, View root, int localFieldCount, SettingsToolbarBinding toolbarBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ViewStubProxy errorStub) {
        super(component, root, localFieldCount);
        this.toolbar = toolbarBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.errorStub = errorStub;
    }

    @NonNull
    public static MainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_main_list, null, false, component);
    }
}
