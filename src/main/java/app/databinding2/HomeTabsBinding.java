/*
 * Binds the home tabs screen with data binding: a coordinator root holding an app bar, collapsing
 * toolbar, banner view, tab layout, view pager and an included toolbar layout. The static tables
 * tell mapBindings where each view lands in a seven-slot array, and the private constructor passes
 * those slots to MainAppBinding. The dirty-flag methods also forward invalidation, pending checks,
 * lifecycle owner and execution to the contained binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galroro.app.util.widget.banners.BannerView;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class HomeTabsBinding extends MainAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses seven slots: 0 is the root, 1 the collapsing toolbar, 2 the included
        // layout_tool_bar binding placed inside slot 1, and 3 to 6 the views found by the IDs
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_tool_bar"},
            new int[] {2},
            new int[] {R.layout.layout_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.home_tabs_banner_view, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public HomeTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (BannerView) bindings[4]
            , (TabLayout) bindings[5]
            , (SettingsToolbarBinding) bindings[2]
            , (FragmentViewPager) bindings[6]
            );
        // Views located through binding tags have those tags cleared once mapped; the ID-mapped
        // views in slots 3 to 6 need no such step.
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        setContainedBinding(this.mContainedBinding);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, replacing them with 0x2 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with 0x2, so a pending 0x1 from onViewModelChanged
                // is dropped here. The contained binding is invalidated too, and requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        mContainedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mContainedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, matching the count of 1 passed to the
                // superclass.
                return onViewModelChanged((SettingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(SettingsToolbarBinding View, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field change 0 marks bit 0x1 and returns true, which makes the
                        // superclass request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mContainedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here; clearing the flags and running the contained
            // binding's pending work is all a rebind does.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mContainedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
