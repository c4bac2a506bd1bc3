package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FormScrollBinding extends FormBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen views take slots 1 to 13 and the NestedScrollView root takes slot 0, so mapBindings
    // is given 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362002, 1);
    sViewsWithIds.put(2131362650, 2);
    sViewsWithIds.put(2131362651, 3);
    sViewsWithIds.put(2131362493, 4);
    sViewsWithIds.put(2131363676, 5);
    sViewsWithIds.put(2131362324, 6);
    sViewsWithIds.put(2131362992, 7);
    sViewsWithIds.put(2131362696, 8);
    sViewsWithIds.put(2131362554, 9);
    sViewsWithIds.put(2131363627, 10);
    sViewsWithIds.put(2131363628, 11);
    sViewsWithIds.put(2131362008, 12);
    sViewsWithIds.put(2131363614, 13);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  // runtime
  private long mDirtyFlags = -1L;

  public FormScrollBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FormScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers differ from argument order, so each cast must name the slot that the table
    // above assigns to that view id.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.galroro.util.view.DDImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.galroro.app.util.widget.DDTextView) bindings[13]
        , (com.galroro.app.util.widget.DDTextView) bindings[10]
        , (com.galroro.app.util.widget.DDTextView) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
    );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // The root's tag is cleared here so setRootTag can claim it for this binding.
    this.mboundView0.setTag(null);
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
        // One flag only; the rebind it schedules does nothing beyond clearing it.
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
    // No layout variables exist, so every id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
