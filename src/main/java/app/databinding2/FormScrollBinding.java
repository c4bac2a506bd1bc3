/*
 * Concrete binding for a form whose root is a NestedScrollView. sViewsWithIds gives each of the
 * thirteen views with an id a slot from 1 to 13, and mapBindings fills a 14-slot array. The
 * private constructor passes those slots to FormBaseBinding in parameter order. The layout has no
 * variables or includes, so the single dirty bit only records whether an initial or forced rebind
 * is pending, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FormScrollBinding extends FormBaseBinding {

  /**
   * There are no included layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must stay unique and below 14, the array size given to mapBindings; slot 0 is
    // kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_image, 1);
    sViewsWithIds.put(R.id.form_scroll_title_text, 2);
    sViewsWithIds.put(R.id.form_scroll_subtitle_text, 3);
    sViewsWithIds.put(R.id.clear_image, 4);
    sViewsWithIds.put(R.id.form_scroll_input_layout, 5);
    sViewsWithIds.put(R.id.input_edit, 6);
    sViewsWithIds.put(R.id.item_list, 7);
    sViewsWithIds.put(R.id.form_scroll_card_view, 8);
    sViewsWithIds.put(R.id.form_scroll_logo_image, 9);
    sViewsWithIds.put(R.id.email_text, 10);
    sViewsWithIds.put(R.id.form_scroll_message_text, 11);
    sViewsWithIds.put(R.id.form_scroll_submit_button, 12);
    sViewsWithIds.put(R.id.form_scroll_name_text, 13);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  // runtime
  private long mDirtyFlags = -1L;

  public FormScrollBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds the slot array first, then delegates to the private constructor that reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FormScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields. Slot order and parameter order differ: closeImage is slot 1,
    // but submitButton, the second parameter, is slot 12.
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
    // The root at slot 0 has no id entry; its mapping tag is cleared once it is captured.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
        // A single bit 0x1 stands for the whole binding, and requestRebind then schedules
        // executeBindings to clear it.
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
    // With no observed fields, no change ever triggers a rebind.
    return false;
  }
}
