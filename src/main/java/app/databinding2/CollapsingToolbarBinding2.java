/*
 * Concrete binding for a coordinator layout with a collapsing toolbar, search view, tabs, view
 * pager and content frame. The public constructor maps the inflated tree into an eight-slot array
 * by id, and the private one hands the slots to ToolbarTabsBinding. A single dirty flag tracks
 * whether a rebind is pending. There are no variables or observed fields, so executeBindings only
 * clears that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CollapsingToolbarBinding2 extends ToolbarTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not in the table and is
        // cast to the coordinator root below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.collapsing_toolbar, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.search_view, 4);
        viewIds.put(R.id.tabs, 5);
        viewIds.put(R.id.view_pager, 6);
        viewIds.put(R.id.content_frame, 7);
    }
    /**
     * Starts at -1 so every bit reads as set until invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;
    public CollapsingToolbarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one more than the highest slot, 7 for content_frame, so every mapped view
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private CollapsingToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.galroro.util.view.viewpager.FragmentViewPager) bindings[6]
            );
        // Clears the coordinator's tag once it has been mapped; setRootTag then records this
        // binding on the root view so it can be found again from that view.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still queued; the lock pairs with the writes in
            // invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
