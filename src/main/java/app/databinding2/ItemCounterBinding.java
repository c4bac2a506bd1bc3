/*
 * Binds an item layout with a ConstraintLayout root and four children that have ids, passing them
 * to ItemHeaderBinding in that class's parameter order. Like the other variable-free bindings
 * here, it keeps one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCounterBinding extends ItemHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 hold the views with ids and slot 0 holds the root, matching the 5 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_counter_title_view, 1);
    sViewsWithIds.put(R.id.count_view, 2);
    sViewsWithIds.put(R.id.item_counter_subtitle_view, 3);
    sViewsWithIds.put(R.id.icon_view, 4);
  }
  // runtime
  private long mDirtyFlags = -1L;

  public ItemCounterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root ConstraintLayout, is passed as the third argument instead of being kept
    // here in its own field.
    super(bindingComponent, root, 0
        , (com.galroro.util.view.DDImageView) bindings[4]
        , (com.galroro.app.util.widget.DDTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.galroro.app.util.widget.DDTextView) bindings[3]
        , (com.galroro.app.util.widget.DDTextView) bindings[2]
    );
    // Clears the tag on the inherited root field before the root view is tagged with this binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit; the -1L set at construction also counts as dirty until the
        // first executeBindings.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so nothing here triggers a rebind.
    return false;
  }
}
