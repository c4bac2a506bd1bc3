/*
 * Concrete data binding for a list screen: a LinearLayout root holding an included toolbar
 * binding, a view stub, a swipe refresh layout and a recycler view. Construction maps the views
 * into five slots and hands them to the superclass. It then links the included and stubbed
 * bindings to this one and schedules a first rebind. A long of dirty bits, guarded by
 * synchronizing on this, records pending work. Invalidation and execution are forwarded to the
 * toolbar, and to the stub's binding once it exists.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListBinding2 extends MainListBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are five slots: 0 is the root, 1 the include, and 2 to 4 the views listed in
        // viewIdMap below.
        includedLayouts = new IncludedLayouts(5);
        // The include sits inside the root (slot 0) and fills slot 1. That is why bindings[1] is
        // cast to SettingsToolbarBinding.
        includedLayouts.setIncludes(0, new String[] {"layout_tool_bar"},
                new int[] {1}, new int[] {R.layout.layout_tool_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_stub, 2);
        viewIdMap.put(R.id.refresh_layout, 3);
        viewIdMap.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RefreshListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so onFieldChange can receive only local field id 0.
        super(bindingComponent, root, 1
            , (SettingsToolbarBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // Registering the toolbar as a contained binding, and this as the stub's containing
        // binding, ties their rebinds and lifecycle to this binding.
        setContainedBinding(this.toolbar);
        this.errorStub.setContainingBinding(this);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 marks a full rebind. The toolbar is invalidated too, so both rebind on the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((SettingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the watched object sets bit 0x1 and reports a change; other ids are
     * ignored.
     */
    private boolean onViewModelChanged(SettingsToolbarBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(toolbar);
        // getBinding stays null until the stub is inflated, so the stubbed layout is bound only
        // after it exists.
        if (errorStub.getBinding() != null) {
            executeBindingsOn(errorStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
