/*
 * Binds a linear-layout root that includes a layout_tool_bar layout as a nested
 * SettingsToolbarBinding, and passes two text lines and an action button to TextLinesBinding. Each
 * lifecycle step is forwarded to the nested binding: invalidateAll invalidates it,
 * hasPendingBindings reports its pending work and setLifecycleOwner passes the owner down.
 * executeBindings clears the local dirty flag and then always runs the nested binding's work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ToolBarContentBinding extends TextLinesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // The include table has five entries to match the mapped slot count; entry 0, the root,
    // includes layout_tool_bar, whose binding is placed in slot 1 of the mapped array.
    includes = new ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(0
        , new String[] {"layout_tool_bar"}
        , new int[] {1}
        , new int[] {R.layout.layout_tool_bar});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.first_line, 2);
    viewIds.put(R.id.second_line, 3);
    viewIds.put(R.id.tool_bar_content_action_button, 4);
  }
  // views
  @Nullable
  private final SettingsToolbarBinding toolBarLayout;

  public ToolBarContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private ToolBarContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // In order, the base-class arguments are the action button from slot 4, second_line from slot
    // 3, first_line from slot 2 and the root from slot 0.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (com.galroro.app.util.widget.DDTextView) bindings[3]
        , (com.galroro.app.util.widget.DDTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Slot 1 holds the included layout's binding object rather than a view, and it must be
    // assigned before invalidateAll below, which dereferences it.
    this.toolBarLayout = (app.databinding2.SettingsToolbarBinding) bindings[1];
    // Registering the nested binding marks this one as its container.
    setContainedBinding(this.toolBarLayout);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    toolBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolBarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

    @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        this.toolBarLayout.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(toolBarLayout);
  }
  // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
