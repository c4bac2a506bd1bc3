/*
 * Binds an image-and-text row. mapBindings fills a four-slot array from the root and three view
 * ids, and the private constructor casts the slots and hands them to ImageTextRowBinding's
 * constructor. With no variables or observed fields, the other methods only manage a dirty flag
 * under the instance lock: invalidateAll sets one bit, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextItemBinding3 extends ImageTextRowBinding {
  @Nullable
  private static final IncludedLayouts includes;
  
  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * Begins with every bit set, so a pass is reported as pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  
  static {
    includes = null;
    // The root takes slot 0 and these three ids take slots 1 to 3, giving the four slots requested
    // from mapBindings.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.icon_image, 1);
    viewIdMap.put(R.id.header_text, 2);
    viewIdMap.put(R.id.image_text_item_body_text, 3);
  }

  public ImageTextItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
  /**
   * Returns true for any id without storing anything.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }
  private ImageTextItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The root LinearLayout sits in slot 0 but is passed second. The image and the two text
      // views follow their mapped slots 1, 2 and 3.
      super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
          , (android.widget.LinearLayout) bindings[0]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
          );
      // Removes the binding tag from the root layout after mapping.
      rootLayout.setTag(null);
      setRootTag(root);
      // Sets bit 0x1 and requests the first rebind.
      invalidateAll();
  }

}
