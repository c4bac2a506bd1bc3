/*
 * Declares the fields shared by bindings of the recycler screen: the recycler view, the root
 * LinearLayout, the included toolbar binding and a proxy for a view stub. The constructor only
 * stores them. The subclass fills them from its mapped view array and supplies dirty tracking and
 * execution.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

public abstract class RecyclerStateBinding extends ViewDataBinding {

    @NonNull
    public final MultiStateRecyclerView recyclerView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SettingsToolbarBinding toolbarBinding;
    /**
     * A ViewStubProxy rather than the ViewStub itself, so the inflated view and its binding stay
     * reachable after the stub has been replaced.
     */
    @NonNull
    public final ViewStubProxy stub;

    protected RecyclerStateBinding(Object dataBindingComponent,
                                   View root,
                                   int localFieldCount,
                                   MultiStateRecyclerView recyclerView,
                                   LinearLayout container,
                                   SettingsToolbarBinding toolbarViewBinding,
                                   ViewStubProxy stub) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.toolbarBinding = toolbarViewBinding;
        this.stub = stub;
    }
}
