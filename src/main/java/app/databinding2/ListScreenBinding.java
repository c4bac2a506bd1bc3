/*
 * Binds a list layout whose LinearLayout root holds a FrameLayout, an included toolbar layout, an
 * empty-state view and the refresh, list and loading views. mapBindings fills a 7-slot array. The
 * constructor wraps slot 2 in an EmptyStateBinding, passes the toolbar binding from slot 3, and
 * hands all of them to ListBaseBinding. mDirtyFlags uses 0x2 for a full invalidation and 0x1 for a
 * toolbar change. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each
 * also forward to the toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListScreenBinding extends ListBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Inside the root at slot 0, layout_tool_bar is included into slot 3, which mapBindings fills
    // with that layout's binding rather than a view.
    sIncludes.setIncludes(0, new String[] {"layout_tool_bar"}, new int[] {3}, new int[] {R.layout.layout_tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_state, 2);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.list_screen_loading_view, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Slot 1 is not in sViewsWithIds, so mapBindings finds this FrameLayout by its binding tag
   * rather than by id.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  // runtime
  private long mDirtyFlags = -1L;

  public ListScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is an ordinary view, so it is wrapped by EmptyStateBinding.bind, which throws if
    // empty_text is missing; a null slot passes null instead.
    super(bindingComponent, root, 1
        , (app.databinding2.EmptyStateBinding) (bindings[2] != null ? app.databinding2.EmptyStateBinding.bind((android.view.View) bindings[2]) : null)
        , (com.galroro.util.view.LoadingView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (app.databinding2.SettingsToolbarBinding) bindings[3]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Sends the toolbar's rebind requests through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings in the same pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks this binding invalid; the toolbar is invalidated too, so both rebind together.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending toolbar work counts as pending here, because executeBindings runs it.
    if (toolbar.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar, the only observed field given by the count of 1 passed to the
    // superclass.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((app.databinding2.SettingsToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(app.databinding2.SettingsToolbarBinding Toolbar, int fieldId) {
    // field id 0 stands for any change of the included binding
    if (fieldId == 0) {
      synchronized(this) {
        // Sets 0x1 and returns true, so the library schedules a rebind.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
