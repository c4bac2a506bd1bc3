/*
 * Binds the app-bar pager layout to its views, with no bound variables or expressions. The public
 * constructor has mapBindings walk the root into a 12-slot array, and the private constructor
 * casts each slot into the parent's fields. Because nothing is bound, executeBindings only clears
 * the dirty flag, so hasPendingBindings is true only between an invalidation and the next
 * execution.
 */
package app.databinding2;

import android.support.v7.graphics.drawable.RatingBarVectorFix;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class AppBarPagerBindingImpl extends AppBarPagerBinding {
  /**
   * This layout has no included layouts, so mapBindings is given null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // view ids mapped to their index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.collapsing_toolbar, 2);
    sViewsWithIds.put(R.id.header_card, 3);
    sViewsWithIds.put(R.id.app_bar_pager_cover_image, 4);
    sViewsWithIds.put(R.id.count_text, 5);
    sViewsWithIds.put(R.id.rating_bar, 6);
    sViewsWithIds.put(R.id.app_bar_pager_subtitle_text, 7);
    sViewsWithIds.put(R.id.name_text, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.tabs, 10);
    sViewsWithIds.put(R.id.view_pager, 11);
  }

  public AppBarPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 slots hold the root coordinator at index 0 and slots 1 to 11 from the id table; an id
    // index of 12 or more would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AppBarPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no objects are observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CardView) bindings[3]
        , (CollapsingToolbarLayout) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (AppCompatImageView) bindings[4]
        , (RatingBarVectorFix) bindings[6]
        , (TabLayout) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (Toolbar) bindings[9]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (FragmentViewPager) bindings[11]
        );
    // Clears the root coordinator's tag once mapBindings has read it.
    this.coordinator.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind, so one pass of executeBindings follows construction.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1, and
   * executeBindings resets it to 0, always under the binding's own lock.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
