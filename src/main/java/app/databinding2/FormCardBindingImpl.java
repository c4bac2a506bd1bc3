/*
 * Concrete form card binding. mapBindings walks the inflated tree once, filling a ten-slot array
 * from the root and nine mapped ids, and the private constructor casts each slot into the matching
 * parent field. No variables or observed fields exist, so the remaining methods only manage
 * dirtyFlags under the instance lock. invalidateAll sets one bit and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormCardBindingImpl extends FormCardBinding {
  @Nullable
  private static final IncludedLayouts includes;
  
  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * Starts with all bits set, so the binding reads as pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  
  static {
    includes = null;
    // Slots 1 to 9 come from these ids and slot 0 is the header layout at the root, so ten slots
    // are requested.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.card, 1);
    viewIdMap.put(R.id.trailing_icon, 2);
    viewIdMap.put(R.id.form_card_title_text, 3);
    viewIdMap.put(R.id.leading_icon, 4);
    viewIdMap.put(R.id.form_card_content_layout, 5);
    viewIdMap.put(R.id.action_row, 6);
    viewIdMap.put(R.id.email_layout, 7);
    viewIdMap.put(R.id.email_input, 8);
    viewIdMap.put(R.id.form_card_submit_button, 9);
  }

  public FormCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }
  @Override
  protected void executeBindings() {
      synchronized (this) {
          dirtyFlags = 0;
          return;
      }
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }
  @Override
  public void invalidateAll() {
      synchronized (this) {
          dirtyFlags = 0x1L;
      }
      requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
  /**
   * Accepts any variable id and stores nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }
  private FormCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each argument reads the slot its view was mapped to. email_input was mapped to 8, so
      // bindings[8] becomes inputField, and email_layout's slot 7 becomes inputLayout.
      // headerLayout takes the root slot 0.
      super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatButton) bindings[9]
          , (com.google.android.material.card.MaterialCardView) bindings[1]
          , (com.google.android.material.textfield.TextInputEditText) bindings[8]
          , (com.google.android.material.textfield.TextInputLayout) bindings[7]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
          , (android.widget.LinearLayout) bindings[6]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
          );
      // Clears the root's binding tag once mapping has used it.
      this.headerLayout.setTag(null);
      setRootTag(root);
      // Sets bit 0x1 and schedules the first binding pass.
      invalidateAll();
  }

}
