/*
 * Concrete binding for the main drawer layout. Construction runs mapBindings over the root to fill
 * a 12-slot array, casts each slot to the view type the parent constructor expects, and schedules
 * a first rebind. No variables or observed fields exist. The single dirty bit therefore only marks
 * that rebind as pending, and executeBindings only clears it. All reads and writes of the flag
 * happen under the binding's own lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galroro.app.util.widget.banners.BannerView;
import com.galroro.util.bottomnavigationview.AHBottomNavigation;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DrawerMainBindingImpl extends DrawerMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Values are array indexes. Slot 0 is kept for the root DrawerLayout, so the eleven ids here
     * use slots 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.second_linear_layout, 4);
        sViewsWithIds.put(R.id.banner_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.compose_view, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.bottom_navigation, 10);
        sViewsWithIds.put(R.id.fab, 11);
    }

    public DrawerMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must stay one more than the highest index in sViewsWithIds, or the
        // array cannot hold every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DrawerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not by position. For example, the first parameter, the app
        // bar, comes from slot 2, and the DrawerLayout parameter comes from slot 0. A cast fails
        // with ClassCastException if the view at that id has a different type.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (BannerView) bindings[5]
            , (AHBottomNavigation) bindings[10]
            , (CollapsingToolbarLayout) bindings[3]
            , (CoordinatorLayout) bindings[1]
            , (ComposeView) bindings[8]
            , (DrawerLayout) bindings[0]
            , (FloatingActionButton) bindings[11]
            , (AppCompatSpinner) bindings[7]
            , (Toolbar) bindings[6]
            , (LinearLayout) bindings[4]
            , (FragmentViewPager) bindings[9]
            );
        // drawerLayout is the slot-0 root, so this clears the root's plain tag before setRootTag
        // links it to this binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, including the initial all-ones, with the single
                // bit used here. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No view property depends on any data, so executing bindings only marks the pending
            // work as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
