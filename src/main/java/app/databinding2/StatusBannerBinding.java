/*
 * Data binding for a layout of two FrameLayouts, each with a text view, and two divider views.
 * mapBindings fills a 7-slot array from viewIdMap. The private constructor passes slots 1 to 6 to
 * DualFrameBinding and keeps slot 0 as the ConstraintLayout root. With no variables and no
 * observed fields, the dirty flags only record that a rebind is pending after construction or
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusBannerBinding extends DualFrameBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewIdMap;
  static {
    // No included layouts, so mapBindings resolves only the ids listed below.
    includedLayouts = null;
    // view id -> index in the bindings array
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.frame_first, 1);
    viewIdMap.put(R.id.text_first, 2);
    viewIdMap.put(R.id.divider, 3);
    viewIdMap.put(R.id.frame_second, 4);
    viewIdMap.put(R.id.text_second, 5);
    viewIdMap.put(R.id.start_divider, 6);
  }

  /**
   * All bits set, so the binding reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public StatusBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the highest mapped index (6) plus one; slot 0 holds the unmapped root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }
  private StatusBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange never has work to do.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Slot 0 is cast to ConstraintLayout; a differently typed root would throw ClassCastException
    // here.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single full-invalidation bit, then schedules the rebind.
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
    // Returns true for every id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
