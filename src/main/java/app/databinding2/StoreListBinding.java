/*
 * Data binding for the store-list layout, built on SearchScreenBinding. mapBindings fills 12
 * slots. The root LinearLayout in slot 0 hosts two includes (slots 2 and 3), and the FrameLayout
 * in slot 1 hosts one (slot 4). The constructor casts these into the base fields and registers the
 * three included bindings as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings then forward to each of them. Dirty bits 0x1, 0x2 and 0x4 track the three
 * observed local fields, and 0x8 marks a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreListBinding extends SearchScreenBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewIdMap;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    // Includes under slot 0 land in slots 2 and 3, which the constructor passes as referralInclude
    // (SettingsToolbarBinding) and checkItem (CheckItemBinding).
    includedLayouts.setIncludes(0, 
        new String[] {"layout_tool_bar", "layout_store_checkbox"},
        new int[] {2, 3},
        new int[] {R.layout.layout_tool_bar,
            R.layout.layout_store_checkbox});
    // The include under slot 1 lands in slot 4, passed as toolbarInclude (FastScrollerBinding).
    includedLayouts.setIncludes(1, 
        new String[] {"fast_scroller"},
        new int[] {4},
        new int[] {R.layout.fast_scroller});
    // view id -> index in the bindings array
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.search_edit_text, 5);
    viewIdMap.put(R.id.recycler_view, 6);
    viewIdMap.put(R.id.second_recycler_view, 7);
    viewIdMap.put(R.id.lottie_view, 8);
    // Slot 9 is cast to LinearLayout and passed as the base's linearLayout field.
    viewIdMap.put(R.id.frame, 9);
    viewIdMap.put(R.id.negative_button, 10);
    viewIdMap.put(R.id.store_list_button, 11);
  }

  /**
   * All bits set, so the binding reads as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final FrameLayout frameContainer;

  public StoreListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }
  private StoreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 gives the ids 0, 1 and 2 handled in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (com.galroro.util.view.SearchEditText) bindings[5]
        , (FastScrollerBinding) bindings[4]
        , (SettingsToolbarBinding) bindings[2]
        , (CheckItemBinding) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    // Registers each include as contained, so a rebind it requests runs through this binding.
    setContainedBinding(this.toolbarInclude);
    setContainedBinding(this.referralInclude);
    setContainedBinding(this.checkItem);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 has no id in viewIdMap; it is cast to FrameLayout and kept privately as the host of
    // the fast_scroller include.
    this.frameContainer = (FrameLayout) bindings[1];
    this.frameContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any per-field bits 0x1 to 0x4 with the
        // full-invalidation bit 0x8.
        mDirtyFlags = 0x8L;
    }
    // The includes are invalidated before requestRebind, so their pending state is already set
    // when this rebind is scheduled.
    referralInclude.invalidateAll();
    checkItem.invalidateAll();
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked first, then each include in turn; the first pending one ends the check
    // with true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (referralInclude.hasPendingBindings()) {
        return true;
    }
    if (checkItem.hasPendingBindings()) {
        return true;
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 maps to bit 0x1, field 1 to 0x2 and field 2 to 0x4. Example: onFieldChange(2,
    // scroller, 0) sets 0x4. An unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeScrollerBinding((CheckItemBinding) object, fieldId);
      case 1 :
        return onChangeReferralBinding((SettingsToolbarBinding) object, fieldId);
      case 2 :
        return onChangeToolbarBinding((FastScrollerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(FastScrollerBinding ToolbarBinding, int fieldId) {
    // 0 == BR._all
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReferralBinding(SettingsToolbarBinding ReferralBinding, int fieldId) {
    // Example: flags 0x4 plus a fieldId of 0 become 0x6.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScrollerBinding(CheckItemBinding ScrollerBinding, int fieldId) {
    // Sets bit 0x1 for local field 0, the CheckItemBinding.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The base call comes first; each include then receives the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    referralInclude.setLifecycleOwner(lifecycleOwner);
    checkItem.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the includes execute, so a change they report during this pass
      // sets bits for the next one.
      mDirtyFlags = 0;
    }
    // Runs each included binding's pending work in the same order used by invalidateAll.
    executeBindingsOn(referralInclude);
    executeBindingsOn(checkItem);
    executeBindingsOn(toolbarInclude);
  }
}
