/*
 * Binds the photo_picker_fragment layout, which binds no view besides its root and declares no
 * variables. The private constructor clears the root's tag, sets this binding on it and
 * invalidates. executeBindings then resets the dirty flag and leaves every view as it was
 * inflated.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the photo_picker_fragment layout, which binds no view besides its root, as the
 * data-binding compiler generates it.
 */
public class PhotoPickerFragmentBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  /**
   * All bits set until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public PhotoPickerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, no includes and no id table, so only the root comes back.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private PhotoPickerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observed local field count, which is why onFieldChange has no case.
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True only between invalidateAll and the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
