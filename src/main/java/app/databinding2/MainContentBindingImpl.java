/*
 * Concrete binding for the main content layout with one included toolbar. mapBindings fills 14
 * slots, and slot 2 holds the SettingsToolbarBinding created for layout_tool_bar inside appBar
 * (slot 1). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach
 * the toolbar binding after handling this binding's own dirty flags. No variables are bound, so a
 * binding pass only clears flags and runs the toolbar's pending bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainContentBindingImpl extends MainContentBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 14 slots: 0 is the root, 1 is appBar, 2 is the included toolbar binding, and 3 to 13 are the
    // views in sViewsWithIds.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    // Records that the view in slot 1 includes layout_tool_bar, whose binding is placed in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"layout_tool_bar"},
        new int[] {2},
        new int[] {R.layout.layout_tool_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.main_content_logo_image, 3);
    sViewsWithIds.put(R.id.main_content_title_text, 4);
    sViewsWithIds.put(R.id.main_content_subtitle_text, 5);
    sViewsWithIds.put(R.id.main_content_header_text, 6);
    sViewsWithIds.put(R.id.main_content_action_button, 7);
    sViewsWithIds.put(R.id.first_tint_label, 8);
    sViewsWithIds.put(R.id.status_text, 9);
    sViewsWithIds.put(R.id.third_tint_label, 10);
    sViewsWithIds.put(R.id.main_content_detail_text, 11);
    sViewsWithIds.put(R.id.second_tint_label, 12);
    sViewsWithIds.put(R.id.info_text, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MainContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private MainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for toolbarBinding. Slot indexes here must match
    // sIncludes and sViewsWithIds, or a cast fails or picks the wrong view.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (app.databinding2.SettingsToolbarBinding) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (com.galroro.util.view.TextViewCompatTint) bindings[8]
        , (com.galroro.util.view.TextViewCompatTint) bindings[12]
        , (com.galroro.util.view.TextViewCompatTint) bindings[10]
        );
    // appBar and the root carried tags that mapBindings used to place them; both are cleared here.
    this.appBar.setTag(null);
    // Makes this binding the container of toolbarBinding, so a rebind the toolbar requests is
    // routed through this binding.
    setContainedBinding(this.toolbarBinding);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the catch-all bit 0x2, replacing bit 0. It then invalidates the toolbar so both
        // rebind on the next pass.
        mDirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar may have pending work while this binding's flags are 0.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value, stores nothing and reports true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar binding.
        return onChangeToolbar((app.databinding2.SettingsToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(app.databinding2.SettingsToolbarBinding Toolbar, int fieldId) {
    // Only fieldId 0, a change to the whole object, sets bit 0 and requests a rebind by returning
    // true; any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings inside this binding's pass, after its own flags are
    // cleared.
    executeBindingsOn(toolbarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Toolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
