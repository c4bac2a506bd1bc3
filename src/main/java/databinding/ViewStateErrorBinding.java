/*
 * Data binding for an error layout with no variables: the static table maps the image, title and
 * action ids to slots of the bindings array, which the superclass receives as typed views. Since
 * nothing can be set, executeBindings only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;

/**
 * Binding of the view_state_error layout (the image, title and action of an error state), as the
 * data-binding compiler generates it.
 */
public class ViewStateErrorBinding extends app.viewstate.ErrorStateBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is left for the root, which mapBindings fills; the 4 passed to it is the slot count,
    // the root plus these three views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_image, 1);
    sViewsWithIds.put(R.id.error_title, 2);
    sViewsWithIds.put(R.id.error_action, 3);
  }

  /**
   * All bits set until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewStateErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ViewStateErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // bindings[0] is the root, whose tag is cleared just above; setRootTag then tags it with this
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the single bit 0x1 is used because the layout has no variables to track; any nonzero
      // value means a rebind is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
