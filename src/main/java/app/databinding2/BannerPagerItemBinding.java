/*
 * Concrete binding for the banner layout. mapBindings fills a four-slot array by view id, and the
 * private constructor casts the slots into the parent's fields. The layout binds no variables, so
 * the rest of the class only tracks a dirty flag under the instance lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BannerPagerItemBinding extends BannerPagerBinding {
  @Nullable
  private static final IncludedLayouts includes;
  
  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * Starts with all bits set, so a pending binding is reported until the first pass runs.
   */
  private long dirtyFlags = -1L;
  
  static {
    includes = null;
    // Slot 0 is kept for the root container and the three ids take slots 1 to 3, which is why
    // mapBindings is asked for 4 slots.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.view_pager, 1);
    viewIdMap.put(R.id.indicator, 2);
    viewIdMap.put(R.id.banner_pager_item_button, 3);
  }

  public BannerPagerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }
  private BannerPagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The argument order follows the parent constructor, not the slot order. The indicator is
      // slot 2 but the second argument, and the view pager is slot 1 but the last.
      super(bindingComponent, root, 0
          , (android.widget.RelativeLayout) bindings[0]
          , (com.galroro.app.util.CircleIndicator) bindings[2]
          , (androidx.appcompat.widget.AppCompatButton) bindings[3]
          , (androidx.viewpager.widget.ViewPager) bindings[1]
          );
      // Removes the binding tag from the root container now that mapping is done.
      this.container.setTag(null);
      setRootTag(root);
      // Sets bit 0x1 and requests the first rebind.
      invalidateAll();
  }

}
