/*
 * Data binding for a screen whose root is passed up as a DrawerLayout. The public constructor has
 * mapBindings walk the inflated tree into a 16-slot array, placing each view by viewIdMap. The
 * private constructor then casts every slot into the matching MainScreenBinding field. The class
 * declares no variables and observes no fields. Its dirty flags therefore only mark a rebind as
 * pending after construction or invalidateAll, and executeBindings clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeScreenBinding extends MainScreenBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  /**
   * Slot 0 has no id entry here; the constructor casts that slot to DrawerLayout and passes it as
   * drawerLayout.
   */
  private static final SparseIntArray viewIdMap;
  static {
    includedLayouts = null;
    // view id -> index in the bindings array
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.coordinator_layout, 1);
    viewIdMap.put(R.id.app_bar, 2);
    viewIdMap.put(R.id.collapsing_toolbar, 3);
    viewIdMap.put(R.id.second_linear_layout, 4);
    viewIdMap.put(R.id.banner_view, 5);
    viewIdMap.put(R.id.toolbar, 6);
    viewIdMap.put(R.id.second_compose_view, 7);
    viewIdMap.put(R.id.linear_layout, 8);
    viewIdMap.put(R.id.horizontal_scroll_view, 9);
    viewIdMap.put(R.id.chip_group, 10);
    viewIdMap.put(R.id.material_button, 11);
    viewIdMap.put(R.id.compose_view, 12);
    viewIdMap.put(R.id.view_pager, 13);
    viewIdMap.put(R.id.bottom_navigation, 14);
    viewIdMap.put(R.id.fab, 15);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before its first executeBindings;
   * invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 16 is the highest mapped index (15) plus one, so every slot in viewIdMap
    // fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
  }
  private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observables are registered, which is consistent with
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.galroro.app.util.widget.banners.BannerView) bindings[5]
        , (com.galroro.util.bottomnavigationview.AHBottomNavigation) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (androidx.compose.ui.platform.ComposeView) bindings[12]
        , (androidx.compose.ui.platform.ComposeView) bindings[7]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , (com.google.android.material.chip.ChipGroup) bindings[10]
        , (android.widget.HorizontalScrollView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (com.galroro.util.view.viewpager.FragmentViewPager) bindings[13]
        );
    // Clears the drawer view's tag; setRootTag then records this binding on root.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, so executeBindings runs at least once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; there are no binding expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
